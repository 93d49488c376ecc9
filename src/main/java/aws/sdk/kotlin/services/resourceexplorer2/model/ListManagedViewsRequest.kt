package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListManagedViewsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results that you want in the response.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * The pagination token that is used on subsequent calls to list managed views to continue listing data.
     */
    val nextToken: String? = builder.nextToken

    /**
     * An optional field that can be used to specify the Amazon Web Services service(s) that created the views. For the
     * list of possible values to use with `ListManagedViews`, see Managed views.
     */
    val servicePrincipal: String? = builder.servicePrincipal

    override fun toString(): String = buildString {
        append("ListManagedViewsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults counts as 0, and null strings below hash to 0 as well. Example:
        // maxResults = 10 with both strings null gives 10 * 31 * 31 = 9610.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (servicePrincipal.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListManagedViewsRequest

        // Int? values compare by value, so two requests with maxResults 50 are equal, and null
        // equals only null.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    /**
     * Fields the block doesn't touch carry over. For example, setting only nextToken keeps
     * maxResults and servicePrincipal as they were.
     */
    fun copy(block: Builder.() -> Unit = {}): ListManagedViewsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListManagedViewsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The maximum number of results that you want in the response.
         */
        var maxResults: Int? = null

        /**
         * The pagination token that is used on subsequent calls to list managed views to continue listing data.
         */
        var nextToken: String? = null

        /**
         * An optional field that can be used to specify the Amazon Web Services service(s) that created the views. For the list
         * of possible values to use with `ListManagedViews`, see Managed views.
         */
        var servicePrincipal: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListManagedViewsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): ListManagedViewsRequest = ListManagedViewsRequest(this)

        /**
         * Returns the same builder unchanged; nothing is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
