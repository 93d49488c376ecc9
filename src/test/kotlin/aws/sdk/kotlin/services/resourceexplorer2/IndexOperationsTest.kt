/*
 * Runs the client's index operations end to end against a local service. StandInFixture starts a
 * fresh service before each test and gives a client aimed at it. Each test then creates, reads,
 * lists, pages through or deletes indexes and checks the fields the responses carry. The setup
 * helper builds indexes in several Regions in one call, while createIndex works in the client's
 * us-east-1 Region. endpointOf and clientAnswering bypass that service to check endpoint
 * resolution and the parsing of a fixed reply. Tests assume they start with no index, because a
 * second CreateIndex is a conflict.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.endpoints.EndpointParameters
import aws.sdk.kotlin.services.resourceexplorer2.endpoints.internal.resolveEndpoint
import aws.sdk.kotlin.services.resourceexplorer2.model.*
import aws.sdk.kotlin.services.resourceexplorer2.paginators.indexes
import aws.sdk.kotlin.services.resourceexplorer2.paginators.listIndexesPaginated
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Timeout
import org.junit.jupiter.api.assertThrows

class IndexOperationsTest : StandInFixture() {
    /**
     * Matches a whole index ARN for us-east-1 and the fixture's account. The last part must be
     * exactly 36 lowercase hex digits or dashes, the length of a UUID in text form.
     */
    private val indexArn = Regex("arn:aws:resource-explorer-2:us-east-1:123456789012:index/[0-9a-f-]{36}")

    /**
     * Makes an index in each Region of regions in one setup call and names the view "all".
     * ListIndexes tests use it to have indexes in more than one Region.
     */
    private suspend fun setup(regions: List<String>, aggregators: List<String> = emptyList()) {
        client.createResourceExplorerSetup(CreateResourceExplorerSetupRequest { regionList = regions; aggregatorRegions = aggregators; viewName = "all" })
    }

    /**
     * Resolves the endpoint a call from c would use without sending anything. It throws
     * ClassCastException for any client that is not DefaultResourceExplorer2Client.
     */
    private fun endpointOf(c: ResourceExplorer2Client): String {
        val builder = EndpointParameters.Builder()
        // Runs DeleteIndex's endpoint-parameter step on the builder so it picks up c's config,
        // such as endpointUrl and region. The request only drives that step, and its ARN "a" is
        // checked nowhere here.
        DefaultResourceExplorer2ClientDeleteIndexClosure2(c as DefaultResourceExplorer2Client)(builder, DeleteIndexRequest { arn = "a" })
        return resolveEndpoint(builder.build())
    }

    @Test
    fun `CreateIndex answers an ARN, a state and a creation time`() = runBlocking {
        val created = client.createIndex(CreateIndexRequest { tags = mapOf("env" to "prod") })
        // The second argument prints the ARN that was returned if it does not match.
        assertTrue(indexArn.matches(created.arn!!), created.arn)
        assertEquals(IndexState.Active, created.state)
        assertNotNull(created.createdAt)
    }

    @Test
    fun `GetIndex reads the index back`() = runBlocking {
        val created = client.createIndex(CreateIndexRequest { tags = mapOf("env" to "prod") })
        val index = client.getIndex(GetIndexRequest {})
        assertEquals(created.arn, index.arn)
        assertEquals(IndexType.Local, index.type)
        assertEquals(IndexState.Active, index.state)
        assertEquals(created.createdAt, index.createdAt)
        // An index that was never changed reports its creation time as its last update.
        assertEquals(created.createdAt, index.lastUpdatedAt)
        assertEquals(mapOf("env" to "prod"), index.tags)
    }

    @Test
    fun `DeleteIndex removes the index`() = runBlocking {
        val arn = client.createIndex(CreateIndexRequest {}).arn!!
        val deleted = client.deleteIndex(DeleteIndexRequest { this.arn = arn })
        assertEquals(arn, deleted.arn)
        assertEquals(IndexState.Deleted, deleted.state)
        assertNotNull(deleted.lastUpdatedAt)
        // The assertThrows lambda is nested in its own runBlocking so the suspend call runs inside
        // it.
        assertThrows<ResourceNotFoundException> { runBlocking { client.getIndex(GetIndexRequest {}) } }
        // Makes the runBlocking body return Unit rather than the caught exception. JUnit Jupiter
        // does not run a test method that returns a value.
        Unit
    }

    @Test
    fun `ListIndexes keeps the indexes of the type and Regions asked for`() = runBlocking {
        // Example: indexes are asked for in eu-west-1 and us-east-1, and us-west-2 is only named
        // as an aggregator. The Regions filter of eu-west-1 and us-west-2 excludes us-east-1, and
        // only eu-west-1 comes back, of type Local.
        setup(listOf("eu-west-1", "us-east-1"), aggregators = listOf("us-west-2"))
        val found = client.listIndexes(ListIndexesRequest { type = IndexType.Local; regions = listOf("eu-west-1", "us-west-2") })
        assertEquals(listOf("eu-west-1"), found.indexes!!.map { it.region })
        assertEquals(IndexType.Local, found.indexes!!.single().type)
    }

    @Test
    fun `ListIndexesForMembers lists the account's indexes`() = runBlocking {
        val arn = client.createIndex(CreateIndexRequest {}).arn
        val member = client.listIndexesForMembers(ListIndexesForMembersRequest { accountIdList = listOf("123456789012") }).indexes!!.single()
        assertEquals("123456789012", member.accountId)
        assertEquals(arn, member.arn)
        assertEquals("us-east-1", member.region)
        assertEquals(IndexType.Local, member.type)
    }

    @Test
    fun `GetServiceIndex answers the Region's index`() = runBlocking {
        val arn = client.createIndex(CreateIndexRequest {}).arn
        val index = client.getServiceIndex(GetServiceIndexRequest {})
        assertEquals(arn, index.arn)
        assertEquals(IndexType.Local, index.type)
    }

    @Test
    fun `ListServiceIndexes keeps the Regions asked for`() = runBlocking {
        setup(listOf("us-east-1", "us-west-2"))
        val found = client.listServiceIndexes(ListServiceIndexesRequest { regions = listOf("us-west-2") }).indexes!!
        assertEquals(listOf("us-west-2"), found.map { it.region })
        assertEquals(IndexType.Local, found.single().type)
    }

    /**
     * The 10-second timeout stops the test if the paginator never gets a null nextToken and keeps
     * asking.
     */
    @Test
    @Timeout(10)
    fun `indexes in pages of two all come out once, in order`() = runBlocking {
        val regions = listOf("ap-south-1", "eu-central-1", "eu-west-1", "us-east-1", "us-west-2")
        // The Regions are passed in reverse, so the sorted result cannot just repeat the order of
        // creation.
        setup(regions.reversed())
        // With maxResults 2, the five indexes arrive as pages of 2, 2 and 1. indexes() flattens
        // them into one list of five, each once.
        val all = client.listIndexesPaginated(ListIndexesRequest { maxResults = 2 }).indexes().toList()
        assertEquals(regions, all.map { it.region })
    }

    @Test
    fun `the endpoint comes from the config's endpoint, else its region, else the call fails`() = runBlocking {
        // The fixture's client sets endpointUrl to the local service, so that value wins over its
        // region.
        assertTrue(endpointOf(client).startsWith("http://127.0.0.1:"))
        assertEquals("https://resource-explorer-2.eu-west-1.amazonaws.com", endpointOf(ResourceExplorer2Client { region = "eu-west-1" }))
        val none = ResourceExplorer2Client {}
        // Building a client with neither region nor endpointUrl succeeds. The failure only comes
        // when a call resolves its endpoint.
        assertThrows<IllegalArgumentException> { runBlocking { none.getIndex(GetIndexRequest {}) } }
        Unit
    }

    @Test
    fun `a second CreateIndex is a conflict`() = runBlocking {
        val arn = client.createIndex(CreateIndexRequest {}).arn!!
        val ex = assertThrows<ConflictException> { runBlocking { client.createIndex(CreateIndexRequest {}) } }
        // The conflict message names the ARN of the index that already exists.
        assertTrue(ex.message!!.contains(arn), ex.message)
    }

    @Test
    fun `an index type the client does not know is kept as SdkUnknown`() = runBlocking {
        // The fixed server answers 200 with this body to every request. "FUTURE" matches no
        // IndexType value, so it is kept as SdkUnknown with the raw string. The Arn is still read
        // normally.
        val index = clientAnswering(200, """{"Arn":"arn:x","Type":"FUTURE"}""").getServiceIndex(GetServiceIndexRequest {})
        assertEquals(IndexType.SdkUnknown("FUTURE"), index.type)
        assertEquals("arn:x", index.arn)
    }
}
