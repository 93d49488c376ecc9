/*
 * Forwards each setup response's region statuses, in list order, one by one to the wrapped
 * downstream collector.
 */
package aws.sdk.kotlin.services.resourceexplorer2.paginators

import aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.RegionStatus
import kotlinx.coroutines.flow.FlowCollector

class GetResourceExplorerSetupCollector(private val collector: FlowCollector<RegionStatus>) : FlowCollector<GetResourceExplorerSetupResponse> {
    override suspend fun emit(value: GetResourceExplorerSetupResponse) {
        // A null regions list emits nothing, so that page is skipped.
        value.regions?.forEach { collector.emit(it) }
    }
}
