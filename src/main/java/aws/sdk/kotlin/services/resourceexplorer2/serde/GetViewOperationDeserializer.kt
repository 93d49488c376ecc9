/*
 * Turns a GetView HTTP response into a GetViewResponse. Non-success statuses are handed to
 * throwGetViewError, which never returns, and success bodies are parsed into a builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetViewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetViewOperationDeserializer : HttpDeserializer.NonStreaming<GetViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetViewResponse {
        if (!call.response.status.isSuccess()) {
            throwGetViewError(context, call, payload)
        }
        val builder = GetViewResponse.Builder()
        // With no payload the builder stays empty, and correctErrors still runs before build
        // either way.
        if (payload != null) {
            deserializeGetViewOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
