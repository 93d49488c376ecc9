/*
 * Gathers the filter, property list, identity, ownership, policy and version details of a managed
 * view into one immutable value built through a nested Builder. All ten fields are nullable and
 * none is checked, so build() never throws and any subset can be set. A new field must be added
 * together to the constructor, toString, hashCode, equals, the Builder and its copy constructor.
 * Otherwise copy, printing or equality will leave it out.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A view that a trusted service manages.
public class ManagedView private constructor(builder: Builder) {
    public val filters: SearchFilter? = builder.filters
    public val includedProperties: List<IncludedProperty>? = builder.includedProperties
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    public val managedViewArn: kotlin.String? = builder.managedViewArn
    public val managedViewName: kotlin.String? = builder.managedViewName
    public val owner: kotlin.String? = builder.owner
    /**
     * Held as a plain string that nothing here parses, and toString prints it in full.
     */
    public val resourcePolicy: kotlin.String? = builder.resourcePolicy
    public val scope: kotlin.String? = builder.scope
    public val trustedService: kotlin.String? = builder.trustedService
    /**
     * This is a string, so equals compares versions by exact text, not by number.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedView = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ManagedView(")
        append("filters=$filters,")
        append("includedProperties=$includedProperties,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("managedViewArn=$managedViewArn,")
        append("managedViewName=$managedViewName,")
        append("owner=$owner,")
        append("resourcePolicy=$resourcePolicy,")
        append("scope=$scope,")
        append("trustedService=$trustedService,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds all ten fields with the factor 31 in declaration order. With every field null the
     * result is 0, and Int overflow wraps without error.
     */
    override fun hashCode(): kotlin.Int {
        var result = (filters?.hashCode() ?: 0)
        result = 31 * result + (includedProperties?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (managedViewArn?.hashCode() ?: 0)
        result = 31 * result + (managedViewName?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (resourcePolicy?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (trustedService?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns at the first field that differs, so two instances whose fields are all null are
     * equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ManagedView
        if (filters != other.filters) return false
        if (includedProperties != other.includedProperties) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (managedViewArn != other.managedViewArn) return false
        if (managedViewName != other.managedViewName) return false
        if (owner != other.owner) return false
        if (resourcePolicy != other.resourcePolicy) return false
        if (scope != other.scope) return false
        if (trustedService != other.trustedService) return false
        if (version != other.version) return false
        return true
    }

    /**
     * For example, copy { version = null } returns a view that is identical except for a null
     * version, and it shares the same filters and includedProperties objects.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ManagedView = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: SearchFilter? = null
        public var includedProperties: List<IncludedProperty>? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var managedViewArn: kotlin.String? = null
        public var managedViewName: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var resourcePolicy: kotlin.String? = null
        public var scope: kotlin.String? = null
        public var trustedService: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Must copy every field, because copy builds from this constructor and any field left out
        // here would be lost.
        @PublishedApi
        internal constructor(x: ManagedView) : this() {
            this.filters = x.filters
            this.includedProperties = x.includedProperties
            this.lastUpdatedAt = x.lastUpdatedAt
            this.managedViewArn = x.managedViewArn
            this.managedViewName = x.managedViewName
            this.owner = x.owner
            this.resourcePolicy = x.resourcePolicy
            this.scope = x.scope
            this.trustedService = x.trustedService
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ManagedView = ManagedView(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder = this
    }
}
