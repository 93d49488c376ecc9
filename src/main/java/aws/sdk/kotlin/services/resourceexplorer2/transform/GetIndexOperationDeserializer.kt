/*
 * Produces a GetIndexResponse from an HTTP call, throwing through throwGetIndexError for any
 * non-success status before the body is read.
 */
package aws.sdk.kotlin.services.resourceexplorer2.transform

import aws.sdk.kotlin.services.resourceexplorer2.model.GetIndexResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIndexOperationDeserializer : HttpDeserialize<GetIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetIndexResponse {
        if (!call.response.status.isSuccess()) throwGetIndexError(context, call)

        val builder = GetIndexResponse.Builder()
        // A null body skips parsing and leaves the builder's fields unset; correctErrors and build
        // still run in that case.
        call.response.body.readAll()?.let { deserializeGetIndexOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
