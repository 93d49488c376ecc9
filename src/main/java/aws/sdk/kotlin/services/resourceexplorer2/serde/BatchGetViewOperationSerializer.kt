/*
 * Turns a BatchGetViewRequest into a POST to the fixed path /BatchGetView, with its body from
 * serializeBatchGetViewOperationBody. It has the same shape as
 * AssociateDefaultViewOperationSerializer.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchGetViewOperationSerializer : HttpSerializer.NonStreaming<BatchGetViewRequest> {
    override fun serialize(context: ExecutionContext, input: BatchGetViewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/BatchGetView"
        val payload = serializeBatchGetViewOperationBody(context, input)
        // The serialized bytes become the whole body. The request's fields travel only in this
        // JSON, not in the path, query or headers.
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing leaves an existing
        // Content-Type header in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
