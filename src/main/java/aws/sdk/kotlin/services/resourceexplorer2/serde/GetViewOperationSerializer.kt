/*
 * Builds the HTTP request for the GetView call as a POST to /GetView. The JSON body comes from
 * serializeGetViewOperationBody, and a JSON Content-Type header is added only when that body is
 * non-empty.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetViewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetViewOperationSerializer : HttpSerializer.NonStreaming<GetViewRequest> {
    override fun serialize(context: ExecutionContext, input: GetViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        with(builder.url) { path.encoded = "/GetView" }
        builder.body = HttpBody.fromBytes(serializeGetViewOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type on the builder is left in place by setMissing.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
