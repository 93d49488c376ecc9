/*
 * Builds the HTTP request for the GetServiceView call as a POST to the fixed path /GetServiceView.
 * The body is the JSON bytes produced by serializeGetServiceViewOperationBody, and a JSON content
 * type is attached only when that body is not empty.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetServiceViewOperationSerializer : HttpSerializer.NonStreaming<GetServiceViewRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        with(builder.url) { path.encoded = "/GetServiceView" }
        builder.body = HttpBody.fromBytes(serializeGetServiceViewOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already placed on the builder rather than
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
