/*
 * Flattens member index-listing pages into individual member indexes, re-emitting each entry
 * downstream in order.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesForMembersResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.MemberIndex
import kotlinx.coroutines.flow.FlowCollector

class ListIndexesForMembersCollector(private val collector: FlowCollector<MemberIndex>) : FlowCollector<ListIndexesForMembersResponse> {
    override suspend fun emit(value: ListIndexesForMembersResponse) {
        // Emits suspend one at a time; null indexes emit nothing.
        value.indexes?.forEach { collector.emit(it) }
    }
}
