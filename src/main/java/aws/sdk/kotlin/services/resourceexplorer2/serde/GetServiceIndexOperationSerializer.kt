package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The request has no members, so the POST goes out without a body.
internal class GetServiceIndexOperationSerializer : HttpSerializer.NonStreaming<GetServiceIndexRequest> {
    /**
     * Nothing from input reaches the request; every call posts to the same path.
     */
    override fun serialize(context: ExecutionContext, input: GetServiceIndexRequest): HttpRequestBuilder = jsonPost("/GetServiceIndex", null)
}
