package aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal

import aws.sdk.kotlin.services.resourceexplorer2.ResourceExplorer2Client
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.EndpointParameters

/**
 * Fills the parameters that come from the client config: its region and its endpoint.
 */
internal fun EndpointParameters.Builder.bindAwsBuiltins(config: ResourceExplorer2Client.Config) {
    // May be null; resolveEndpoint then fails unless endpoint is set.
    region = config.region
    // Copied from endpointUrl. When non-null it is used as the URL unchanged and region is
    // ignored.
    endpoint = config.endpointUrl
}

/**
 * The URL an operation's request goes to: the configured endpoint when there is one, else the region's.
 */
internal fun resolveEndpoint(parameters: EndpointParameters): String =
    parameters.endpoint
        ?: parameters.region?.let { "https://resource-explorer-2.$it.amazonaws.com" }
        ?: throw IllegalArgumentException("Endpoint resolution failed: the client config names neither an endpoint nor a region")
