/*
 * Defines the client contract: an immutable Config holding region and endpointUrl, and a companion
 * invoke that fills a Config.Builder with the caller's block and returns a
 * DefaultResourceExplorer2Client. It also declares one suspend function per operation, each taking
 * its request model and returning its response model. The config's two values are what endpoint
 * resolution reads on every call, so a client's target is fixed once it is built.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.*

/**
 * Client for the AWS Resource Explorer service: `ResourceExplorer2Client { region = "us-east-1" }`, then one call an
 * operation. Each request goes as restJson1 (POST /OperationName, JSON body) to the endpoint the config gives.
 */
public interface ResourceExplorer2Client {
    // Both fields of Config are vals, so every call made through one client resolves against the
    // same region and endpoint.
    public val config: Config

    public companion object {
        /**
         * Fields the block leaves unset stay null. A client with neither region nor endpointUrl is
         * still constructed, and the gap only fails later, when an operation resolves its
         * endpoint.
         */
        public operator fun invoke(block: Config.Builder.() -> kotlin.Unit): ResourceExplorer2Client =
            DefaultResourceExplorer2Client(Config.Builder().apply(block).build())
    }

    // Only Builder.build can create a Config, and it reads the builder's values once, so changing
    // the builder afterwards leaves the Config as it was.
    public class Config private constructor(builder: Builder) {
        /**
         * The AWS Region whose endpoint the client calls.
         */
        public val region: kotlin.String? = builder.region

        /**
         * The endpoint to call instead of the one the region gives.
         */
        public val endpointUrl: kotlin.String? = builder.endpointUrl

        @aws.smithy.kotlin.runtime.SdkDsl
        public class Builder {
            public var region: kotlin.String? = null
            public var endpointUrl: kotlin.String? = null

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }

    // As served by DefaultResourceExplorer2Client, each operation resolves its endpoint from
    // config before sending, so every call fails with IllegalArgumentException when config has
    // neither region nor endpointUrl.
    public suspend fun associateDefaultView(input: AssociateDefaultViewRequest): AssociateDefaultViewResponse

    public suspend fun batchGetView(input: BatchGetViewRequest): BatchGetViewResponse

    public suspend fun createIndex(input: CreateIndexRequest): CreateIndexResponse

    public suspend fun createResourceExplorerSetup(input: CreateResourceExplorerSetupRequest): CreateResourceExplorerSetupResponse

    public suspend fun createView(input: CreateViewRequest): CreateViewResponse

    public suspend fun deleteIndex(input: DeleteIndexRequest): DeleteIndexResponse

    public suspend fun deleteResourceExplorerSetup(input: DeleteResourceExplorerSetupRequest): DeleteResourceExplorerSetupResponse

    public suspend fun deleteView(input: DeleteViewRequest): DeleteViewResponse

    public suspend fun disassociateDefaultView(input: DisassociateDefaultViewRequest): DisassociateDefaultViewResponse

    public suspend fun getAccountLevelServiceConfiguration(input: GetAccountLevelServiceConfigurationRequest): GetAccountLevelServiceConfigurationResponse

    public suspend fun getDefaultView(input: GetDefaultViewRequest): GetDefaultViewResponse

    public suspend fun getIndex(input: GetIndexRequest): GetIndexResponse

    public suspend fun getResourceExplorerSetup(input: GetResourceExplorerSetupRequest): GetResourceExplorerSetupResponse

    public suspend fun getServiceIndex(input: GetServiceIndexRequest): GetServiceIndexResponse

    public suspend fun getServiceView(input: GetServiceViewRequest): GetServiceViewResponse

    public suspend fun getView(input: GetViewRequest): GetViewResponse

    public suspend fun listIndexes(input: ListIndexesRequest): ListIndexesResponse

    public suspend fun listIndexesForMembers(input: ListIndexesForMembersRequest): ListIndexesForMembersResponse

    public suspend fun listManagedViews(input: ListManagedViewsRequest): ListManagedViewsResponse

    public suspend fun listResources(input: ListResourcesRequest): ListResourcesResponse

    public suspend fun listServiceIndexes(input: ListServiceIndexesRequest): ListServiceIndexesResponse

    public suspend fun listViews(input: ListViewsRequest): ListViewsResponse
}
