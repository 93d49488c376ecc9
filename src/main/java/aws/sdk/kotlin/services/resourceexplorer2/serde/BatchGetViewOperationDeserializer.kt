/*
 * Turns a BatchGetView HTTP response into a BatchGetViewResponse. A non-success status goes to
 * throwBatchGetViewError, which always throws. A success body is parsed by
 * deserializeBatchGetViewOperationBody into a fresh builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetViewOperationDeserializer : HttpDeserializer.NonStreaming<BatchGetViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchGetViewResponse {
        return if (!call.response.status.isSuccess()) {
            throwBatchGetViewError(context, call, payload)
        } else {
            val builder = BatchGetViewResponse.Builder()

            // With no payload the builder stays unset, and only correctErrors and build run on it.
            if (payload != null) {
                deserializeBatchGetViewOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}
