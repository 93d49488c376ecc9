/*
 * Records a service principal that has streaming access, together with its creation time; both are
 * required. A Builder collects them, and the private constructor rejects either one when null.
 * Built instances therefore never hold nulls, and hashCode and equals need no null checks.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A service principal granted streaming access, and when.
public class StreamingAccessDetails private constructor(builder: Builder) {
    /**
     * createdAt is checked before servicePrincipal, so when both are missing the error names
     * createdAt.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    public val servicePrincipal: kotlin.String = requireNotNull(builder.servicePrincipal) { "A non-null value must be provided for servicePrincipal" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StreamingAccessDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StreamingAccessDetails(")
        append("createdAt=$createdAt,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    /**
     * Equals createdAt.hashCode() * 31 + servicePrincipal.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + servicePrincipal.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as StreamingAccessDetails
        if (createdAt != other.createdAt) return false
        if (servicePrincipal != other.servicePrincipal) return false
        return true
    }

    /**
     * block may change either field, and leaving one null makes build() throw.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StreamingAccessDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var servicePrincipal: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StreamingAccessDetails) : this() {
            this.createdAt = x.createdAt
            this.servicePrincipal = x.servicePrincipal
        }

        @PublishedApi
        internal fun build(): StreamingAccessDetails = StreamingAccessDetails(this)

        // Fills gaps with defaults so that build() cannot throw. A missing createdAt becomes the
        // Unix epoch at zero seconds, and a missing principal becomes an empty string.
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (servicePrincipal == null) servicePrincipal = ""
            return this
        }
    }
}
