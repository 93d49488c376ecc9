/*
 * Turns a failed GetDefaultView HTTP response into a thrown exception, and reads the ViewArn from
 * a success body into a response builder. The error path reads the body once and wraps those bytes
 * back into the call. It then parses the restJson1 error code and hands the wrapped call to the
 * deserializer for that code, attaching metadata before it throws.
 */
package aws.sdk.kotlin.services.resourceexplorer2.transform

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetDefaultViewError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full only here; the wrapped response and call carry these bytes so the
    // per-code deserializers below can read them again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic service exception wrapping the
        // cause is thrown, carrying response metadata but null error details.
        throw ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the error code to the matching modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ResourceExplorer2Exception(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback for unknown codes, so the
    // thrown exception carries both the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDefaultViewOperationBody(builder: GetDefaultViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null; unknown fields are skipped, and if
    // ViewArn is absent builder.viewArn keeps its prior value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
