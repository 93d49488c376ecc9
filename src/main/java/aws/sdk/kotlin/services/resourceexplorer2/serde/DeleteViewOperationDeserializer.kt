/*
 * Reads the HTTP response of DeleteView into a DeleteViewResponse holding ViewArn. Non-success
 * statuses go to throwDeleteViewError. Otherwise the JSON body, when present, fills a builder that
 * correctErrors runs on before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewResponse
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

internal class DeleteViewOperationDeserializer : HttpDeserializer.NonStreaming<DeleteViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteViewResponse {
        // Returns Nothing, so no response is built for a failed call.
        if (!call.response.status.isSuccess()) throwDeleteViewError(context, call, payload)
        val builder = DeleteViewResponse.Builder()
        // A null payload leaves viewArn unset.
        if (payload != null) deserializeDeleteViewOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Five error type names are passed, the same five as for AssociateDefaultView.
 */
internal fun throwDeleteViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeDeleteViewOperationBody(builder: DeleteViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For {"ViewArn":"v1","X":true}, viewArn becomes "v1" and X is skipped.
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                // A null index ends the loop at the close of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
