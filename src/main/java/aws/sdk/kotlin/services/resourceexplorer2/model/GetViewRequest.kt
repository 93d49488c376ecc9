/*
 * Carries the one required view ARN for a get-view call, built through a nested Builder. Leaving
 * viewArn unset makes build() throw IllegalArgumentException with the message given in the
 * requireNotNull call.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Names the view to retrieve.
public class GetViewRequest private constructor(builder: Builder) {
    public val viewArn: kotlin.String = requireNotNull(builder.viewArn) { "A non-null value must be provided for viewArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetViewRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetViewRequest(")
        append("viewArn=$viewArn")
        append(")")
    }

    /**
     * Equals the hash of viewArn alone, which matches equals, since equals compares only that
     * field.
     */
    override fun hashCode(): kotlin.Int {
        var result = viewArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetViewRequest
        if (viewArn != other.viewArn) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetViewRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetViewRequest) : this() {
            this.viewArn = x.viewArn
        }

        @PublishedApi
        internal fun build(): GetViewRequest = GetViewRequest(this)

        // Replaces a missing viewArn with an empty string so that build() no longer throws. An ARN
        // that is already set is kept, including one that is empty.
        internal fun correctErrors(): Builder {
            if (viewArn == null) viewArn = ""
            return this
        }
    }
}
