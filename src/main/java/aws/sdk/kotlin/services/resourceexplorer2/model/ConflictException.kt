/*
 * Represents a client-side conflict error from the service as an exception carrying only a
 * message. The private constructor passes builder.message to the base ResourceExplorer2Exception,
 * and init then tags the error metadata as a client error. Instances come from the companion
 * invoke or from copy, which run a builder block and then build. equals, hashCode and toString all
 * go by message alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 *  The resource that you're trying to create already exists.
 */
public class ConflictException private constructor(builder: Builder) : aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception(builder.message) {
    init {
        // Runs on every construction path, so each instance reports ErrorType Client in its
        // sdkErrorMetadata attributes.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
    public companion object {
        public operator fun invoke(block: aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException = aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // message is nullable, and Kotlin's nullable hashCode yields 0 for null instead of
        // throwing.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass or other exception with the same message is
        // not equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException = aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException.Builder(this).apply(block).build()

    /**
     * DSL builder for [ConflictException]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException = aws.sdk.kotlin.services.resourceexplorer2.model.ConflictException(this)
        internal fun correctErrors(): Builder {
            // Replaces a missing message with an empty string and returns the same builder for
            // chaining; build does not call this itself.
            if (message == null) message = ""
            return this
        }
    }
}
