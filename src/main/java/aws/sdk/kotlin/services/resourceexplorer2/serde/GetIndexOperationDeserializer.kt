/*
 * Turns the HTTP call for GetIndex into a GetIndexResponse. A non-success status goes to
 * throwGetIndexError. Otherwise the body, when present, fills a builder, which is then corrected
 * and built.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetIndexResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetIndexOperationDeserializer : HttpDeserializer.NonStreaming<GetIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIndexResponse {
        // The status check runs before any parsing, so an error response body never reaches the
        // success-body reader.
        if (!call.response.status.isSuccess()) throwGetIndexError(context, call, payload)

        val builder = GetIndexResponse.Builder()
        // A null payload skips body parsing, leaving the builder's fields as they were on
        // construction.
        if (payload != null) deserializeGetIndexOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
