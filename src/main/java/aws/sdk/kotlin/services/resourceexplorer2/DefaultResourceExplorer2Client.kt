/*
 * Serves each client operation by building an SdkHttpOperation from a fresh serializer and
 * deserializer for that operation and the endpoint URL resolved at that moment. Most operations
 * bind endpoint parameters with the default binder, which copies region and endpointUrl from
 * config, and then run the operation with roundTrip over the shared SdkHttpClient. deleteIndex,
 * deleteView, disassociateDefaultView and getDefaultView pass their own binder object instead.
 * They also hand the built operation, this client and the input to a separate callable that is
 * invoked with the coroutine scope. Endpoint resolution runs while the operation is being built,
 * so a config with neither value makes each call fail before anything is sent.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.endpoints.EndpointParameters
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal.resolveEndpoint
import aws.sdk.kotlin.services.resourceexplorer2.model.*
import aws.sdk.kotlin.services.resourceexplorer2.serde.*
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * Runs each operation as one round trip through [client] to the endpoint that the parameters bound from [config]
 * resolve to.
 */
public class DefaultResourceExplorer2Client internal constructor(override val config: ResourceExplorer2Client.Config) : ResourceExplorer2Client {
    /**
     * The HTTP client that every round trip is sent through.
     */
    public val client: SdkHttpClient = SdkHttpClient()

    /**
     * Resolves the endpoint once per call. bindParameters fills a fresh EndpointParameters builder
     * from this client and the request, and resolveEndpoint turns the result into the URL fixed
     * into the returned operation. With the default binder, a config with region us-east-1 and no
     * endpointUrl gets the URL built from that region; a set endpointUrl is used as-is over the
     * region. The input is passed so a custom binder can read request fields; the default binder
     * ignores it.
     */
    private fun <I, O> operation(
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
        input: I,
        bindParameters: (EndpointParameters.Builder, I) -> kotlin.Unit = { builder, _ -> builder.bindAwsBuiltins(config) },
    ): SdkHttpOperation<I, O> {
        val parameters = EndpointParameters.Builder().apply { bindParameters(this, input) }.build()
        // resolveEndpoint throws IllegalArgumentException when neither endpoint nor region is set,
        // so that failure surfaces here, before the operation exists or is sent.
        return SdkHttpOperation(serializer, deserializer, resolveEndpoint(parameters))
    }

    /**
     * This is the plain pattern repeated by every operation below that has no binder argument:
     * default endpoint binding, then one roundTrip over client, whose result is what the
     * deserializer builds.
     */
    override suspend fun associateDefaultView(input: AssociateDefaultViewRequest): AssociateDefaultViewResponse =
        operation(AssociateDefaultViewOperationSerializer(), AssociateDefaultViewOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun batchGetView(input: BatchGetViewRequest): BatchGetViewResponse =
        operation(BatchGetViewOperationSerializer(), BatchGetViewOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun createIndex(input: CreateIndexRequest): CreateIndexResponse =
        operation(CreateIndexOperationSerializer(), CreateIndexOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun createResourceExplorerSetup(input: CreateResourceExplorerSetupRequest): CreateResourceExplorerSetupResponse =
        operation(CreateResourceExplorerSetupOperationSerializer(), CreateResourceExplorerSetupOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun createView(input: CreateViewRequest): CreateViewResponse =
        operation(CreateViewOperationSerializer(), CreateViewOperationDeserializer(), input).roundTrip(client, input)

    /**
     * Unlike the plain operations, this one uses a dedicated binder object holding this client,
     * and hands the built operation, the client and the input to a callable invoked with the
     * coroutineScope receiver. coroutineScope returns only after that callable and any children it
     * launches in the scope have finished, and it rethrows their failure.
     */
    override suspend fun deleteIndex(input: DeleteIndexRequest): DeleteIndexResponse = coroutineScope {
        val op = operation(DeleteIndexOperationSerializer(), DeleteIndexOperationDeserializer(), input, DefaultResourceExplorer2ClientDeleteIndexClosure2(this@DefaultResourceExplorer2Client))
        DefaultResourceExplorer2ClientDeleteIndexInlinedWithRootTraceSpanClosure(op, this@DefaultResourceExplorer2Client, input)(this)
    }

    override suspend fun deleteResourceExplorerSetup(input: DeleteResourceExplorerSetupRequest): DeleteResourceExplorerSetupResponse =
        operation(DeleteResourceExplorerSetupOperationSerializer(), DeleteResourceExplorerSetupOperationDeserializer(), input).roundTrip(client, input)

    /**
     * Same shape as deleteIndex, with the view operation's own serializer, deserializer, binder
     * and callable.
     */
    override suspend fun deleteView(input: DeleteViewRequest): DeleteViewResponse = coroutineScope {
        val op = operation(DeleteViewOperationSerializer(), DeleteViewOperationDeserializer(), input, DefaultResourceExplorer2ClientDeleteViewClosure2(this@DefaultResourceExplorer2Client))
        DefaultResourceExplorer2ClientDeleteViewInlinedWithRootTraceSpanClosure(op, this@DefaultResourceExplorer2Client, input)(this)
    }

    /**
     * Same shape as deleteIndex, using the disassociate operation's own binder and callable.
     */
    override suspend fun disassociateDefaultView(input: DisassociateDefaultViewRequest): DisassociateDefaultViewResponse = coroutineScope {
        val op = operation(DisassociateDefaultViewOperationSerializer(), DisassociateDefaultViewOperationDeserializer(), input, DefaultResourceExplorer2ClientDisassociateDefaultViewClosure2(this@DefaultResourceExplorer2Client))
        DefaultResourceExplorer2ClientDisassociateDefaultViewInlinedWithRootTraceSpanClosure(op, this@DefaultResourceExplorer2Client, input)(this)
    }

    override suspend fun getAccountLevelServiceConfiguration(input: GetAccountLevelServiceConfigurationRequest): GetAccountLevelServiceConfigurationResponse =
        operation(GetAccountLevelServiceConfigurationOperationSerializer(), GetAccountLevelServiceConfigurationOperationDeserializer(), input).roundTrip(client, input)

    /**
     * Same shape as deleteIndex, using the get-default-view operation's own binder and callable.
     */
    override suspend fun getDefaultView(input: GetDefaultViewRequest): GetDefaultViewResponse = coroutineScope {
        val op = operation(GetDefaultViewOperationSerializer(), GetDefaultViewOperationDeserializer(), input, DefaultResourceExplorer2ClientGetDefaultViewClosure2(this@DefaultResourceExplorer2Client))
        DefaultResourceExplorer2ClientGetDefaultViewInlinedWithRootTraceSpanClosure(op, this@DefaultResourceExplorer2Client, input)(this)
    }

    override suspend fun getIndex(input: GetIndexRequest): GetIndexResponse =
        operation(GetIndexOperationSerializer(), GetIndexOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun getResourceExplorerSetup(input: GetResourceExplorerSetupRequest): GetResourceExplorerSetupResponse =
        operation(GetResourceExplorerSetupOperationSerializer(), GetResourceExplorerSetupOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun getServiceIndex(input: GetServiceIndexRequest): GetServiceIndexResponse =
        operation(GetServiceIndexOperationSerializer(), GetServiceIndexOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun getServiceView(input: GetServiceViewRequest): GetServiceViewResponse =
        operation(GetServiceViewOperationSerializer(), GetServiceViewOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun getView(input: GetViewRequest): GetViewResponse =
        operation(GetViewOperationSerializer(), GetViewOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listIndexes(input: ListIndexesRequest): ListIndexesResponse =
        operation(ListIndexesOperationSerializer(), ListIndexesOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listIndexesForMembers(input: ListIndexesForMembersRequest): ListIndexesForMembersResponse =
        operation(ListIndexesForMembersOperationSerializer(), ListIndexesForMembersOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listManagedViews(input: ListManagedViewsRequest): ListManagedViewsResponse =
        operation(ListManagedViewsOperationSerializer(), ListManagedViewsOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listResources(input: ListResourcesRequest): ListResourcesResponse =
        operation(ListResourcesOperationSerializer(), ListResourcesOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listServiceIndexes(input: ListServiceIndexesRequest): ListServiceIndexesResponse =
        operation(ListServiceIndexesOperationSerializer(), ListServiceIndexesOperationDeserializer(), input).roundTrip(client, input)

    override suspend fun listViews(input: ListViewsRequest): ListViewsResponse =
        operation(ListViewsOperationSerializer(), ListViewsOperationDeserializer(), input).roundTrip(client, input)
}
