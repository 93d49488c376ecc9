/*
 * Handles errors and body parsing for GetAccountLevelServiceConfiguration. On failure, the payload
 * is parsed as a restJson1 error, its code selects a typed exception deserializer, and metadata is
 * attached before the throw. On success, the body's "OrgConfiguration" object is read into the
 * response builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetAccountLevelServiceConfigurationResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetAccountLevelServiceConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload so that the typed deserializers and the error
    // metadata all see a response built from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a parseable restJson1 error raises a generic exception wrapping the
    // cause. That exception carries response metadata but no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ResourceExplorer2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only four codes map to typed exceptions here. Any other code, for example
    // "ValidationException", yields a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ResourceExplorer2Exception(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAccountLevelServiceConfigurationOperationBody(builder: GetAccountLevelServiceConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ORGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrgConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGCONFIGURATION_DESCRIPTOR)
    }
    // Members are matched by descriptor index until findNextFieldIndex returns null at the end of
    // the object. Unknown members are skipped, and a present "OrgConfiguration" is parsed as a
    // nested struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ORGCONFIGURATION_DESCRIPTOR.index -> builder.orgConfiguration = deserializer.deserializeOrgConfigurationDocument()
                null -> break
                else -> skipValue()
            }
        }
    }
}
