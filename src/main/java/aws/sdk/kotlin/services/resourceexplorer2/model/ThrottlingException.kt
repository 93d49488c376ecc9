/*
 * Models a throttling error as an exception that holds only a message. init tags its error
 * metadata as a client error, and equals and hashCode depend on the message alone.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

// The request was denied because of request throttling.
public class ThrottlingException private constructor(builder: Builder) : ResourceExplorer2Exception(builder.message) {
    /**
     * Runs for every instance, whether it comes from invoke or from copy, and sets
     * ErrorType.Client in the sdkErrorMetadata attributes.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("message=$message")
        append(")")
    }

    /**
     * The hash is message.hashCode(), or 0 when message is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ThrottlingException
        // Two throttling errors with the same message, or both with no message, are equal whatever
        // their stack traces.
        if (message != other.message) return false
        return true
    }

    /**
     * Only message is carried over, and block may replace it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder = this
    }
}
