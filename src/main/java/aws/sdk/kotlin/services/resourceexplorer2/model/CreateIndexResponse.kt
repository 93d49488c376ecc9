/*
 * Carries the optional ARN, creation time and state returned when an index is created, as an
 * immutable value assembled from a Builder. Instances come from the companion invoke or from copy.
 * Both apply a block to a Builder and then call build, and the private constructor reads each
 * Builder field once.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateIndexResponse private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) of the new index.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The date and time when the index was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt

    /**
     * The current state of the new index.
     */
    public val state: aws.sdk.kotlin.services.resourceexplorer2.model.IndexState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIndexResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateIndexResponse(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null field yields 0 in Kotlin, so an instance with all three
        // fields null hashes to 31*(31*0+0)+0 = 0.
        var result = arn.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (state.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateIndexResponse

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (state != other.state) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): CreateIndexResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public var state: aws.sdk.kotlin.services.resourceexplorer2.model.IndexState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateIndexResponse) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): CreateIndexResponse = CreateIndexResponse(this)

        // Leaves every field as it is: all three are nullable, so there is nothing to fill in
        // before build.
        internal fun correctErrors(): Builder = this
    }
}
