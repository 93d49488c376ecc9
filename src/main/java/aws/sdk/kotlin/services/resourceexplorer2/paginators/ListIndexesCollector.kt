/*
 * Turns a stream of index-listing pages into single indexes by re-emitting each page's entries
 * downstream.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.model.Index
import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesResponse
import kotlinx.coroutines.flow.FlowCollector

class ListIndexesCollector(private val collector: FlowCollector<Index>) : FlowCollector<ListIndexesResponse> {
    override suspend fun emit(value: ListIndexesResponse) {
        // A page with null indexes contributes nothing.
        value.indexes?.forEach { collector.emit(it) }
    }
}
