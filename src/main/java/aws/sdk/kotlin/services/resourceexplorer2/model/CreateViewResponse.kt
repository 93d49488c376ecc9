/*
 * Holds the result of creating a view, which is a single optional View built through a nested DSL
 * Builder. Instances come only from Builder.build, reached through the companion invoke or through
 * copy; both apply a caller block to a builder first, and copy seeds that builder from an existing
 * response. Equality and hashing depend on view alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateViewResponse private constructor(builder: Builder) {
    /**
     * A structure that contains the details about the new view that you just created.
     */
    public val view: aws.sdk.kotlin.services.resourceexplorer2.model.View? = builder.view

    /**
     * Prints view in full, so its own toString decides what appears.
     */
    override fun toString(): String = buildString {
        append("CreateViewResponse(")
        append("view=$view")
        append(")")
    }

    /**
     * Gives 0 when view is null, so two empty responses hash alike.
     */
    override fun hashCode(): Int {
        var result = view?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateViewResponse

        if (view != other.view) return false

        return true
    }

    /**
     * Unset fields keep the source's values, because the builder starts as a copy of this
     * response.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateViewResponse = Builder(this).apply(block).build()

    public companion object {
        // Starts from an empty builder, so view stays null unless the block sets it.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateViewResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A structure that contains the details about the new view that you just created.
         */
        public var view: aws.sdk.kotlin.services.resourceexplorer2.model.View? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.CreateViewResponse) : this() {
            view = x.view
        }

        /**
         * Replaces any earlier view with one built by the View companion from the block.
         */
        public fun view(block: View.Builder.() -> Unit) {
            this.view = awsSdkKotlinServicesResourceexplorer2ModelViewDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): CreateViewResponse = CreateViewResponse(this)

        /**
         * Returns the builder unchanged, because no field here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
