/*
 * Builds the DisassociateDefaultView request as a bodyless POST to a fixed path.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DisassociateDefaultViewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DisassociateDefaultViewOperationSerializer : HttpSerializer.NonStreaming<DisassociateDefaultViewRequest> {
    /**
     * Nothing from the input is written, so every call yields the same method and path, with no
     * headers, query or body set here.
     */
    override fun serialize(context: ExecutionContext, input: DisassociateDefaultViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/DisassociateDefaultView"
        return builder
    }
}
