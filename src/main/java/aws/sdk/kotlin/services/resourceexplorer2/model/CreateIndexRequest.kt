/*
 * Holds an immutable pair of optional values, a client token and a string-to-string tag map, which
 * a mutable Builder collects and build turns into a new instance.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIndexRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, so any field the block
         * leaves unset stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIndexRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIndexRequest(")
        append("clientToken=$clientToken,")
        // The tag map is never printed: this fixed placeholder stands in for its contents, even
        // when it is null.
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken.hashCode()
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateIndexRequest

        if (clientToken != other.clientToken) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts a Builder from this instance's current values, so the block changes only what it
     * sets; the map reference is shared, not copied.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIndexRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null

        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIndexRequest) : this() {
            this.clientToken = x.clientToken
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateIndexRequest = CreateIndexRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
