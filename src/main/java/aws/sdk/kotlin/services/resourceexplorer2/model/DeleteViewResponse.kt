/*
 * Response model holding one optional viewArn, with a builder, copy, and equality and hash over
 * that single field.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// The ARN of the view that was deleted.
public class DeleteViewResponse private constructor(builder: Builder) {
    public val viewArn: kotlin.String? = builder.viewArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteViewResponse(")
        append("viewArn=$viewArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null viewArn hashes to 0, keeping hashCode consistent with equals for two responses
        // without one.
        var result = (viewArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as DeleteViewResponse
        if (viewArn != other.viewArn) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteViewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteViewResponse) : this() {
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): DeleteViewResponse = DeleteViewResponse(this)

        // Nothing is required, so a null viewArn is left as it is.
        internal fun correctErrors(): Builder = this
    }
}
