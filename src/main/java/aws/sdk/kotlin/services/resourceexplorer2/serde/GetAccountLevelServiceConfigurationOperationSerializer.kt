/*
 * Builds the GetAccountLevelServiceConfiguration request as a POST to a fixed path.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetAccountLevelServiceConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAccountLevelServiceConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetAccountLevelServiceConfigurationRequest> {
    /**
     * Nothing from the input is written, so each request has this method and path, with no body,
     * headers or query parameters set here.
     */
    override fun serialize(context: ExecutionContext, input: GetAccountLevelServiceConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetAccountLevelServiceConfiguration"
        return builder
    }
}
