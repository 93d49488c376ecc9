/*
 * Converts a GetServiceView reply into a GetServiceViewResponse. Non-success statuses go to
 * throwGetServiceViewError, which is typed Nothing and never returns. On success the JSON body,
 * when present, is parsed for its single View member, whose nested object goes to
 * deserializeServiceViewDocument. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetServiceViewOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceViewResponse {
        if (!call.response.status.isSuccess()) throwGetServiceViewError(context, call, payload)
        val builder = GetServiceViewResponse.Builder()
        // A missing payload leaves view unset when correctErrors runs, rather than failing here.
        if (payload != null) deserializeGetServiceViewOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetServiceViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeGetServiceViewOperationBody(builder: GetServiceViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("View"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested parser gets the same deserializer, so it consumes the whole View
                // object before the loop asks for the next member.
                VIEW_DESCRIPTOR.index -> builder.view = deserializeServiceViewDocument(deserializer)
                // Null from findNextFieldIndex marks the end of the object; any other member is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
