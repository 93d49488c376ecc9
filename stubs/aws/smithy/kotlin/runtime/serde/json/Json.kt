// Stand-in for the runtime's JSON serde: a cursor over a parsed tree and a streaming writer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String?
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name

internal fun parseJson(payload: ByteArray): JsonElement = try {
    Json.parseToJsonElement(payload.decodeToString())
} catch (e: Exception) {
    throw DeserializationException("Invalid JSON: ${e.message}", e)
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private class Frame(val items: Iterator<Pair<String?, JsonElement>>, val fields: List<SdkFieldDescriptor>)

    /**
     * Parses the whole payload when constructed, so malformed JSON throws DeserializationException
     * from the constructor, while the runtime's JSON deserializer reads tokens lazily and fails
     * only when it reaches the bad input.
     */
    private var pending: JsonElement? = parseJson(payload)
    private var currentKey: String? = null
    private val frames = ArrayDeque<Frame>()

    private fun take(): JsonElement = pending?.also { pending = null } ?: throw DeserializationException("No JSON value to read")

    private inline fun <reified E : JsonElement> takeAs(what: String): E =
        take().let { it as? E ?: throw DeserializationException("Expected $what but got $it") }

    private fun <T> within(frame: Frame, block: Deserializer.() -> T): T {
        frames.addLast(frame)
        return block().also { frames.removeLast() }
    }

    private fun advance(): Boolean {
        val items = frames.lastOrNull()?.items ?: throw DeserializationException("Not inside a JSON object or array")
        if (!items.hasNext()) return false
        val (key, value) = items.next()
        currentKey = key
        pending = value
        return true
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
        within(Frame(takeAs<JsonObject>("an object").map { it.key to it.value }.iterator(), descriptor.fields), block)

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T =
        within(Frame(takeAs<JsonArray>("an array").map { null to it }.iterator(), emptyList()), block)

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T =
        within(Frame(takeAs<JsonObject>("an object").map { it.key to it.value }.iterator(), emptyList()), block)

    override fun findNextFieldIndex(): Int? {
        val fields = frames.lastOrNull()?.fields ?: emptyList()
        while (advance()) {
            if (pending !is JsonNull) return fields.firstOrNull { it.serialName == currentKey }?.index ?: -1
        }
        return null
    }

    override fun skipValue() {
        pending = null
    }

    override fun hasNextElement(): Boolean = advance()
    override fun hasNextEntry(): Boolean = advance()
    override fun key(): String = currentKey ?: throw DeserializationException("No map key here")
    override fun nextHasValue(): Boolean = pending !is JsonNull

    override fun deserializeString(): String {
        val p = takeAs<JsonPrimitive>("a string")
        if (!p.isString) throw DeserializationException("Expected a string but got $p")
        return p.content
    }

    private fun literal(what: String): JsonPrimitive =
        takeAs<JsonPrimitive>(what).also { if (it.isString) throw DeserializationException("Expected $what but got $it") }

    override fun deserializeInt(): Int = literal("an integer").let { it.intOrNull ?: throw DeserializationException("Expected an integer but got $it") }
    override fun deserializeLong(): Long = literal("a long").let { it.longOrNull ?: throw DeserializationException("Expected a long but got $it") }
    override fun deserializeBoolean(): Boolean = literal("a boolean").let { it.booleanOrNull ?: throw DeserializationException("Expected a boolean but got $it") }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val s = deserializeString()
        return try {
            Instant.fromIso8601(s)
        } catch (e: Exception) {
            throw DeserializationException("Invalid timestamp '$s'", e)
        }
    }

    override fun deserializeDocument(): Document = Document(take())
}

class JsonSerializer : Serializer {
    private val out = StringBuilder()
    private val firstAtLevel = ArrayDeque<Boolean>()
    private var afterKey = false

    private fun separate() {
        if (afterKey) {
            afterKey = false
        } else if (firstAtLevel.isNotEmpty()) {
            if (firstAtLevel.last()) firstAtLevel[firstAtLevel.lastIndex] = false else out.append(',')
        }
    }

    private fun quote(s: String): String = JsonPrimitive(s).toString()

    private fun writeKey(name: String) {
        separate()
        out.append(quote(name)).append(':')
        afterKey = true
    }

    private fun writeKey(descriptor: SdkFieldDescriptor) = writeKey(descriptor.serialName ?: throw IllegalArgumentException("Field has no JSON name"))

    private fun writeField(descriptor: SdkFieldDescriptor, json: String) {
        writeKey(descriptor)
        write(json)
    }

    private fun write(json: String) {
        separate()
        out.append(json)
    }

    private fun open(bracket: Char) {
        separate()
        out.append(bracket)
        firstAtLevel.addLast(true)
    }

    private fun close(bracket: Char) {
        firstAtLevel.removeLast()
        out.append(bracket)
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Serializer = apply { open('{') }
    override fun endStruct() = close('}')

    override fun field(descriptor: SdkFieldDescriptor, value: String) = writeField(descriptor, quote(value))
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = writeField(descriptor, value.toString())
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = writeField(descriptor, value.toString())

    override fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writeKey(descriptor)
        block()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writeKey(descriptor)
        open('[')
        block()
        close(']')
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writeKey(descriptor)
        open('{')
        block()
        close('}')
    }

    override fun entry(key: String, value: String) {
        writeKey(key)
        write(quote(value))
    }

    override fun serializeString(value: String) = write(quote(value))
    override fun toByteArray(): ByteArray = out.toString().encodeToByteArray()
}
