/*
 * Models a setup request made of two optional lists of region strings and an optional view name,
 * kept immutable once built. The Builder collects values, and build hands it to the private
 * constructor. The equals, hashCode and toString methods all use the same three fields in the same
 * order.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateResourceExplorerSetupRequest private constructor(builder: Builder) {
    public val aggregatorRegions: kotlin.collections.List<kotlin.String>? = builder.aggregatorRegions
    public val regionList: kotlin.collections.List<kotlin.String>? = builder.regionList
    public val viewName: kotlin.String? = builder.viewName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateResourceExplorerSetupRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateResourceExplorerSetupRequest(")
        // Lists are printed through their own toString, so a null list shows as null and an empty
        // one as [].
        append("aggregatorRegions=$aggregatorRegions,")
        append("regionList=$regionList,")
        append("viewName=$viewName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aggregatorRegions.hashCode()
        result = 31 * result + (regionList.hashCode())
        result = 31 * result + (viewName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateResourceExplorerSetupRequest

        // Lists are compared through equals, so two requests with the same regions in a different
        // order are not equal.
        if (aggregatorRegions != other.aggregatorRegions) return false
        if (regionList != other.regionList) return false
        if (viewName != other.viewName) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateResourceExplorerSetupRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var aggregatorRegions: kotlin.collections.List<kotlin.String>? = null

        public var regionList: kotlin.collections.List<kotlin.String>? = null

        public var viewName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateResourceExplorerSetupRequest) : this() {
            // Assigns the source's list references directly, so a copied request and its source
            // point at the same list objects.
            this.aggregatorRegions = x.aggregatorRegions
            this.regionList = x.regionList
            this.viewName = x.viewName
        }

        @PublishedApi
        internal fun build(): CreateResourceExplorerSetupRequest = CreateResourceExplorerSetupRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
