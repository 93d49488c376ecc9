/*
 * Holds one view's ARN, owner, scope, last update time, filter and included properties. All of
 * them are optional, so build() accepts an empty Builder. Values flow from a Builder, filled by
 * the companion invoke or by copy, into the private constructor, and equals and hashCode span all
 * six fields.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A view: its filter, the properties it includes and where it applies.
public class View private constructor(builder: Builder) {
    public val filters: SearchFilter? = builder.filters
    /**
     * Compared by list equality, so order matters: the same properties in a different order make
     * two views unequal.
     */
    public val includedProperties: List<IncludedProperty>? = builder.includedProperties
    /**
     * Part of equals and hashCode, so two snapshots of one view that differ only in update time
     * are unequal.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    public val owner: kotlin.String? = builder.owner
    public val scope: kotlin.String? = builder.scope
    public val viewArn: kotlin.String? = builder.viewArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): View = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("View(")
        append("filters=$filters,")
        append("includedProperties=$includedProperties,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("owner=$owner,")
        append("scope=$scope,")
        append("viewArn=$viewArn")
        append(")")
    }

    /**
     * A six-step fold with multiplier 31 and 0 for nulls. A view with only viewArn set hashes to
     * viewArn.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = (filters?.hashCode() ?: 0)
        result = 31 * result + (includedProperties?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (viewArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as View
        if (filters != other.filters) return false
        if (includedProperties != other.includedProperties) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (owner != other.owner) return false
        if (scope != other.scope) return false
        if (viewArn != other.viewArn) return false
        return true
    }

    /**
     * Starts from this view's fields, applies block and builds. Because no field is required,
     * setting any field to null still succeeds.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): View = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: SearchFilter? = null
        public var includedProperties: List<IncludedProperty>? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var owner: kotlin.String? = null
        public var scope: kotlin.String? = null
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: View) : this() {
            this.filters = x.filters
            this.includedProperties = x.includedProperties
            this.lastUpdatedAt = x.lastUpdatedAt
            this.owner = x.owner
            this.scope = x.scope
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): View = View(this)

        // No defaults are needed, because every field may be null.
        internal fun correctErrors(): Builder = this
    }
}
