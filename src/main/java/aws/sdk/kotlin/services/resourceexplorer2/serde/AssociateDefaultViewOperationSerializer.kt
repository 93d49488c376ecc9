/*
 * Turns an AssociateDefaultViewRequest into a POST to the fixed path /AssociateDefaultView. The
 * JSON body comes from serializeAssociateDefaultViewOperationBody, and the request is then marked
 * as JSON.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.AssociateDefaultViewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssociateDefaultViewOperationSerializer : HttpSerializer.NonStreaming<AssociateDefaultViewRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateDefaultViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/AssociateDefaultView"
        val payload = serializeAssociateDefaultViewOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not the Empty variant. Because setMissing is
        // used, a Content-Type already on the builder is kept rather than overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
