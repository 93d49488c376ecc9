package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Field values are read from the builder once, at construction. Reassigning a builder field after
 * build does not change this request.
 */
public class ListIndexesForMembersRequest private constructor(builder: Builder) {
    /**
     * <p>The account IDs of the member accounts that you want to list indexes for.</p>
     */
    public val accountIdList: List<kotlin.String>? = builder.accountIdList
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

    public companion object {
        /**
         * Build a new [ListIndexesForMembersRequest] from the given builder block
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListIndexesForMembersRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListIndexesForMembersRequest(")
        append("accountIdList=$accountIdList,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * The usual 31-multiplier combination, in declaration order, with null fields counting as 0.
     * For example, accountIdList null, maxResults 5 and nextToken null give 31 * (31 * 0 + 5) + 0
     * = 155.
     */
    override fun hashCode(): Int {
        var result = accountIdList?.hashCode() ?: 0
        // A null maxResults and a maxResults of 0 hash the same, but equals still tells them
        // apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as ListIndexesForMembersRequest

        // List equality is ordered, so ["a", "b"] and ["b", "a"] make unequal requests.
        if (accountIdList != other.accountIdList) { return false }
        if (maxResults != other.maxResults) { return false }
        if (nextToken != other.nextToken) { return false }

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListIndexesForMembersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountIdList: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing request so that copy changes only what its block
        // sets. The list is assigned by reference, not cloned.
        @PublishedApi
        internal constructor(x: ListIndexesForMembersRequest) : this() {
            this.accountIdList = x.accountIdList
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIndexesForMembersRequest = ListIndexesForMembersRequest(this)

        // Returns the builder unchanged; no field is required or defaulted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
