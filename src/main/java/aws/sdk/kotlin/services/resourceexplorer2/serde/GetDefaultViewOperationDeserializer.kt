/*
 * Handles GetDefaultView responses. The deserializer class sends a non-success status to
 * throwGetDefaultViewError, which parses the restJson1 error code, picks a typed exception
 * deserializer or a generic fallback, attaches metadata and throws. A successful body is read by
 * deserializeGetDefaultViewOperationBody for its "ViewArn" string.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetDefaultViewOperationDeserializer : HttpDeserializer.NonStreaming<GetDefaultViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDefaultViewResponse {
        val response = call.response
        // throwGetDefaultViewError returns Nothing, so the builder below runs only for successful
        // statuses.
        if (!response.status.isSuccess()) throwGetDefaultViewError(context, call, payload)

        val builder = GetDefaultViewResponse.Builder()

        // With no payload, the response is built with viewArn left unset.
        if (payload != null) {
            deserializeGetDefaultViewOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetDefaultViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // When the error body cannot be parsed, the thrown generic exception wraps the parse failure
    // and gets response metadata without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex).also { ase ->
            setAseErrorMetadata(ase, wrappedCall.response, null)
        }
    }
    // The code selects a deserializer instance, or null for an unrecognised code. The exception
    // itself is only built in the next step.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    // Example: code "ResourceNotFoundException" yields the typed exception parsed from the
    // payload. An unknown code such as "OtherError" gives a generic exception holding only the
    // parsed message.
    val ex = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        ResourceExplorer2Exception(errorDetails.message)
    }
    // Metadata is attached to whichever exception was built, typed or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDefaultViewOperationBody(builder: GetDefaultViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets break leave the while loop from inside the when. Members other than
        // "ViewArn" are skipped until findNextFieldIndex returns null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
