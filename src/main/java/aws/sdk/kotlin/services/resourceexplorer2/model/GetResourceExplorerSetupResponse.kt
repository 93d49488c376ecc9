package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are nullable and build checks neither, so a response with no regions and no token
 * can exist.
 */
class GetResourceExplorerSetupResponse private constructor(builder: Builder) {
    /**
     * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
     * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous
     * call's `NextToken` response to indicate where the output should continue from.
     */
    val nextToken: String? = builder.nextToken

    /**
     * A list of one entry for each AWS Region in which you created a resource-Explorer-related resources like an
     * aggregated index or view.
     */
    val regions: List<RegionStatus>? = builder.regions
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetResourceExplorerSetupResponse(")
        append("nextToken=$nextToken,")
        // A null list prints as regions=null, which stays distinct from an empty list printed as
        // [].
        append("regions=$regions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // List equality and hash go element by element in order. Two responses holding the same
        // regions in a different order are therefore unequal and usually hash differently.
        result = 31 * result + (regions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse

        if (nextToken != other.nextToken) return false
        if (regions != other.regions) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The parameter for receiving additional results if you receive a `NextToken` response in a previous request. A
         * `NextToken` response indicates that more output is available. Set this parameter to the value of the previous
         * call's `NextToken` response to indicate where the output should continue from.
         */
        var nextToken: kotlin.String? = null

        /**
         * A list of one entry for each AWS Region in which you created a resource-Explorer-related resources like an
         * aggregated index or view.
         */
        var regions: List<RegionStatus>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse) : this() {
            this.nextToken = x.nextToken
            // The regions reference is assigned as is rather than rebuilt, so copy shares it with
            // the source.
            this.regions = x.regions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse = GetResourceExplorerSetupResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
