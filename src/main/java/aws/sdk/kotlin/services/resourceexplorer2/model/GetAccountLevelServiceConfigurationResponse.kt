/*
 * Response model with one optional OrgConfiguration; equality and hash defer to that object's own
 * equals and hashCode.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// The organization settings of the account.
public class GetAccountLevelServiceConfigurationResponse private constructor(builder: Builder) {
    public val orgConfiguration: OrgConfiguration? = builder.orgConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAccountLevelServiceConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetAccountLevelServiceConfigurationResponse(")
        append("orgConfiguration=$orgConfiguration")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null orgConfiguration hashes to 0, so two responses without one are equal and hash
        // alike.
        var result = (orgConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as GetAccountLevelServiceConfigurationResponse
        if (orgConfiguration != other.orgConfiguration) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetAccountLevelServiceConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var orgConfiguration: OrgConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetAccountLevelServiceConfigurationResponse) : this() {
            // Copies the reference, so a copy and its source share the same OrgConfiguration
            // object.
            this.orgConfiguration = x.orgConfiguration
        }

        @PublishedApi
        internal fun build(): GetAccountLevelServiceConfigurationResponse = GetAccountLevelServiceConfigurationResponse(this)

        // No field is required, so a missing orgConfiguration stays null through build().
        internal fun correctErrors(): Builder = this
    }
}
