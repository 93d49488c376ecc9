/*
 * Models the service's internal-error exception as an immutable value built through a DSL builder.
 * The companion's invoke and copy both fill a Builder and call build, which hands it to the
 * private constructor. The init block then tags the error metadata as a server-side fault.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * <p>The request failed because of internal service error. Try your request again
 *  later.</p>
 */
public class InternalServerException private constructor(builder: Builder) : ResourceExplorer2Exception(builder.message) {
    init {
        // Runs on each construction, copies included, so every instance reports its error type as
        // Server in the inherited metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        /**
         * Build a new [InternalServerException] from the given builder block
         */
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Only message is hashed, and a null message gives 0, which keeps hashing consistent with
        // equals comparing message alone.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // Requires an exact class match, so an instance of any subclass never compares equal.
        if (other == null || this::class != other::class) { return false }

        other as InternalServerException

        if (message != other.message) { return false }

        return true
    }

    /**
     * Seeds the Builder from this instance, so fields the block leaves unset keep their current
     * values; the default empty block yields an equal exception.
     */
    public fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
