/*
 * Names the view to delete by its ARN, a required string: the constructor's requireNotNull makes
 * build throw IllegalArgumentException while the Builder's viewArn is null. Instances are made
 * through the companion invoke or copy, which apply the caller's block to a Builder and then
 * build. Equals, hashCode and toString depend only on viewArn.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import kotlin.PublishedApi

public class DeleteViewRequest private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) that specifies the view to delete.
     */
    public val viewArn: kotlin.String = requireNotNull(builder.viewArn) { "A non-null value must be provided for viewArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteViewRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DeleteViewRequest(")
        append("viewArn=$viewArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = viewArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteViewRequest

        if (viewArn != other.viewArn) return false

        return true
    }

    /**
     * The Builder starts with this instance's viewArn, so the default empty block yields a request
     * equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteViewRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon resource name (ARN) that specifies the view to delete.
         */
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteViewRequest): this() {
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): DeleteViewRequest = DeleteViewRequest(this)

        // Fills a missing viewArn with an empty string so that build succeeds; a value already set
        // stays as it is.
        internal fun correctErrors(): Builder = apply {
            viewArn = viewArn ?: ""
        }
    }
}
