/*
 * Flattens managed-view listing pages into the plain strings each page carries, emitted downstream
 * in order.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.model.ListManagedViewsResponse
import kotlinx.coroutines.flow.FlowCollector

class ListManagedViewsCollector(private val collector: FlowCollector<String>) : FlowCollector<ListManagedViewsResponse> {
    override suspend fun emit(value: ListManagedViewsResponse) {
        // Null managedViews emits nothing for that page.
        value.managedViews?.forEach { collector.emit(it) }
    }
}
