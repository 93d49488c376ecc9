package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 * Both lists may be null. errors is documented to be null, not empty, when no operation failed.
 */
public class BatchGetViewResponse private constructor(builder: Builder) {
    /**
     *  This structure is present only if any of the operations failed. If no errors occurred then this is null.
     */
    public val errors: List<aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError>? = builder.errors

    /**
     *  An array of `View` objects that contain the data about the views you want.
     */
    public val views: List<aws.sdk.kotlin.services.resourceexplorer2.model.View>? = builder.views

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetViewResponse(")
        append("errors=$errors,")
        append("views=$views")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = errors?.hashCode() ?: 0
        // Example: with both lists null the result is 31 * 0 + 0 = 0. An empty list hashes to 1,
        // so it differs from null.
        result = 31 * result + (views?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse

        // Null and an empty list are not equal here, so a response with errors = emptyList()
        // differs from one with errors = null.
        if (errors != other.errors) return false
        if (views != other.views) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse = Builder(this).apply(block).build()

    /**
     * DSL builder for [BatchGetViewResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  This structure is present only if any of the operations failed. If no errors occurred then this is null.
         */
        public var errors: List<aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError>? = null

        /**
         *  An array of `View` objects that contain the data about the views you want.
         */
        public var views: List<aws.sdk.kotlin.services.resourceexplorer2.model.View>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse) : this() {
            this.errors = x.errors
            this.views = x.views
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse = aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewResponse(this)
        // Neither list is required, so build() never throws and nothing needs a default.
        internal fun correctErrors(): Builder  = this
    }
}
