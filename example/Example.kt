// Example: one short program that uses the client against the endpoint given as its argument.
package example

import aws.sdk.kotlin.services.resourceexplorer2.ResourceExplorer2Client
import aws.sdk.kotlin.services.resourceexplorer2.model.*
import kotlinx.coroutines.runBlocking

/**
 * args.first() throws NoSuchElementException when the program gets no argument, and it does so
 * before any client is built.
 */
fun main(args: Array<String>) = runBlocking {
    val client = ResourceExplorer2Client {
        region = "us-east-1"
        endpointUrl = args.first()
    }
    val index = client.createIndex(CreateIndexRequest { })
    println(index)
    // The !! throws NullPointerException if the response carries no view, so nothing after it runs
    // and the index created above is never deleted.
    val view = client.createView(CreateViewRequest { viewName = "example-view" }).view!!
    println(view)
    println(client.associateDefaultView(AssociateDefaultViewRequest { viewArn = view.viewArn }))
    client.listResources(ListResourcesRequest { }).resources?.forEach { println(it) }
    // The default view is detached first, then the view and the index are deleted by the ARNs
    // saved above; a failure in any call ends the program and skips the rest.
    client.disassociateDefaultView(DisassociateDefaultViewRequest { })
    client.deleteView(DeleteViewRequest { viewArn = view.viewArn!! })
    client.deleteIndex(DeleteIndexRequest { arn = index.arn!! })
    println("deleted the view and the index")
}
