/*
 * Wraps a single required query string. The private constructor reads it from a Builder and fails
 * if it was never set.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A search query string that limits the resources a view or search returns.
public class SearchFilter private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if builder.filterString is null, so a built instance never
     * has a null filterString.
     */
    public val filterString: kotlin.String = requireNotNull(builder.filterString) { "A non-null value must be provided for filterString" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SearchFilter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SearchFilter(")
        append("filterString=$filterString")
        append(")")
    }

    /**
     * The hash equals filterString.hashCode(), so two filters with the same string hash alike and
     * compare equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = filterString.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as SearchFilter
        if (filterString != other.filterString) return false
        return true
    }

    /**
     * Runs block on a Builder preloaded with filterString. Setting it to null there makes build()
     * throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SearchFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterString: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchFilter) : this() {
            this.filterString = x.filterString
        }

        @PublishedApi
        internal fun build(): SearchFilter = SearchFilter(this)

        // Sets a missing filterString to an empty string so that build() succeeds instead of
        // throwing.
        internal fun correctErrors(): Builder {
            if (filterString == null) filterString = ""
            return this
        }
    }
}
