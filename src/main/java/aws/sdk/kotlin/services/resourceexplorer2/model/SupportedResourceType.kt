/*
 * Pairs a resource type with its service and a list of cfnResourceTypes strings, all optional. A
 * Builder gathers the values, the private constructor takes them over, and copy rebuilds from an
 * existing instance through the same Builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A resource type that Resource Explorer can index.
public class SupportedResourceType private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct: null hashes to 0, emptyList() hashes to 1, and the two
     * are unequal.
     */
    public val cfnResourceTypes: List<kotlin.String>? = builder.cfnResourceTypes
    public val resourceType: kotlin.String? = builder.resourceType
    public val service: kotlin.String? = builder.service

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupportedResourceType = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SupportedResourceType(")
        append("cfnResourceTypes=$cfnResourceTypes,")
        append("resourceType=$resourceType,")
        append("service=$service")
        append(")")
    }

    /**
     * Example: with only service set to s, the hash is s.hashCode(), because the earlier steps
     * give 0 * 31 + 0 = 0 before it is added.
     */
    override fun hashCode(): kotlin.Int {
        var result = (cfnResourceTypes?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares cfnResourceTypes by list equality, which means the same elements in the same order.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SupportedResourceType
        if (cfnResourceTypes != other.cfnResourceTypes) return false
        if (resourceType != other.resourceType) return false
        if (service != other.service) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): SupportedResourceType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cfnResourceTypes: List<kotlin.String>? = null
        public var resourceType: kotlin.String? = null
        public var service: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SupportedResourceType) : this() {
            this.cfnResourceTypes = x.cfnResourceTypes
            this.resourceType = x.resourceType
            this.service = x.service
        }

        @PublishedApi
        internal fun build(): SupportedResourceType = SupportedResourceType(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder = this
    }
}
