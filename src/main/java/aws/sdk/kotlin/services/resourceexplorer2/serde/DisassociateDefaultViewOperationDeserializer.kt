/*
 * Turns the HTTP reply to a disassociate-default-view call into a DisassociateDefaultViewResponse.
 * Only the status is checked: a non-success status goes to throwDisassociateDefaultViewError, and
 * on success the payload is never read.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DisassociateDefaultViewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateDefaultViewOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateDefaultViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateDefaultViewResponse {
        if (!call.response.status.isSuccess()) throwDisassociateDefaultViewError(context, call, payload)
        // The builder stays empty because no body members are parsed.
        val builder = DisassociateDefaultViewResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
