/*
 * Deserializes GetAccountLevelServiceConfiguration responses. A non-success status goes to
 * throwGetAccountLevelServiceConfigurationError; otherwise the JSON body fills a response builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetAccountLevelServiceConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAccountLevelServiceConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountLevelServiceConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountLevelServiceConfigurationResponse {
        val response = call.response
        // The throw function returns Nothing, so past this line the status is known to be
        // successful.
        if (!response.status.isSuccess()) throwGetAccountLevelServiceConfigurationError(context, call, payload)

        val builder = GetAccountLevelServiceConfigurationResponse.Builder()

        // A null payload skips body parsing, and the response is built with nothing set from a
        // body.
        if (payload != null) {
            deserializeGetAccountLevelServiceConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
