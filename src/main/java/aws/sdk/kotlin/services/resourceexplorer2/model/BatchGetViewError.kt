package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 *  Details about errors for failed `GetView` operations.
 */
public class BatchGetViewError private constructor(builder: Builder) {
    /**
     *  The error message from a failed `GetView` operation.
     */
    public val errorMessage: kotlin.String = requireNotNull(builder.errorMessage) { "A non-null value must be provided for errorMessage" }

    /**
     *  The Amazon resource name (ARN) of the view that this structure provides errors for.
     */
    public val viewArn: kotlin.String = requireNotNull(builder.viewArn) { "A non-null value must be provided for viewArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("BatchGetViewError(")
        append("errorMessage=$errorMessage,")
        append("viewArn=$viewArn")
        append(")")
    }

    /**
     * Both fields are combined in declaration order, so swapping the two values changes the hash.
     * Keep this in step with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = errorMessage.hashCode()
        result = 31 * result + viewArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError

        if (errorMessage != other.errorMessage) return false
        if (viewArn != other.viewArn) return false

        return true
    }

    /**
     * The builder starts from this instance's two values, so an empty block gives a copy equal to
     * this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError = Builder(this).apply(block).build()

    /**
     * DSL builder for [BatchGetViewError]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         *  The error message from a failed `GetView` operation.
         */
        public var errorMessage: kotlin.String? = null

        /**
         *  The Amazon resource name (ARN) of the view that this structure provides errors for.
         */
        public var viewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError) : this() {
            this.errorMessage = x.errorMessage
            this.viewArn = x.viewArn
        }

        // Throws IllegalArgumentException if errorMessage or viewArn is still null, because the
        // properties use requireNotNull.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError = aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError(this)
        // A null errorMessage or viewArn becomes an empty string, so a later build() cannot fail.
        // Values already set are kept.
        internal fun correctErrors(): Builder {
            if (errorMessage == null) errorMessage = ""
            if (viewArn == null) viewArn = ""
            return this
        }
    }
}
