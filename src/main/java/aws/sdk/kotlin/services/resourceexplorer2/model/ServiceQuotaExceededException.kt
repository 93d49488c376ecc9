/*
 * Models a service-quota error as an exception that carries a message plus the quota's name and
 * value, both optional strings. Construction goes through the Builder. The message goes to the
 * ResourceExplorer2Exception constructor, and init then tags the error metadata as a client error.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

// The request would exceed a service quota; name and value identify it.
public class ServiceQuotaExceededException private constructor(builder: Builder) : ResourceExplorer2Exception(builder.message) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    init {
        // Runs on every construction, including copy, so each instance carries ErrorType.Client in
        // its sdkErrorMetadata attributes.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    /**
     * The hash covers only message, name and value, each counting as 0 when null; the stack trace
     * plays no part.
     */
    override fun hashCode(): kotlin.Int {
        var result = (message?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances with equal message, name and value are equal even if they were thrown from
     * different places.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ServiceQuotaExceededException
        if (message != other.message) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Builds a new exception from this one's message, name and value after block edits them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
