/*
 * Pairs an optional view with an optional tag map as an immutable value. Both fields may stay
 * null, so build() never throws. equals and hashCode both cover exactly these two fields, so equal
 * instances always have equal hashes.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// The requested view and its tags.
public class GetViewResponse private constructor(builder: Builder) {
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val view: View? = builder.view

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetViewResponse(")
        append("tags=$tags,")
        append("view=$view")
        append(")")
    }

    /**
     * Worked case: with tags null and a view whose hash is 7, the result is 31 * 0 + 7 = 7.
     * Swapping which field is null changes the result, because the tags hash is multiplied by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = (tags?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetViewResponse
        if (tags != other.tags) return false
        if (view != other.view) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetViewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var view: View? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetViewResponse) : this() {
            this.tags = x.tags
            this.view = x.view
        }

        @PublishedApi
        internal fun build(): GetViewResponse = GetViewResponse(this)

        // No field is required, so nothing is filled in.
        internal fun correctErrors(): Builder = this
    }
}
