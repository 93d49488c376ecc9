/*
 * Holds both halves of BatchGetView response handling used by BatchGetViewOperationDeserializer.
 * The success half reads the top-level Errors and Views arrays into the caller's builder, handing
 * each element to deserializeBatchGetViewErrorDocument or deserializeViewDocument on the same
 * deserializer. The failure half parses a restJson1 error code and dispatches on it to a typed
 * exception deserializer, always ending in a throw.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError
import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.sdk.kotlin.services.resourceexplorer2.model.View
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetViewOperationBody(builder: BatchGetViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    val VIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Views"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORS_DESCRIPTOR)
        field(VIEWS_DESCRIPTOR)
    }

    // Mutates the caller's builder in place. A key absent from the payload leaves the matching
    // property untouched, and a repeated key replaces the earlier list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element is read by the same deserializer that walks the array, so the
                // element function consumes exactly one object. An empty array gives an empty
                // list, not null.
                ERRORS_DESCRIPTOR.index -> builder.errors = deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchGetViewError>()
                    while (hasNextElement()) {
                        // A null element fails the whole response. For example, "Errors": [{...},
                        // null] throws on the second entry instead of dropping it.
                        val el0 = if (nextHasValue()) {
                            deserializeBatchGetViewErrorDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Errors'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Views follows the same rules as Errors, with each element parsed by
                // deserializeViewDocument.
                VIEWS_DESCRIPTOR.index -> builder.views = deserializer.deserializeList(VIEWS_DESCRIPTOR) {
                    val col0 = mutableListOf<View>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeViewDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Views'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Returns Nothing because every path throws: either a parse-failure exception or the exception
 * chosen from the error code.
 */
internal fun throwBatchGetViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, so the error deserializers
    // and metadata setters below see the body through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the response can't be parsed as a restJson1 error, a generic ResourceExplorer2Exception
    // wrapping the cause is thrown. It carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five known codes map to their own exception deserializers, each given the wrapped call and
    // payload. Any other code falls back to a generic ResourceExplorer2Exception that carries only
    // the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResourceExplorer2Exception(errorDetails.message)
    }

    // Metadata is attached after the when expression, so every branch, typed or generic, gets the
    // parsed error details and the wrapped response.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
