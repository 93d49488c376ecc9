/*
 * Holds the two inputs of endpoint resolution, an override endpoint and a region, as an immutable
 * value compared by content. Instances come only from Builder, whether through invoke, copy or the
 * client's per-call binding. resolveEndpoint prefers endpoint and falls back to region.
 */
package aws.sdk.kotlin.services.resourceexplorer2.endpoints

/**
 * The values an operation's endpoint is resolved from.
 */
public class EndpointParameters private constructor(builder: Builder) {
    /**
     * An endpoint that overrides the one the region gives.
     */
    public val endpoint: kotlin.String? = builder.endpoint

    /**
     * The AWS Region of the endpoint.
     */
    public val region: kotlin.String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EndpointParameters = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EndpointParameters(")
        append("endpoint=$endpoint,")
        append("region=$region")
        append(")")
    }

    /**
     * Null fields count as 0, so for endpoint null and region r the hash is 31 * 0 + r.hashCode().
     * Equal instances always hash alike because equals and hashCode read the same two fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointParameters

        if (endpoint != other.endpoint) return false
        if (region != other.region) return false

        return true
    }

    /**
     * Seeds the builder with this instance's values and then applies block, so copy { region =
     * null } keeps endpoint and clears region while the original stays unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EndpointParameters = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var endpoint: kotlin.String? = null
        public var region: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EndpointParameters) : this() {
            this.endpoint = x.endpoint
            this.region = x.region
        }

        @PublishedApi
        internal fun build(): EndpointParameters = EndpointParameters(this)
    }
}
