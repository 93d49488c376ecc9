/*
 * Carries the ARN of the index to delete as its one required field. Instances are built with the
 * companion invoke or with copy, which run a caller block on a Builder and then build. Building
 * throws IllegalArgumentException if arn is still null. toString, equals and hashCode all use arn
 * alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteIndexRequest private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) of the index that you want to delete.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    override fun toString(): String = buildString {
        append("DeleteIndexRequest(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteIndexRequest

        if (arn != other.arn) return false

        return true
    }

    /**
     * The source arn carries over, so the result fails the null check only if the block sets arn
     * to null.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteIndexRequest = Builder(this).apply(block).build()

    public companion object {
        // Fails at build time unless the block assigns arn.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIndexRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon resource name (ARN) of the index that you want to delete.
         */
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexRequest) : this() {
            arn = x.arn
        }

        @PublishedApi
        internal fun build(): DeleteIndexRequest = DeleteIndexRequest(this)

        internal fun correctErrors(): Builder {
            // Replacing a null arn lets a later build pass the non-null check instead of throwing.
            if (arn == null) arn = ""

            return this
        }
    }
}
