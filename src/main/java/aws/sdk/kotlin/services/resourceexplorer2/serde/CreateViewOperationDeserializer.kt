/*
 * Reads the HTTP response of CreateView into a CreateViewResponse, whose single member View is a
 * nested object. Non-success statuses go to throwCreateViewError. Otherwise the body fills a
 * builder that correctErrors runs on before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.CreateViewResponse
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

internal class CreateViewOperationDeserializer : HttpDeserializer.NonStreaming<CreateViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateViewResponse {
        // Returns Nothing, so a failed call stops here.
        if (!call.response.status.isSuccess()) throwCreateViewError(context, call, payload)
        val builder = CreateViewResponse.Builder()
        if (payload != null) deserializeCreateViewOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Seven error type names are passed, UnauthorizedException among them.
 */
internal fun throwCreateViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "ConflictException", "InternalServerException", "ServiceQuotaExceededException", "ThrottlingException", "UnauthorizedException", "ValidationException")

internal fun deserializeCreateViewOperationBody(builder: CreateViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("View"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to deserializeViewDocument, so the nested View
                // object is read from the current position, and the loop then goes on with the
                // next key.
                VIEW_DESCRIPTOR.index -> builder.view = deserializeViewDocument(deserializer)
                // A null index ends the loop at the close of the outer object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
