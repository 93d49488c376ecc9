/*
 * Parses GetView responses: throwGetViewError turns a failed call into a typed exception keyed by
 * its restJson1 error code, and deserializeGetViewOperationBody reads a successful body's Tags map
 * and View object into a GetViewResponse builder. GetViewOperationDeserializer calls the error
 * path first whenever the status is not a success.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetViewResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body arrives as a separate byte array, so it is reattached to a copy of the call, and
    // the per-error deserializers read that copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known code picks its own deserializer, and any other code falls back to a generic
    // exception holding just the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResourceExplorer2Exception(errorDetails.message)
    }
    // Error metadata from the wrapped response and the parsed details goes onto whichever
    // exception was chosen.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetViewOperationBody(builder: GetViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val VIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("View"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
        field(VIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TAGS_DESCRIPTOR.index -> {
    // Entries go into a fresh map, and that map replaces builder.tags only after the whole map has
    // been read.
    val __mapContainer = mutableMapOf<String, String>()
    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
        while (hasNextEntry()) {
            val key0 = key()
            val value1 = if (nextHasValue()) {
                deserializeString()
            } else {
                // A JSON null tag value fails the whole response, e.g. {"k": null}.
                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
            }
            __mapContainer[key0] = value1
        }
    }
    builder.tags = __mapContainer
                }
                VIEW_DESCRIPTOR.index -> builder.view = deserializeViewDocument(deserializer)
                // findNextFieldIndex gives null at the end of the object, and members not listed
                // in OBJ_DESCRIPTOR are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
