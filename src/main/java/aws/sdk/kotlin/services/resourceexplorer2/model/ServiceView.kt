/*
 * Describes a service's view: a required ARN plus an optional name, filter, included properties,
 * scope type, recorder info and streaming access. Values go from a Builder, filled by the
 * companion invoke or by copy, into the private constructor, which checks only the ARN. equals and
 * hashCode run over all seven fields, so two views differ if any one field does.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A view that a service uses.
public class ServiceView private constructor(builder: Builder) {
    /**
     * Holds at most one SearchFilter.
     */
    public val filters: SearchFilter? = builder.filters
    /**
     * List equality compares elements in order, so the same properties listed in a different order
     * make two views unequal.
     */
    public val includedProperties: List<IncludedProperty>? = builder.includedProperties
    public val scopeType: kotlin.String? = builder.scopeType
    public val serviceLinkedRecorder: ServiceLinkedRecorderInfo? = builder.serviceLinkedRecorder
    /**
     * The only required field: build() throws IllegalArgumentException when builder.serviceViewArn
     * is null.
     */
    public val serviceViewArn: kotlin.String = requireNotNull(builder.serviceViewArn) { "A non-null value must be provided for serviceViewArn" }
    public val serviceViewName: kotlin.String? = builder.serviceViewName
    public val streamingAccessForService: kotlin.String? = builder.streamingAccessForService

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceView = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceView(")
        append("filters=$filters,")
        append("includedProperties=$includedProperties,")
        append("scopeType=$scopeType,")
        append("serviceLinkedRecorder=$serviceLinkedRecorder,")
        append("serviceViewArn=$serviceViewArn,")
        append("serviceViewName=$serviceViewName,")
        append("streamingAccessForService=$streamingAccessForService")
        append(")")
    }

    /**
     * Folds the seven fields in declaration order with multiplier 31. Only serviceViewArn is
     * hashed without a null check, because it cannot be null.
     */
    override fun hashCode(): kotlin.Int {
        var result = (filters?.hashCode() ?: 0)
        result = 31 * result + (includedProperties?.hashCode() ?: 0)
        result = 31 * result + (scopeType?.hashCode() ?: 0)
        result = 31 * result + (serviceLinkedRecorder?.hashCode() ?: 0)
        result = 31 * result + serviceViewArn.hashCode()
        result = 31 * result + (serviceViewName?.hashCode() ?: 0)
        result = 31 * result + (streamingAccessForService?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the fields in the same order as hashCode and returns false at the first mismatch.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ServiceView
        if (filters != other.filters) return false
        if (includedProperties != other.includedProperties) return false
        if (scopeType != other.scopeType) return false
        if (serviceLinkedRecorder != other.serviceLinkedRecorder) return false
        if (serviceViewArn != other.serviceViewArn) return false
        if (serviceViewName != other.serviceViewName) return false
        if (streamingAccessForService != other.streamingAccessForService) return false
        return true
    }

    /**
     * Copies all seven fields into a new Builder, applies block, and builds. Clearing
     * serviceViewArn in block makes this throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceView = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: SearchFilter? = null
        public var includedProperties: List<IncludedProperty>? = null
        public var scopeType: kotlin.String? = null
        public var serviceLinkedRecorder: ServiceLinkedRecorderInfo? = null
        public var serviceViewArn: kotlin.String? = null
        public var serviceViewName: kotlin.String? = null
        public var streamingAccessForService: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceView) : this() {
            this.filters = x.filters
            this.includedProperties = x.includedProperties
            this.scopeType = x.scopeType
            this.serviceLinkedRecorder = x.serviceLinkedRecorder
            this.serviceViewArn = x.serviceViewArn
            this.serviceViewName = x.serviceViewName
            this.streamingAccessForService = x.streamingAccessForService
        }

        @PublishedApi
        internal fun build(): ServiceView = ServiceView(this)

        // Gives a null serviceViewArn an empty string so that build() succeeds; the optional
        // fields stay null.
        internal fun correctErrors(): Builder {
            if (serviceViewArn == null) serviceViewArn = ""
            return this
        }
    }
}
