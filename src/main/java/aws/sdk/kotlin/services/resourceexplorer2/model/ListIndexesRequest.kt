package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListIndexesRequest private constructor(builder: Builder) {
    /**
     * <p>The maximum number of results that you want included on each page of the response. If you
     * do not include this parameter, it defaults to a value appropriate to the operation.
     * If additional items exist beyond those included in the current response, the
     *  <code>NextToken</code> response element is present and has a value (is not null). Include that value as the <code>NextToken</code> request parameter in the next call to the operation
     * to get the next part of the results. Note that Resource Explorer might return fewer
     * results than the maximum even when there are more results available. You should check
     *  <code>NextToken</code> after every operation to ensure that you receive all of the results.</p>
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * <p>The parameter for receiving additional results if you receive a <code>NextToken</code>
     * response in a previous request. A <code>NextToken</code> response indicates that more
     * output is available. Set this parameter to the value of the previous call's
     *  <code>NextToken</code> response to indicate where the output should continue
     * from.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * <p>The specific Amazon Web Services Regions that you want Resource Explorer to return information about. Resource Explorer
     * returns only these Regions, and any aggregator Regions configured for these Regions. If not specified,
     * Resource Explorer returns results from all Regions where you have created a Local or Aggregator index.</p>
     */
    public val regions: List<kotlin.String>? = builder.regions
    /**
     * <p>The type of indexes that you want Resource Explorer to return information about. If not specified,
     * Resource Explorer returns results from all type of Regions where you have created a Local or
     * Aggregator index.</p>
     */
    public val type: IndexType? = builder.type

    public companion object {
        /**
         * Build a new [ListIndexesRequest] from the given builder block
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListIndexesRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListIndexesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("regions=$regions,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults seeds the hash directly as its own Int value, with null as 0. For example,
        // maxResults 10 with every other field null gives 10 * 31 * 31 * 31 = 297910.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        // The type field is hashed through IndexType.hashCode, and a null type adds 0.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as ListIndexesRequest

        // Every field is compared in turn, and the first mismatch returns false.
        if (maxResults != other.maxResults) { return false }
        if (nextToken != other.nextToken) { return false }
        // Region lists compare in order, so the same Regions in a different order make unequal
        // requests.
        if (regions != other.regions) { return false }
        if (type != other.type) { return false }

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListIndexesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var regions: List<kotlin.String>? = null
        public var type: IndexType? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing request so that copy changes only what its block
        // sets. The regions list is shared by reference, not cloned.
        @PublishedApi
        internal constructor(x: ListIndexesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.regions = x.regions
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ListIndexesRequest = ListIndexesRequest(this)

        // Returns the builder unchanged; no field is required or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
