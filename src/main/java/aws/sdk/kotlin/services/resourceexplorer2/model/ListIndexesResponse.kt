package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * If a request succeeded, the contents of the response include the list of indexes. If the request failed, the
 * response include an error message.
 */
class ListIndexesResponse private constructor(builder: Builder) {
    /**
     * The list of indexes in the Region of this operation. This list include only indexes that haven't been deleted.
     */
    val indexes: List<Index>? = builder.indexes

    /**
     * If present, indicates that more items are available than are included in the current response. Use this value
     * in the `NextToken` request parameter in a subsequent call to the same operation to continue processing and get
     * the next part of the response.
     */
    val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListIndexesResponse(")
        append("indexes=$indexes,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list or token adds 0, so a response with both fields null hashes to 0. Equal
        // lists of equal indexes give equal hashes.
        var result = indexes.hashCode()
        result = 31 * result + (nextToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact runtime classes, so only another ListIndexesResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as ListIndexesResponse

        if (indexes != other.indexes) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts from this response's values, so fields the block leaves alone keep them.
     * The indexes list is shared with the result, not copied.
     */
    fun copy(block: Builder.() -> Unit = {}): ListIndexesResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListIndexesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The list of indexes in the Region of this operation. This list include only indexes that haven't been deleted.
         */
        var indexes: List<Index>? = null

        /**
         * If present, indicates that more items are available than are included in the current response. Use this value in the
         * `NextToken` request parameter in a subsequent call to the same operation to continue processing and get the next
         * part of the response.
         */
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListIndexesResponse) : this() {
            this.indexes = x.indexes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListIndexesResponse = ListIndexesResponse(this)

        /**
         * Returns the same builder unchanged; no field is filled in or altered here.
         */
        internal fun correctErrors(): Builder = this
    }
}
