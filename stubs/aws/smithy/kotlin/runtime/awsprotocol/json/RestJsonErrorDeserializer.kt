// Stand-in for the runtime's restJson1 error parser: error code and message from headers and body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.parseJson
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else {
            parseJson(payload) as? JsonObject ?: throw DeserializationException("Error body is not a JSON object")
        }
        fun member(name: String): String? = (body?.get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content
        val code = headers["X-Amzn-ErrorType"] ?: member("code") ?: member("__type")
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), member("message") ?: member("Message"))
    }
}
