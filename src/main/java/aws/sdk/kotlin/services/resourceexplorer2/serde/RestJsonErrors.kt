/*
 * Builds restJson1 requests and turns error responses into exceptions for this service. Operation
 * serializers call jsonPost with a path and body bytes, and operation deserializers call
 * throwRestJsonError on a non-success status with the codes their operation allows. That function
 * parses the error code and message and looks the code up in a shared map of per-exception
 * deserializers. It then throws either the modeled exception or the base one, with error metadata
 * attached. Each modeled exception deserializer shown reads only the Message key of the body.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.AccessDeniedException
import aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.resourceexplorer2.model.ThrottlingException
import aws.sdk.kotlin.services.resourceexplorer2.model.UnauthorizedException
import aws.sdk.kotlin.services.resourceexplorer2.model.ValidationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * A restJson1 request: POST to the operation's path, with the JSON body when there is one.
 */
internal fun jsonPost(path: String, payload: ByteArray?): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.POST
    // The path is set as already-encoded text, so it is used as given; callers pass fixed paths
    // such as /ListResources.
    builder.url.path.encoded = path
    if (payload != null) builder.body = HttpBody.fromBytes(payload)
    // With a null payload the body is left as the builder has it. Content-Type is set only for a
    // non-Empty body, and setMissing keeps any value already present.
    if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/json")
    }
    return builder
}

/**
 * Always throws: the modeled exception of the error code when the operation lists it, else the base exception with
 * the service's message; both carry the response and the parsed error details.
 */
internal fun throwRestJsonError(context: ExecutionContext, call: HttpCall, payload: ByteArray?, vararg codes: String): Nothing {
    // The payload arrives as bytes, so the response is rebuilt with them for the metadata and for
    // the modeled deserializer, which gets wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The code must be in both the caller's list and the map. Example: ListViews passes four
    // codes, so "ConflictException" is found in the map but rejected by the list. A null code also
    // gives null here.
    val deserializer = errorDetails.code?.takeIf { it in codes }?.let { errorDeserializers[it] }
    // Without a modeled deserializer, the base exception carries the parsed message, which may be
    // null.
    val ex = deserializer?.deserialize(context, wrappedCall, payload) ?: ResourceExplorer2Exception(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys are the exact error code strings, and each caller's codes list decides which of them can be
 * used.
 */
private val errorDeserializers: Map<String, HttpDeserializer.NonStreaming<out ResourceExplorer2Exception>> = mapOf(
    "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
    "ConflictException" to ConflictExceptionDeserializer(),
    "InternalServerException" to InternalServerExceptionDeserializer(),
    "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
    "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
    "ThrottlingException" to ThrottlingExceptionDeserializer(),
    "UnauthorizedException" to UnauthorizedExceptionDeserializer(),
    "ValidationException" to ValidationExceptionDeserializer(),
)

/**
 * Reads the "Message" member of an error body, the only member of the exceptions below.
 */
private fun deserializeErrorMessage(payload: ByteArray): String? {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // Stays null when the body has no Message key; a repeated key keeps the last value.
    var message: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}

/**
 * In this class and the five classes below, a null payload gives a null message without any
 * parsing; otherwise the message is the Message key of the body.
 */
internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException =
        ConflictException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException =
        ThrottlingException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException =
        UnauthorizedException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException.Builder().apply { message = payload?.let(::deserializeErrorMessage) }.correctErrors().build()
}
