/*
 * Wraps the single required view, built through a nested Builder. build() fails with
 * IllegalArgumentException from requireNotNull when view was never set, so an empty invoke block
 * throws instead of returning an instance.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// The requested service view.
public class GetServiceViewResponse private constructor(builder: Builder) {
    public val view: ServiceView = requireNotNull(builder.view) { "A non-null value must be provided for view" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetServiceViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetServiceViewResponse(")
        append("view=$view")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = view.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetServiceViewResponse
        if (view != other.view) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetServiceViewResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var view: ServiceView? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetServiceViewResponse) : this() {
            this.view = x.view
        }

        @PublishedApi
        internal fun build(): GetServiceViewResponse = GetServiceViewResponse(this)

        // Fills a missing view with one built from an empty ServiceView.Builder after that
        // builder's own correctErrors has run, so a following build() passes the null check. A
        // view that is already set is left as it is.
        internal fun correctErrors(): Builder {
            if (view == null) view = ServiceView.Builder().correctErrors().build()
            return this
        }
    }
}
