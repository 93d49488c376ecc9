/*
 * Runs the client's view operations and error handling against the fixture's local service. Most
 * tests first create the Region's index, then one or more views, and then check create, get,
 * delete, list, batch-get and the default view. The error tests show how failures reach the
 * caller: a modeled error from the service becomes its own exception class with code and type. A
 * fixed server's reply shows how an error type header and message are read. A body that is not
 * JSON gives the base exception, and a missing required member fails while the request is built.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.AssociateDefaultViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException
import aws.sdk.kotlin.services.resourceexplorer2.model.CreateIndexRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.CreateViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.DisassociateDefaultViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.GetDefaultViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.GetViewRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.sdk.kotlin.services.resourceexplorer2.model.InternalServerException
import aws.sdk.kotlin.services.resourceexplorer2.model.ListViewsRequest
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ViewOperationsTest : StandInFixture() {
    // Creates the Region's index, then a view of each name; answers their ARNs.
    private suspend fun newViews(vararg names: String): List<String> {
        client.createIndex(CreateIndexRequest { })
        // The returned ARNs keep the order of names, which the ListViews and BatchGetView tests
        // compare against.
        return names.map { client.createView(CreateViewRequest { viewName = it }).view!!.viewArn!! }
    }

    @Test
    fun `CreateView then GetView gives the view back`() = runBlocking {
        // The index comes first here, in the same order newViews uses.
        client.createIndex(CreateIndexRequest { })
        val created = client.createView(CreateViewRequest {
            viewName = "web"
            filters { filterString = "service:ec2" }
            includedProperties = listOf(IncludedProperty { name = "tags" })
            tags = mapOf("team" to "web")
        }).view!!
        val got = client.getView(GetViewRequest { viewArn = created.viewArn })
        // The whole view from GetView must equal the one CreateView returned. The lines after it
        // also spell out the filter and properties.
        assertEquals(created, got.view)
        assertEquals(SearchFilter { filterString = "service:ec2" }, got.view?.filters)
        assertEquals(listOf(IncludedProperty { name = "tags" }), got.view?.includedProperties)
        assertEquals(mapOf("team" to "web"), got.tags)
    }

    @Test
    fun `DeleteView removes the view`() = runBlocking {
        // Destructuring takes the first ARN of the one-element list.
        val (arn) = newViews("gone")
        assertEquals(arn, client.deleteView(DeleteViewRequest { viewArn = arn }).viewArn)
        // assertThrows is inline, so its lambda runs inside this runBlocking coroutine and can
        // call the suspend getView directly.
        assertThrows<ResourceNotFoundException> { client.getView(GetViewRequest { viewArn = arn }) }
        Unit
    }

    @Test
    fun `ListViews pages through the views`() = runBlocking {
        val arns = newViews("a", "b", "c")
        // Example: views a, b and c with pages of 2. The first page holds a and b plus a token,
        // and the second holds only c with a null token.
        val first = client.listViews(ListViewsRequest { maxResults = 2 })
        assertEquals(arns.take(2), first.views)
        val second = client.listViews(ListViewsRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(arns.drop(2), second.views)
        assertNull(second.nextToken)
    }

    @Test
    fun `BatchGetView answers known views and an error for an unknown ARN`() = runBlocking {
        val arns = newViews("one", "two")
        // Swaps the name part of a real ARN, giving an ARN of the same shape that no view has.
        val unknown = arns[0].replace("/one/", "/none/")
        val got = client.batchGetView(BatchGetViewRequest { viewArns = arns + unknown })
        // Known views come back in request order, and the unknown ARN appears only under errors.
        assertEquals(arns, got.views?.map { it.viewArn })
        assertEquals(listOf(unknown), got.errors?.map { it.viewArn })
        assertEquals("No view has the ARN $unknown", got.errors?.single()?.errorMessage)
    }

    @Test
    fun `the default view is set, read and cleared`() = runBlocking {
        val (arn) = newViews("main")
        assertEquals(arn, client.associateDefaultView(AssociateDefaultViewRequest { viewArn = arn }).viewArn)
        assertEquals(arn, client.getDefaultView(GetDefaultViewRequest { }).viewArn)
        client.disassociateDefaultView(DisassociateDefaultViewRequest { })
        // After disassociating, GetDefaultView succeeds but returns a null viewArn rather than
        // throwing.
        assertNull(client.getDefaultView(GetDefaultViewRequest { }).viewArn)
    }

    @Test
    fun `modeled errors arrive as their exceptions with message and metadata`() = runBlocking {
        val (arn) = newViews("dup")
        val unknown = arn.replace("/dup/", "/none/")
        val notFound = assertThrows<ResourceNotFoundException> { client.getView(GetViewRequest { viewArn = unknown }) }
        assertEquals("No view has the ARN $unknown", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.errorCode)
        assertEquals(ErrorType.Client, notFound.sdkErrorMetadata.errorType)

        // Making a view with a name already used in the Region is a conflict, and the message
        // names both.
        val conflict = assertThrows<ConflictException> { client.createView(CreateViewRequest { viewName = "dup" }) }
        assertEquals("A view named dup already exists in us-east-1", conflict.message)
        assertEquals("ConflictException", conflict.sdkErrorMetadata.errorCode)

        // The fixed server sends the error type in the X-Amzn-ErrorType header and the message
        // under "Message". RestJsonErrorDeserializer reads the code from that header and the
        // message from that member.
        val failing = clientAnswering(500, """{"Message":"try again"}""", "InternalServerException")
        val server = assertThrows<InternalServerException> { failing.listViews(ListViewsRequest { }) }
        assertEquals("try again", server.message)
        assertEquals("InternalServerException", server.sdkErrorMetadata.errorCode)
        assertEquals(ErrorType.Server, server.sdkErrorMetadata.errorType)
    }

    @Test
    fun `an error body that is not JSON gives the base exception`() = runBlocking {
        // There is no error type header, and the HTML body cannot be read as a JSON object, so no
        // error code is found.
        val failing = clientAnswering(502, "<html>Bad Gateway</html>")
        val ex = assertThrows<ResourceExplorer2Exception> { failing.getView(GetViewRequest { viewArn = "arn:x" }) }
        // assertThrows also accepts subclasses, so this checks that the base class itself was
        // thrown.
        assertEquals(ResourceExplorer2Exception::class, ex::class)
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
    }

    @Test
    fun `a request missing its required member fails at build`() {
        // Required members are checked when the request is built, so these fail before any client
        // call.
        val get = assertThrows<IllegalArgumentException> { GetViewRequest { } }
        assertEquals("A non-null value must be provided for viewArn", get.message)
        val create = assertThrows<IllegalArgumentException> { CreateViewRequest { } }
        assertEquals("A non-null value must be provided for viewName", create.message)
    }
}
