package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListResourcesRequest private constructor(builder: Builder) {
    /**
     * An optional filter string to include only resources with names that contain the specified filter string. Wildcard
     * characters aren't supported.
     */
    val filters: SearchFilter? = builder.filters

    /**
     * The maximum number of results that you want included on each page of the response. If you do not include this
     * parameter, the default is a server-configured value.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
     * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous
     * call's `NextToken` response to indicate where the output should continue from.
     */
    val nextToken: String? = builder.nextToken

    /**
     * Specifies the Amazon resource name (ARN) of the view to use for the request. If you use this parameter, the
     * resources included in the results are controlled by the view.
     *
     * If you don't specify this value, the operation uses the default view for the Amazon Web Services Region in which
     * you called this operation. If there isn't a default view set in this Region, the operation fails with a 401
     * error: Unauthorized.
     */
    val viewArn: String? = builder.viewArn

    override fun toString(): String = buildString {
        append("ListResourcesRequest(")
        // filters is never printed, only a fixed placeholder, so filter text stays out of logs.
        // Every other field is printed as is.
        append("filters=*** Sensitive Data Redacted ***,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("viewArn=$viewArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash depends on field order: filters, maxResults, nextToken, viewArn, with a
        // multiply by 31 at each step. With only maxResults = 5 set, the result is 5 * 31 * 31 =
        // 4805.
        var result = filters.hashCode()
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (viewArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourcesRequest

        // Filters are compared by their own equals even though toString hides them. Two requests
        // that print the same can therefore still be unequal.
        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (viewArn != other.viewArn) return false

        return true
    }

    /**
     * Fields the block doesn't touch carry over. Changing only nextToken keeps filters, maxResults
     * and viewArn for the next page.
     */
    fun copy(block: Builder.() -> Unit = {}): ListResourcesRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * An optional filter string to include only resources with names that contain the specified filter string. Wildcard
         * characters aren't supported.
         */
        var filters: SearchFilter? = null

        /**
         * The maximum number of results that you want included on each page of the response. If you do not include this
         * parameter, the default is a server-configured value.
         */
        var maxResults: Int? = null

        /**
         * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
         * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous call's
         * `NextToken` response to indicate where the output should continue from.
         */
        var nextToken: String? = null

        /**
         * Specifies the Amazon resource name (ARN) of the view to use for the request. If you use this parameter, the resources
         * included in the results are controlled by the view.
         *
         * If you don't specify this value, the operation uses the default view for the Amazon Web Services Region in which you
         * called this operation. If there isn't a default view set in this Region, the operation fails with a 401 error:
         * Unauthorized.
         */
        var viewArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourcesRequest) : this() {
            // References are copied as they are, so the copy shares the same SearchFilter object.
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): ListResourcesRequest = ListResourcesRequest(this)

        /**
         * An optional filter string to include only resources with names that contain the specified filter string. Wildcard
         * characters aren't supported.
         */
        fun filters(block: SearchFilter.Builder.() -> Unit) {
            // This replaces any filters set before with one built only from block. The earlier
            // value is not passed in, so nothing from it is merged.
            filters = SearchFilter.invoke(block)
        }

        /**
         * Returns the same builder unchanged; nothing is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
