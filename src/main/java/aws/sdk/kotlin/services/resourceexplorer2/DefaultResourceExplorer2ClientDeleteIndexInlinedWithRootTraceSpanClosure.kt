/*
 * Stores a delete-index operation, the client and one request until it is invoked, then runs that
 * request through the operation's round trip. This packages the call as a suspending function of a
 * coroutine scope.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

class DefaultResourceExplorer2ClientDeleteIndexInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteIndexRequest, DeleteIndexResponse>,
    private val client: DefaultResourceExplorer2Client,
    private val input: DeleteIndexRequest,
) : suspend (CoroutineScope) -> DeleteIndexResponse {
    /**
     * Hands client.client and the stored input to roundTrip and returns its response. Nothing here
     * catches errors, so any exception thrown by roundTrip reaches the caller unchanged.
     */
    override suspend operator fun invoke(scope: CoroutineScope): DeleteIndexResponse = op.roundTrip(client.client, input)
}
