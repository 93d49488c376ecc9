package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request that only its Builder can create. viewName is required, so building without it
 * throws IllegalArgumentException. Every other field may stay null.
 */
public class CreateViewRequest private constructor(builder: Builder) {
    /**
     * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The search filter that selects which resources this view includes.
     */
    public val filters: aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter? = builder.filters
    /**
     * Specifies optional fields that you want included in search results from this view.
     * It is a list of objects that each describe a field to include.
     */
    public val includedProperties: List<aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty>? = builder.includedProperties
    /**
     * The root ARN of the account, an organizational unit (OU), or an individual account whose resources you want to include in the view.
     */
    public val scope: kotlin.String? = builder.scope
    /**
     * Tag key and value pairs that are attached to the view.
     */
    public val tags: Map<String, String>? = builder.tags
    /**
     * The name of the new view.
     */
    public val viewName: kotlin.String = requireNotNull(builder.viewName) { "A non-null value must be provided for viewName" }

    override fun toString(): String = buildString {
        append("CreateViewRequest(")
        append("clientToken=$clientToken,")
        // filters and tags are masked so their contents never reach logs. All other fields are
        // printed as they are.
        append("filters=*** Sensitive Data Redacted ***,")
        append("includedProperties=$includedProperties,")
        append("scope=$scope,")
        append("tags=*** Sensitive Data Redacted ***,")
        append("viewName=$viewName")
        append(")")
    }

    /**
     * Uses the same six fields as equals, so equal requests hash the same. A null field adds 0,
     * and each step multiplies the total so far by 31.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (filters?.hashCode() ?: 0)
        result = 31 * result + (includedProperties?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (viewName.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateViewRequest

        if (clientToken != other.clientToken) return false
        if (filters != other.filters) return false
        if (includedProperties != other.includedProperties) return false
        if (scope != other.scope) return false
        if (tags != other.tags) return false
        if (viewName != other.viewName) return false

        return true
    }

    /**
     * The seeded Builder takes this request's list and map references, so the copy shares them
     * unless the block replaces them.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateViewRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateViewRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Unique, case-sensitive identifier that you provide to ensure the idempotency of the request.
         */
        public var clientToken: kotlin.String? = null
        /**
         * The search filter that selects which resources this view includes.
         */
        public var filters: aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter? = null
        /**
         * Specifies optional fields that you want included in search results from this view.
         * It is a list of objects that each describe a field to include.
         */
        public var includedProperties: List<aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty>? = null
        /**
         * The root ARN of the account, an organizational unit (OU), or an individual account whose resources you want to include in the view.
         */
        public var scope: kotlin.String? = null
        /**
         * Tag key and value pairs that are attached to the view.
         */
        public var tags: Map<String, String>? = null
        /**
         * The name of the new view.
         */
        public var viewName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.CreateViewRequest) : this() {
            clientToken = x.clientToken
            filters = x.filters
            includedProperties = x.includedProperties
            scope = x.scope
            tags = x.tags
            viewName = x.viewName
        }

        /**
         * Builds a SearchFilter from the block and replaces any filters set before.
         */
        public fun filters(block: SearchFilter.Builder.() -> Unit) {
            this.filters = awsSdkKotlinServicesResourceexplorer2ModelSearchFilterDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateViewRequest = CreateViewRequest(this)

        /**
         * Fills a missing viewName with an empty string so a later build() does not throw. The
         * optional fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (viewName == null) viewName = ""

            return this
        }
    }
}
