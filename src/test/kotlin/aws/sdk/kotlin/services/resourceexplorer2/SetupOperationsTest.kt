/*
 * Tests the setup-task, service-configuration, service-view, managed-view and resource-listing
 * operations. The local service is loaded from a temporary JSON data file holding two resources,
 * three managed views and one service view. setUp starts a create-setup task and returns its id.
 * task reads that task's per-Region results, which most tests compare. The constants are shared
 * between the data file and the assertions, so a changed ARN must change in both. Each test gets a
 * fresh service, but all of them load the same file.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.*
import aws.sdk.kotlin.services.resourceexplorer2.paginators.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInSettings
import java.io.File

/**
 * The single service view in the data file, read back by its ARN in the GetServiceView test.
 */
private const val SERVICE_VIEW = "arn:aws:resource-explorer-2:us-east-1:123456789012:service-view/AWSServiceViewForLogs/1"
/**
 * The two config.amazonaws.com managed views, in file order. They come after a cloudwatch view
 * that the servicePrincipal filter must drop.
 */
private const val CONFIG_A = "arn:aws:resource-explorer-2:us-east-1:123456789012:managed-view/ConfigA/1"
private const val CONFIG_B = "arn:aws:resource-explorer-2:us-east-1:123456789012:managed-view/ConfigB/2"
/**
 * The bucket has a reported time and a tags property, while the queue has neither. ListResources
 * checks both cases.
 */
private const val BUCKET = "arn:aws:s3:::logs-bucket"
private const val QUEUE = "arn:aws:sqs:us-east-1:123456789012:orders-queue"

// The test's own data: two resources, three managed views (the other service's first) and one service view.
private val dataFile = File.createTempFile("setup-operations", ".json").apply {
    // The temporary file is removed when the JVM exits. The file is written once, the first time a
    // test instance reads dataFile, and reused after that.
    deleteOnExit()
    writeText(
        """{"Resources": [
          {"Arn": "$BUCKET", "LastReportedAt": "2026-01-02T03:04:05Z", "Region": "us-east-1", "Service": "s3",
           "Properties": [{"Name": "tags", "LastReportedAt": "2026-01-02T03:04:05Z", "Data": [{"Key": "env", "Value": "prod"}]}]},
          {"Arn": "$QUEUE", "Region": "us-east-1", "Service": "sqs"}],
        "ManagedViews": [
          {"ManagedViewArn": "arn:aws:resource-explorer-2:us-east-1:123456789012:managed-view/Watch/3", "TrustedService": "cloudwatch.amazonaws.com"},
          {"ManagedViewArn": "$CONFIG_A", "TrustedService": "config.amazonaws.com"},
          {"ManagedViewArn": "$CONFIG_B", "TrustedService": "config.amazonaws.com"}],
        "ServiceViews": [
          {"ServiceViewArn": "$SERVICE_VIEW", "ServiceViewName": "AWSServiceViewForLogs", "Filters": {"FilterString": "service:logs"},
           "IncludedProperties": [{"Name": "tags"}], "StreamingAccessForService": "logs.amazonaws.com", "ScopeType": "ACCOUNT",
           "ServiceLinkedRecorder": {}}]}""",
    )
}

/**
 * Passing the data file through StandInSettings gives every test's service the resources and views
 * above.
 */
class SetupOperationsTest : StandInFixture(StandInSettings(dataFile = dataFile)) {
    /**
     * us-east-1 is always the aggregator Region and "all-resources" is the view name. The function
     * returns only the task id, which task then reads.
     */
    private suspend fun setUp(vararg regions: String) = client.createResourceExplorerSetup(CreateResourceExplorerSetupRequest {
        regionList = regions.toList()
        aggregatorRegions = listOf("us-east-1")
        viewName = "all-resources"
    }).taskId

    /**
     * A task with no Region results gives an empty list rather than null.
     */
    private suspend fun task(id: String) = client.getResourceExplorerSetup(GetResourceExplorerSetupRequest { taskId = id }).regions.orEmpty()

    @Test
    fun `create setup makes an index and a view in each Region and get setup reads them`() = runBlocking {
        val regions = task(setUp("us-east-1", "us-west-2"))
        assertEquals(listOf("us-east-1", "us-west-2"), regions.map { it.region })
        // us-east-1 is the aggregator Region, so its index is an Aggregator. us-west-2 gets a
        // Local index.
        assertEquals(listOf(IndexType.Aggregator, IndexType.Local), regions.map { it.index?.index?.type })
        regions.forEach {
            assertEquals(OperationStatus.Succeeded, it.index?.status)
            assertEquals(it.region, it.index?.index?.region)
            assertEquals(OperationStatus.Succeeded, it.view?.status)
            // The view ARN ends with an id after the name. substringBeforeLast('/') drops that id,
            // so only Region, account and name are compared.
            assertEquals("arn:aws:resource-explorer-2:${it.region}:123456789012:view/all-resources", it.view?.view?.viewArn?.substringBeforeLast('/'))
        }
    }

    @Test
    fun `delete setup removes each Region's index and view and its task reports each Region`() = runBlocking {
        val made = task(setUp("us-east-1", "us-west-2"))
        // deleteInAllRegions removes everything the setup made. The delete task must name the same
        // Region, index ARN and view ARN triples as the create task, in the same order.
        val gone = task(client.deleteResourceExplorerSetup(DeleteResourceExplorerSetupRequest { deleteInAllRegions = true }).taskId)
        assertEquals(made.map { Triple(it.region, it.index?.index?.arn, it.view?.view?.viewArn) },
            gone.map { Triple(it.region, it.index?.index?.arn, it.view?.view?.viewArn) })
        // Gathering every index and view status into one distinct list catches any Failed or null
        // status.
        assertEquals(listOf(OperationStatus.Succeeded), gone.flatMap { listOf(it.index?.status, it.view?.status) }.distinct())
        // Deleting us-west-2 a second time finds nothing left, so both parts fail with error
        // details in place of a result.
        val again = task(client.deleteResourceExplorerSetup(DeleteResourceExplorerSetupRequest { regionList = listOf("us-west-2") }).taskId).single()
        assertEquals(OperationStatus.Failed, again.index?.status)
        assertEquals("ResourceNotFoundException", again.index?.errorDetails?.code)
        assertEquals("There is no view in us-west-2", again.view?.errorDetails?.message)
    }

    @Test
    fun `account level service configuration reads the org configuration`() = runBlocking {
        val org = client.getAccountLevelServiceConfiguration(GetAccountLevelServiceConfigurationRequest {}).orgConfiguration
        assertEquals("ENABLED", org?.awsServiceAccessStatus)
        assertEquals("arn:aws:iam::123456789012:role/aws-service-role/resource-explorer-2.amazonaws.com/AWSServiceRoleForResourceExplorer", org?.serviceLinkedRole)
    }

    @Test
    fun `get service view reads the service view`() = runBlocking {
        val view = client.getServiceView(GetServiceViewRequest { serviceViewArn = SERVICE_VIEW }).view
        assertEquals(SERVICE_VIEW, view.serviceViewArn)
        assertEquals("AWSServiceViewForLogs", view.serviceViewName)
        assertEquals(SearchFilter { filterString = "service:logs" }, view.filters)
        assertEquals(listOf(IncludedProperty { name = "tags" }), view.includedProperties)
        assertEquals("logs.amazonaws.com", view.streamingAccessForService)
        assertEquals("ACCOUNT", view.scopeType)
        assertNotNull(view.serviceLinkedRecorder)
    }

    @Test
    fun `list managed views keeps the service principal's views`() = runBlocking {
        // The filter drops the cloudwatch view even though it comes first in the file. The two
        // config views keep file order and fit on one page, hence the null nextToken.
        val listed = client.listManagedViews(ListManagedViewsRequest { servicePrincipal = "config.amazonaws.com" })
        assertEquals(listOf(CONFIG_A, CONFIG_B), listed.managedViews)
        assertNull(listed.nextToken)
    }

    @Test
    fun `list resources goes through the given view with a filter, else through the default view`() = runBlocking {
        val view = task(setUp("us-east-1")).single().view?.view?.viewArn
        // Searches through the setup's view with a filter string that leaves only the bucket.
        val found = client.listResources(ListResourcesRequest { viewArn = view; filters { filterString = "logs" } })
        assertEquals(view, found.viewArn)
        val bucket = found.resources.orEmpty().single()
        assertEquals(BUCKET, bucket.arn)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), bucket.lastReportedAt)
        assertEquals("tags", bucket.properties?.single()?.name)
        // Document's toString prints compact JSON, so this is the tag list exactly as written in
        // the data file.
        assertEquals("""[{"Key":"env","Value":"prod"}]""", bucket.properties?.single()?.data.toString())
        // With no viewArn the call uses the Region's default view, which here is the setup's view.
        // Both resources come back in file order.
        val all = client.listResources(ListResourcesRequest {})
        assertEquals(view, all.viewArn)
        assertEquals(listOf(BUCKET, QUEUE), all.resources?.map { it.arn })
    }

    @Test
    fun `paginated setup regions and managed views carry the request across pages`() = runBlocking {
        val id = setUp("us-east-1", "us-west-2")
        // With maxResults 1, two pages are needed. The second page's request must still carry
        // taskId, or the second Region could not be found.
        val regions = client.getResourceExplorerSetupPaginated(GetResourceExplorerSetupRequest { taskId = id; maxResults = 1 }).regions().toList()
        assertEquals(listOf("us-east-1", "us-west-2"), regions.map { it.region })
        // Each later page keeps servicePrincipal and maxResults, and only nextToken changes. The
        // two config views then arrive one per page.
        val views = client.listManagedViewsPaginated(ListManagedViewsRequest { servicePrincipal = "config.amazonaws.com"; maxResults = 1 })
        assertEquals(listOf(CONFIG_A, CONFIG_B), views.managedViews().toList())
    }

    @Test
    fun `no default view and an unknown task id are the service's errors`() {
        // No setup has run, so the Region has no default view and the call fails with this
        // message.
        val unauthorized = assertThrows<UnauthorizedException> { runBlocking { client.listResources(ListResourcesRequest {}) } }
        assertEquals("No ViewArn given and this Region has no default view", unauthorized.message)
        val missing = assertThrows<ResourceNotFoundException> { runBlocking { task("no-such-task") } }
        assertEquals("No setup task has the id no-such-task", missing.message)
    }
}
