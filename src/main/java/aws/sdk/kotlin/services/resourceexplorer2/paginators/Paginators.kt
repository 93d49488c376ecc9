/*
 * Turns the token-paged Resource Explorer list operations into Kotlin flows of response pages, and
 * into flows of the items inside those pages. Each *Paginated function gives pages four things:
 * its client call, a way to set a request's next token, and a way to read a page's token. The item
 * functions collect a page flow and pass each page to a matching collector class, which is built
 * around the new flow's collector. Flows are cold, so no call is made until collection starts, and
 * each new collection starts again from the initial request.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.ResourceExplorer2Client
import aws.sdk.kotlin.services.resourceexplorer2.model.*
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls the operation with the initial request, then again with each page's next token until a page has none.
 */
private fun <I, O> pages(initialRequest: I, withToken: I.(String) -> I, nextToken: O.() -> String?, call: suspend (I) -> O): Flow<O> = flow {
    var request = initialRequest
    while (true) {
        val page = call(request)
        // The page is emitted before its token is checked, so the last page, which has no token,
        // still reaches the collector.
        emit(page)
        // A null token breaks out of the loop through the elvis operator; otherwise the next
        // request is built from the current one with the token set. Pages carrying "t1" and then
        // null give two calls and two emissions.
        request = request.withToken(page.nextToken() ?: break)
    }
}

public fun ResourceExplorer2Client.getResourceExplorerSetupPaginated(initialRequest: GetResourceExplorerSetupRequest): Flow<GetResourceExplorerSetupResponse> =
    pages(initialRequest, { copy { nextToken = it } }, { nextToken }) { getResourceExplorerSetup(it) }

public fun Flow<GetResourceExplorerSetupResponse>.regions(): Flow<RegionStatus> = flow { collect(GetResourceExplorerSetupCollector(this)) }

public fun ResourceExplorer2Client.listIndexesPaginated(initialRequest: ListIndexesRequest): Flow<ListIndexesResponse> =
    pages(initialRequest, { copy { nextToken = it } }, { nextToken }) { listIndexes(it) }

/**
 * The three indexes functions extend Flow with different type arguments, which erase to the same
 * JVM signature, so each needs its own JvmName.
 */
@JvmName("listIndexesResponseIndexes")
public fun Flow<ListIndexesResponse>.indexes(): Flow<Index> = flow { collect(ListIndexesCollector(this)) }

public fun ResourceExplorer2Client.listIndexesForMembersPaginated(initialRequest: ListIndexesForMembersRequest): Flow<ListIndexesForMembersResponse> =
    pages(initialRequest, { copy { nextToken = it } }, { nextToken }) { listIndexesForMembers(it) }

@JvmName("listIndexesForMembersResponseIndexes")
public fun Flow<ListIndexesForMembersResponse>.indexes(): Flow<MemberIndex> = flow { collect(ListIndexesForMembersCollector(this)) }

public fun ResourceExplorer2Client.listManagedViewsPaginated(initialRequest: ListManagedViewsRequest): Flow<ListManagedViewsResponse> =
    pages(initialRequest, { copy { nextToken = it } }, { nextToken }) { listManagedViews(it) }

public fun Flow<ListManagedViewsResponse>.managedViews(): Flow<String> = flow { collect(ListManagedViewsCollector(this)) }

public fun ResourceExplorer2Client.listServiceIndexesPaginated(initialRequest: ListServiceIndexesRequest): Flow<ListServiceIndexesResponse> =
    pages(initialRequest, { copy { nextToken = it } }, { nextToken }) { listServiceIndexes(it) }

@JvmName("listServiceIndexesResponseIndexes")
public fun Flow<ListServiceIndexesResponse>.indexes(): Flow<Index> = flow { collect(ListServiceIndexesCollector(this)) }
