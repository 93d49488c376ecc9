package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListManagedViewsResponse private constructor(builder: Builder) {
    /**
     * A list of managed views.
     */
    val managedViews: List<String>? = builder.managedViews

    /**
     * The pagination token that is used on subsequent calls to list managed views to continue listing data.
     */
    val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListManagedViewsResponse(")
        append("managedViews=$managedViews,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list or token adds 0, so a response with both fields null hashes to 0.
        var result = managedViews.hashCode()
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListManagedViewsResponse

        // List equality is element by element in order, so the same views in a different order
        // make two responses unequal.
        if (managedViews != other.managedViews) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): ListManagedViewsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListManagedViewsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * A list of managed views.
         */
        var managedViews: List<String>? = null

        /**
         * The pagination token that is used on subsequent calls to list managed views to continue listing data.
         */
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListManagedViewsResponse) : this() {
            // Only the list reference is copied, so a copy and its source hold the same list
            // object.
            this.managedViews = x.managedViews
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListManagedViewsResponse = ListManagedViewsResponse(this)

        /**
         * Returns the same builder unchanged; nothing is checked or filled in.
         */
        internal fun correctErrors(): Builder = this
    }
}
