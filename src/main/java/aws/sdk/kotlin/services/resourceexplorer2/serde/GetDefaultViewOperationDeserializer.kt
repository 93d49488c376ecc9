package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDefaultViewOperationDeserializer : HttpDeserializer.NonStreaming<GetDefaultViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDefaultViewResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the error function always throws.
        if (!response.status.isSuccess()) throwGetDefaultViewError(context, call, payload)

        val builder = GetDefaultViewResponse.Builder()

        // A null payload yields a response with every field unset instead of failing.
        if (payload != null) {
            deserializeGetDefaultViewOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
