/*
 * Carries the optional paging and Region filter for listing indexes in one immutable value made by
 * a nested Builder. maxResults, nextToken and regions are all nullable and none is validated here,
 * so a null field is simply left unset in the built request. equals and hashCode cover all three
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Lists the indexes of the account, optionally limited to some Regions.
public class ListServiceIndexesRequest private constructor(builder: Builder) {
    /**
     * No range check happens here, so zero or a negative count passes through to the built request
     * unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Order and duplicates are kept: listOf("a", "a") stays as two entries and is unequal to
     * listOf("a").
     */
    public val regions: List<kotlin.String>? = builder.regions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceIndexesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListServiceIndexesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("regions=$regions")
        append(")")
    }

    /**
     * With only maxResults = 10 set, the result is 10 * 31 * 31 = 9610, because an Int hashes to
     * itself and each null field adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListServiceIndexesRequest
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (regions != other.regions) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListServiceIndexesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var regions: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServiceIndexesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.regions = x.regions
        }

        @PublishedApi
        internal fun build(): ListServiceIndexesRequest = ListServiceIndexesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
