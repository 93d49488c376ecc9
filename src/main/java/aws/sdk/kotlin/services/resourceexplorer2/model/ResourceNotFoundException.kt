/*
 * Models the error for a resource that doesn't exist, built through a DSL builder whose only field
 * is the message, which goes to the base exception's constructor. Every instance is tagged as a
 * client error when built, and equality, hashing and toString look only at the message.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

/**
 * The specified resource doesn't exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : aws.sdk.kotlin.services.resourceexplorer2.model.ResourceExplorer2Exception(builder.message) {

    /**
     * Runs on every construction, including copies, so each instance carries the client error type
     * in its error metadata.
     */
    init {

    sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Requires the exact same class, then compares message alone, so error metadata doesn't affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a new builder with this message, lets the block override it, then builds a separate
     * instance and leaves this one unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException = aws.sdk.kotlin.services.resourceexplorer2.model.ResourceNotFoundException(this)

        // Returns the builder as is, because no field is adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
