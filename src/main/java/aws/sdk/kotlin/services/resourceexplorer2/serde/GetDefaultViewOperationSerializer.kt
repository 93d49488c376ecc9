/*
 * Builds the HTTP request for a GetDefaultViewRequest as a POST to the fixed path /GetDefaultView.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDefaultViewOperationSerializer : HttpSerializer.NonStreaming<GetDefaultViewRequest> {
    /**
     * The input is never read, so the builder carries no body, query or headers taken from the
     * request.
     */
    override fun serialize(context: ExecutionContext, input: GetDefaultViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in its already-encoded form.
        builder.url.path.encoded = "/GetDefaultView"
        return builder
    }
}
