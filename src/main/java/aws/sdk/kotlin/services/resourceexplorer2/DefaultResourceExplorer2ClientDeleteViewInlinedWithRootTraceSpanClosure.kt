/*
 * Stores a delete-view operation, the client and one request until it is invoked, then runs that
 * request through the operation's round trip. This packages the call as a suspending function of a
 * coroutine scope.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

class DefaultResourceExplorer2ClientDeleteViewInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<DeleteViewRequest, DeleteViewResponse>,
    private val client: DefaultResourceExplorer2Client,
    private val input: DeleteViewRequest,
) : suspend (CoroutineScope) -> DeleteViewResponse {
    /**
     * Hands client.client and the stored input to roundTrip and returns its response. Nothing here
     * catches errors, so any exception thrown by roundTrip reaches the caller unchanged.
     */
    override suspend operator fun invoke(scope: CoroutineScope): DeleteViewResponse = op.roundTrip(client.client, input)
}
