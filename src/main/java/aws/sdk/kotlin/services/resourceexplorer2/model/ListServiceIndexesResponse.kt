/*
 * Holds one page of Index entries and the token for the following page as an immutable value. Both
 * fields are nullable and unchecked, so an empty page and an absent token can each be represented.
 * An empty indexes list is not equal to a null one.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// One page of indexes; nextToken is set when more remain.
public class ListServiceIndexesResponse private constructor(builder: Builder) {
    public val indexes: List<Index>? = builder.indexes
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceIndexesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListServiceIndexesResponse(")
        append("indexes=$indexes,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * An empty indexes list hashes as 1 while a null list adds 0, so with nextToken null the
     * results are 31 and 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (indexes?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ListServiceIndexesResponse
        if (indexes != other.indexes) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ListServiceIndexesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var indexes: List<Index>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListServiceIndexesResponse) : this() {
            // The new builder takes the same list reference, so copy shares the list with the
            // source instance.
            this.indexes = x.indexes
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListServiceIndexesResponse = ListServiceIndexesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
