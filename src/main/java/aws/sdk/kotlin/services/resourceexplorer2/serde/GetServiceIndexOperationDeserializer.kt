/*
 * Converts a GetServiceIndex reply into a GetServiceIndexResponse. Error statuses go to
 * throwGetServiceIndexError, which is typed Nothing and ends the call by throwing. Successful
 * replies that have a body are parsed by deserializeGetServiceIndexOperationBody. It reads only
 * Arn and Type and sets them on the builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.IndexType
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

internal class GetServiceIndexOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceIndexResponse {
        if (!call.response.status.isSuccess()) throwGetServiceIndexError(context, call, payload)
        val builder = GetServiceIndexResponse.Builder()
        // With no payload, neither Arn nor Type is set when correctErrors runs.
        if (payload != null) deserializeGetServiceIndexOperationBody(builder, payload)
        // Chaining build onto correctErrors relies on correctErrors returning the builder.
        return builder.correctErrors().build()
    }
}

internal fun throwGetServiceIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeGetServiceIndexOperationBody(builder: GetServiceIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; members other than Arn and Type are
        // skipped with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Type is stored as an IndexType that fromValue makes from the wire string.
                TYPE_DESCRIPTOR.index -> builder.type = IndexType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
