package aws.sdk.kotlin.services.resourceexplorer2.model

import kotlin.PublishedApi

/**
 * @param lastUpdatedAt The date and time that the index was last updated.
 * @param state The state of the index after the `DeleteIndex` operation completes.
 */
public class DeleteIndexResponse private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) that uniquely identifies the index.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The date and time that the index was last updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    /**
     * The state of the index after the `DeleteIndex` operation completes.
     */
    public val state: aws.sdk.kotlin.services.resourceexplorer2.model.IndexState? = builder.state

    /**
     * Lets callers write DeleteIndexResponse { ... }. The block configures a fresh Builder, and
     * any field it leaves unset stays null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIndexResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteIndexResponse(")
        append("arn=$arn,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0 in the hash, so responses with all fields null share one hash,
        // which matches equals.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not a subtype, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as DeleteIndexResponse

        if (arn != other.arn) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's values, so the block only needs to set the
     * fields that change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteIndexResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon resource name (ARN) that uniquely identifies the index.
         */
        public var arn: kotlin.String? = null
        /**
         * The date and time that the index was last updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The state of the index after the `DeleteIndex` operation completes.
         */
        public var state: aws.sdk.kotlin.services.resourceexplorer2.model.IndexState? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteIndexResponse): this() {
            this.arn = x.arn
            this.lastUpdatedAt = x.lastUpdatedAt
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): DeleteIndexResponse = DeleteIndexResponse(this)

        // Every field is optional, so there is nothing to default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
