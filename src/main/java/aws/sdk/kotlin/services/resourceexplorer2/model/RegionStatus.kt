/*
 * Groups a Region name with the setup states of the index and view in that Region. All three
 * fields are optional, so build() never rejects a builder. Instances come from the companion
 * invoke or from copy, and both run a builder lambda first.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Setup status of the index and view in one Region.
public class RegionStatus private constructor(builder: Builder) {
    public val index: IndexStatus? = builder.index
    public val region: kotlin.String? = builder.region
    public val view: ViewStatus? = builder.view

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegionStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RegionStatus(")
        append("index=$index,")
        append("region=$region,")
        append("view=$view")
        append(")")
    }

    /**
     * Combines the three fields in declaration order with multiplier 31, counting null as 0. An
     * instance with every field null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (index?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only to another RegionStatus whose index, region and view each compare equal, which
     * defers to IndexStatus and ViewStatus equality.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as RegionStatus
        if (index != other.index) return false
        if (region != other.region) return false
        if (view != other.view) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): RegionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var index: IndexStatus? = null
        public var region: kotlin.String? = null
        public var view: ViewStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RegionStatus) : this() {
            this.index = x.index
            this.region = x.region
            this.view = x.view
        }

        @PublishedApi
        internal fun build(): RegionStatus = RegionStatus(this)

        // Returns the builder as it is, because no field is required.
        internal fun correctErrors(): Builder = this
    }
}
