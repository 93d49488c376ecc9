package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A null indexes and an empty list are different values here. Equality and hashing keep that
 * difference.
 */
public class ListIndexesForMembersResponse private constructor(builder: Builder) {
    /**
     * <p>A list of information about the indexes in the specified account IDs.</p>
     */
    public val indexes: List<MemberIndex>? = builder.indexes
    /**
     * <p>If present, this means that more results are available. You can receive more results by
     * passing this value for the <code>NextToken</code> parameter.</p>
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Build a new [ListIndexesForMembersResponse] from the given builder block
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListIndexesForMembersResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ListIndexesForMembersResponse(")
        append("indexes=$indexes,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Null fields count as 0. For example, indexes null with nextToken "t" gives 31 * 0 +
     * "t".hashCode().
     */
    override fun hashCode(): Int {
        var result = indexes?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other == null || this::class != other::class) { return false }

        other as ListIndexesForMembersResponse

        // A response with no indexes field is not equal to one with an empty list.
        if (indexes != other.indexes) { return false }
        if (nextToken != other.nextToken) { return false }

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListIndexesForMembersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var indexes: List<MemberIndex>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so that copy keeps the pagination token unless the block overrides
        // it. The list is shared by reference.
        @PublishedApi
        internal constructor(x: ListIndexesForMembersResponse) : this() {
            this.indexes = x.indexes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIndexesForMembersResponse = ListIndexesForMembersResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
