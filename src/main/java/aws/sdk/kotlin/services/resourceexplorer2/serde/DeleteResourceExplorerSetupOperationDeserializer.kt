/*
 * Reads the HTTP response of DeleteResourceExplorerSetup into a
 * DeleteResourceExplorerSetupResponse holding TaskId. throwDeleteResourceExplorerSetupError throws
 * for non-success statuses. Otherwise the JSON body, when present, fills a builder that
 * correctErrors runs on before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteResourceExplorerSetupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteResourceExplorerSetupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourceExplorerSetupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourceExplorerSetupResponse {
        // Returns Nothing, so a failed call never reaches the builder.
        if (!call.response.status.isSuccess()) throwDeleteResourceExplorerSetupError(context, call, payload)
        val builder = DeleteResourceExplorerSetupResponse.Builder()
        if (payload != null) deserializeDeleteResourceExplorerSetupOperationBody(builder, payload)
        // This runs even when the payload was null and taskId is unset.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Four error type names are passed; neither ConflictException nor ResourceNotFoundException is
 * among them.
 */
internal fun throwDeleteResourceExplorerSetupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ThrottlingException", "ValidationException")

internal fun deserializeDeleteResourceExplorerSetupOperationBody(builder: DeleteResourceExplorerSetupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"TaskId":"t2"}, taskId becomes "t2"; other keys go to the else branch and
                // are skipped.
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
