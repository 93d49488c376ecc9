/*
 * Converts the HTTP result of ListIndexesForMembers into its response object, checking the status
 * code before any body parsing.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesForMembersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIndexesForMembersOperationDeserializer : HttpDeserializer.NonStreaming<ListIndexesForMembersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIndexesForMembersResponse {
        val response = call.response
        // Non-success statuses go to throwListIndexesForMembersError with the raw payload before
        // the success builder is created.
        if (!response.status.isSuccess()) {
            throwListIndexesForMembersError(context, call, payload)
        }
        val builder = ListIndexesForMembersResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // nothing set.
        if (payload != null) deserializeListIndexesForMembersOperationBody(builder, payload)
        return builder.correctErrors().build()
    }
}
