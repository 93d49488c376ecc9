// Stand-in for the runtime's serde package: only what this client calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

enum class SerialKind { String, Integer, Long, Boolean, List, Map, Struct, Timestamp, Document }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

// What a struct block reads with: its fields and their values; a nested list or map is read on the deserializer.
interface FieldIterator {
    fun findNextFieldIndex(): Int?
    fun skipValue()
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeDocument(): Document
}

interface Deserializer : FieldIterator {
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T
    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T
    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T
    fun hasNextElement(): Boolean
    fun hasNextEntry(): Boolean
    fun key(): String
    fun nextHasValue(): Boolean
}

/**
 * Forwards to the block-taking member, which Kotlin picks over this extension; in the runtime the
 * member returns an iterator and the extension runs the block on it.
 */
fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T =
    deserializeList(descriptor, block)

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T =
    deserializeMap(descriptor, block)

/**
 * Struct, list and map writing share one interface here; the runtime returns separate
 * StructSerializer, ListSerializer and MapSerializer objects.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): Serializer
    fun endStruct()
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun entry(key: String, value: String)
    fun serializeString(value: String)
    fun toByteArray(): ByteArray
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
