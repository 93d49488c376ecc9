/*
 * Pairs a view with its setup status and any error details, all optional. It is built through a
 * Builder, and it compares and hashes all three fields, so its equality depends in turn on
 * OperationStatus, View and ErrorDetails equality.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Setup status of a view.
public class ViewStatus private constructor(builder: Builder) {
    public val errorDetails: ErrorDetails? = builder.errorDetails
    /**
     * Known statuses are singleton objects, while an unrecognised one is an SdkUnknown data class
     * that is compared by its string.
     */
    public val status: OperationStatus? = builder.status
    public val view: View? = builder.view

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ViewStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ViewStatus(")
        append("errorDetails=$errorDetails,")
        append("status=$status,")
        append("view=$view")
        append(")")
    }

    /**
     * Example: with only status set to Failed, the hash is (0 * 31 + Failed.hashCode()) * 31 + 0,
     * which is 31 times Failed's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = (errorDetails?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ViewStatus
        if (errorDetails != other.errorDetails) return false
        if (status != other.status) return false
        if (view != other.view) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): ViewStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorDetails: ErrorDetails? = null
        public var status: OperationStatus? = null
        public var view: View? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ViewStatus) : this() {
            this.errorDetails = x.errorDetails
            this.status = x.status
            this.view = x.view
        }

        @PublishedApi
        internal fun build(): ViewStatus = ViewStatus(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
