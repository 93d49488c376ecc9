/*
 * Puts endpoint parameters together for the delete-view call by binding values from the client's
 * config onto the builder given to it.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.endpoints.EndpointParameters
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewRequest

internal class DefaultResourceExplorer2ClientDeleteViewClosure2(
    private val client: DefaultResourceExplorer2Client,
) : (EndpointParameters.Builder, DeleteViewRequest) -> Unit {
    /**
     * Writes into the builder in place and returns Unit, so the caller reads the bound values back
     * from that builder.
     */
    override operator fun invoke(builder: EndpointParameters.Builder, request: DeleteViewRequest) {
        builder.bindAwsBuiltins(client.config)
    }
}
