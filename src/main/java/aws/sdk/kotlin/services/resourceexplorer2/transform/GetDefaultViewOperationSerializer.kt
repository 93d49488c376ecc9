/*
 * Builds the HTTP request for GetDefaultView: every call becomes a POST to the fixed path
 * /GetDefaultView.
 */
package aws.sdk.kotlin.services.resourceexplorer2.transform

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDefaultViewOperationSerializer : HttpSerialize<GetDefaultViewRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetDefaultViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // No body, query or headers are set, so the request carries only the method and the path.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/GetDefaultView"
        }

        return builder
    }
}
