/*
 * Flattens service index-listing pages into single indexes, forwarding each page's entries
 * downstream in order.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.model.Index
import aws.sdk.kotlin.services.resourceexplorer2.model.ListServiceIndexesResponse
import kotlinx.coroutines.flow.FlowCollector

class ListServiceIndexesCollector(private val collector: FlowCollector<Index>) : FlowCollector<ListServiceIndexesResponse> {
    override suspend fun emit(value: ListServiceIndexesResponse) {
        // If indexes is null, the page yields no items.
        value.indexes?.forEach { collector.emit(it) }
    }
}
