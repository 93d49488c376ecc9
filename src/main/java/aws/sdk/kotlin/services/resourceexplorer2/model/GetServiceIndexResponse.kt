package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Neither field is checked at build time, so a response may have an ARN without a type, or
 * neither.
 */
class GetServiceIndexResponse private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) of the index.
     */
    val arn: String? = builder.arn

    /**
     * The type of the index. This value can be one of the following:
     *
     * - LOCAL: This index contains information about only the AWS Region in which you created it.
     *
     * - AGGREGATOR: This index contains information about the AWS Region in which you created it, and can also contain information about other Regions.
     */
    val type: IndexType? = builder.type
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetServiceIndexResponse(")
        append("arn=$arn,")
        // A null type prints as type=null. Otherwise type is printed through its own toString.
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // Example: with arn null the first term is 0, so the hash equals type's hash, or 0 when
        // both are null.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse

        if (arn != other.arn) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from this response's arn and type. Block may then override either one,
     * and the result is a new instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The Amazon resource name (ARN) of the index.
         */
        var arn: kotlin.String? = null

        /**
         * The type of the index. This value can be one of the following:
         *
         * - LOCAL: This index contains information about only the AWS Region in which you created it.
         *
         * - AGGREGATOR: This index contains information about the AWS Region in which you created it, and can also contain information about other Regions.
         */
        var type: IndexType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse) : this() {
            this.arn = x.arn
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexResponse = GetServiceIndexResponse(this)

        internal fun correctErrors(): Builder = this
    }

}
