/*
 * Holds an organization's service access status and an optional service-linked role. The companion
 * invoke and copy fill a Builder through a lambda, and then build() runs the private constructor,
 * which checks that the status is present.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Whether trusted access by the service is enabled for the organization.
public class OrgConfiguration private constructor(builder: Builder) {
    /**
     * Required: if awsServiceAccessStatus is null in the builder, construction throws
     * IllegalArgumentException with this message.
     */
    public val awsServiceAccessStatus: kotlin.String = requireNotNull(builder.awsServiceAccessStatus) { "A non-null value must be provided for awsServiceAccessStatus" }
    public val serviceLinkedRole: kotlin.String? = builder.serviceLinkedRole

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OrgConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("OrgConfiguration(")
        append("awsServiceAccessStatus=$awsServiceAccessStatus,")
        append("serviceLinkedRole=$serviceLinkedRole")
        append(")")
    }

    /**
     * Folds both fields with multiplier 31, and a null role counts as 0. With no role, the hash is
     * 31 times the status string's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = awsServiceAccessStatus.hashCode()
        result = 31 * result + (serviceLinkedRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as OrgConfiguration
        if (awsServiceAccessStatus != other.awsServiceAccessStatus) return false
        if (serviceLinkedRole != other.serviceLinkedRole) return false
        return true
    }

    /**
     * Starts a Builder from this instance's fields, applies block to change any of them, and
     * builds a new object; the receiver keeps its own values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): OrgConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var awsServiceAccessStatus: kotlin.String? = null
        public var serviceLinkedRole: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrgConfiguration) : this() {
            this.awsServiceAccessStatus = x.awsServiceAccessStatus
            this.serviceLinkedRole = x.serviceLinkedRole
        }

        @PublishedApi
        internal fun build(): OrgConfiguration = OrgConfiguration(this)

        // Replaces a missing status with an empty string so that a later build() does not throw.
        // The role may stay null.
        internal fun correctErrors(): Builder {
            if (awsServiceAccessStatus == null) awsServiceAccessStatus = ""
            return this
        }
    }
}
