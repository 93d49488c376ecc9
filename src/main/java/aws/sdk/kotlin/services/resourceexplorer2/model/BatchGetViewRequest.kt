/*
 * Holds the list of view ARNs for a batch view lookup as an immutable value built through a DSL
 * builder. The companion invoke creates an empty Builder, runs the caller's block on it, and build
 * hands the builder to the private constructor, which takes viewArns as is. copy follows the same
 * path but starts from a builder seeded with the current value. equals and hashCode go by viewArns
 * alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

public class BatchGetViewRequest private constructor(builder: Builder) {
    /**
     *  The Amazon resource names (ARNs) of the views that you want get information about.
     */
    public val viewArns: List<kotlin.String>? = builder.viewArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetViewRequest(")
        append("viewArns=$viewArns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0, and equals also treats two null lists as equal, so requests
        // without ARNs stay consistent across both.
        return viewArns?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of any other class never counts as equal even if
        // it has the same list.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest

        if (viewArns != other.viewArns) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest = Builder(this).apply(block).build()

    /**
     * DSL builder for [BatchGetViewRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  The Amazon resource names (ARNs) of the views that you want get information about.
         */
        public var viewArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest) : this() {
            // Assigns the existing list reference, so copy starts from the current ARNs unless the
            // block replaces them.
            this.viewArns = x.viewArns
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest = aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest(this)
        // No field is required here, so the builder is returned unchanged.
        internal fun correctErrors(): Builder  = this
    }
}
