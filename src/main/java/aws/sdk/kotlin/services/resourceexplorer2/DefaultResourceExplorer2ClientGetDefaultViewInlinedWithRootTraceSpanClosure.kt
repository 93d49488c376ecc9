/*
 * Stores a get-default-view operation, the client and one request until it is invoked, then runs
 * that request through the operation's round trip. This packages the call as a suspending function
 * of a coroutine scope.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

class DefaultResourceExplorer2ClientGetDefaultViewInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<GetDefaultViewRequest, GetDefaultViewResponse>,
    private val client: DefaultResourceExplorer2Client,
    private val input: GetDefaultViewRequest,
) : suspend (CoroutineScope) -> GetDefaultViewResponse {
    /**
     * Hands client.client and the stored input to roundTrip and returns its response. Nothing here
     * catches errors, so any exception thrown by roundTrip reaches the caller unchanged.
     */
    override suspend operator fun invoke(scope: CoroutineScope): GetDefaultViewResponse = op.roundTrip(client.client, input)
}
