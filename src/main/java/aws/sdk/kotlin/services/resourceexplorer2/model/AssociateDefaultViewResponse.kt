/*
 * Response model holding one optional viewArn, with a builder, copy, and value equality and hash
 * over that field.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// The view that is now the default for the Region.
public class AssociateDefaultViewResponse private constructor(builder: Builder) {
    public val viewArn: kotlin.String? = builder.viewArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateDefaultViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateDefaultViewResponse(")
        append("viewArn=$viewArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null viewArn hashes to 0, so two responses without a viewArn are equal and hash alike.
        var result = (viewArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as AssociateDefaultViewResponse
        if (viewArn != other.viewArn) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateDefaultViewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateDefaultViewResponse) : this() {
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): AssociateDefaultViewResponse = AssociateDefaultViewResponse(this)

        // No field is required, so nothing is filled in and a null viewArn survives build().
        internal fun correctErrors(): Builder = this
    }
}
