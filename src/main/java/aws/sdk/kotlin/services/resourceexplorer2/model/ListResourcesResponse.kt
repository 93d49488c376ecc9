/*
 * Holds one page of results as an optional list of Resource, an optional next-page token and the
 * ARN of the view that was used. All three fields are nullable and unchecked, so an instance can
 * be built empty. The list is stored as given, without copying.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// One page of resources found through the view.
public class ListResourcesResponse private constructor(builder: Builder) {
    /**
     * Stored as an opaque string; nothing here parses or checks it.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val resources: List<Resource>? = builder.resources
    public val viewArn: kotlin.String? = builder.viewArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListResourcesResponse(")
        append("nextToken=$nextToken,")
        append("resources=$resources,")
        append("viewArn=$viewArn")
        append(")")
    }

    /**
     * The list hash depends on each Resource's hashCode and on element order. The same resources
     * in another order usually hash differently and always compare unequal.
     */
    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (viewArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListResourcesResponse
        if (nextToken != other.nextToken) return false
        if (resources != other.resources) return false
        if (viewArn != other.viewArn) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        // Holds whatever list reference is assigned, and build() passes that reference on, so
        // changing a mutable list afterwards also changes the built response.
        public var resources: List<Resource>? = null
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourcesResponse) : this() {
            this.nextToken = x.nextToken
            this.resources = x.resources
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): ListResourcesResponse = ListResourcesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
