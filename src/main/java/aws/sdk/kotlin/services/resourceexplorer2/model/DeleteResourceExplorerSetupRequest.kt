/*
 * Holds the two optional inputs for deleting a Resource Explorer setup, a flag for all Regions and
 * a list of Regions, as an immutable value built through the nested Builder. The companion invoke
 * creates a fresh Builder, runs the caller's block on it and calls build, which assigns each
 * builder field to the new instance. Copy does the same, starting from a Builder seeded with the
 * current values. Equality, hashing and toString all read both fields, so two requests with an
 * equal flag and an equal list compare equal.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import kotlin.PublishedApi

public class DeleteResourceExplorerSetupRequest private constructor(builder: Builder) {
    /**
     * Whether to delete the Resource Explorer setup from all Regions.
     */
    public val deleteInAllRegions: kotlin.Boolean? = builder.deleteInAllRegions
    /**
     * The Regions to delete the Resource Explorer setup from.
     */
    public val regionList: List<kotlin.String>? = builder.regionList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteResourceExplorerSetupRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteResourceExplorerSetupRequest(")
        append("deleteInAllRegions=$deleteInAllRegions,")
        append("regionList=$regionList")
        append(")")
    }

    /**
     * Combines the two nullable fields with the multiplier 31, using 0 for null; for example, with
     * both fields null the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = deleteInAllRegions?.hashCode() ?: 0
        result = 31 * result + (regionList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteResourceExplorerSetupRequest

        if (deleteInAllRegions != other.deleteInAllRegions) return false
        if (regionList != other.regionList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteResourceExplorerSetupRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Whether to delete the Resource Explorer setup from all Regions.
         */
        public var deleteInAllRegions: kotlin.Boolean? = null
        /**
         * The Regions to delete the Resource Explorer setup from.
         */
        public var regionList: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteResourceExplorerSetupRequest): this() {
            this.deleteInAllRegions = x.deleteInAllRegions
            this.regionList = x.regionList
        }

        @PublishedApi
        internal fun build(): DeleteResourceExplorerSetupRequest = DeleteResourceExplorerSetupRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
