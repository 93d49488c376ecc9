/*
 * Response model holding one optional viewArn, with a builder, copy, and equality and hash over
 * that field.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// viewArn is null when the Region has no default view.
public class GetDefaultViewResponse private constructor(builder: Builder) {
    public val viewArn: kotlin.String? = builder.viewArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDefaultViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDefaultViewResponse(")
        append("viewArn=$viewArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null viewArn hashes to 0, so two responses for a Region without a default view are
        // equal and hash alike.
        var result = (viewArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetDefaultViewResponse
        if (viewArn != other.viewArn) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetDefaultViewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDefaultViewResponse) : this() {
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): GetDefaultViewResponse = GetDefaultViewResponse(this)

        // Nothing is filled in, so a missing viewArn stays null, as the no-default case needs.
        internal fun correctErrors(): Builder = this
    }
}
