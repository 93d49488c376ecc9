/*
 * Holds one page of view ARN strings and the token for the next page as an immutable value. Both
 * fields are optional, so build() never fails. views is held as the list given, with its order and
 * duplicates kept.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// One page of view ARNs; nextToken is set when more remain.
public class ListViewsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val views: List<kotlin.String>? = builder.views

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListViewsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListViewsResponse(")
        append("nextToken=$nextToken,")
        append("views=$views")
        append(")")
    }

    /**
     * Worked case: nextToken null and views = emptyList() give 31 * 0 + 1 = 1, since an empty list
     * hashes to 1.
     */
    override fun hashCode(): kotlin.Int {
        var result = (nextToken?.hashCode() ?: 0)
        result = 31 * result + (views?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListViewsResponse
        if (nextToken != other.nextToken) return false
        if (views != other.views) return false
        return true
    }

    /**
     * Fields set in the block replace the values copied from this instance, and if views is not
     * set the copy keeps the same list reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListViewsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var views: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListViewsResponse) : this() {
            this.nextToken = x.nextToken
            this.views = x.views
        }

        @PublishedApi
        internal fun build(): ListViewsResponse = ListViewsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
