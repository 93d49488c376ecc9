/*
 * Holds the details returned for one index as an immutable value built through a nested Builder.
 * Callers write GetIndexResponse { arn = ... }, which runs the block on a fresh Builder and then
 * calls build(). copy starts a Builder from an existing instance, so fields set in the block
 * replace old values and the rest carry over. All six fields are nullable and none is checked at
 * build time, so an empty block yields an instance whose fields are all null.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Details about the index in the Region of the call.
public class GetIndexResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    public val state: IndexState? = builder.state
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: IndexType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetIndexResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the whole tags map, so logging an instance shows every tag key
     * and value.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetIndexResponse(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("state=$state,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds field hashes in declaration order with the factor 31, and a null field adds 0. With
     * every field null the result is 0. With only arn set, the result is arn.hashCode() multiplied
     * by 31 five times, wrapping on Int overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = (arn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetIndexResponse
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (state != other.state) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Builder(this) reuses the same tags map reference rather than a copy, so the new instance
     * shares that map with this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetIndexResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: IndexState? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var type: IndexType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetIndexResponse) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.state = x.state
            this.tags = x.tags
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): GetIndexResponse = GetIndexResponse(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
