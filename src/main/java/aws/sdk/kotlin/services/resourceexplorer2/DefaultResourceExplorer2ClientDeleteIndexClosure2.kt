/*
 * Puts endpoint parameters together for the delete-index call by binding values from the client's
 * config onto the builder given to it.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.endpoints.EndpointParameters
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexRequest

internal class DefaultResourceExplorer2ClientDeleteIndexClosure2(
    private val client: DefaultResourceExplorer2Client,
) : (EndpointParameters.Builder, DeleteIndexRequest) -> Unit {
    /**
     * Writes into the builder in place and returns Unit, so the caller reads the bound values back
     * from that builder.
     */
    override operator fun invoke(builder: EndpointParameters.Builder, request: DeleteIndexRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
