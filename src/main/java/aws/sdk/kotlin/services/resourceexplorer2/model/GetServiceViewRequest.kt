/*
 * Models a request holding one optional view ARN. Callers fill a Builder inside the block given to
 * the companion invoke or to copy, and build passes that Builder to the private constructor, which
 * reads serviceViewArn once. The result exposes only a read-only property, while the Builder stays
 * mutable.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetServiceViewRequest private constructor(builder: Builder) {
    /**
     * The Amazon resource name (ARN) of the view that you want information about.
     */
    val serviceViewArn: String? = builder.serviceViewArn
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetServiceViewRequest(")
        append("serviceViewArn=$serviceViewArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests without an ARN hash alike and also compare
        // equal.
        var result = serviceViewArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest

        if (serviceViewArn != other.serviceViewArn) return false

        return true
    }

    /**
     * Starts a Builder from this request's ARN, so a block that sets nothing yields an equal but
     * separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * The Amazon resource name (ARN) of the view that you want information about.
         */
        var serviceViewArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest) : this() {
            this.serviceViewArn = x.serviceViewArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest = GetServiceViewRequest(this)

        // Returns the Builder unchanged, so nothing is adjusted before build.
        internal fun correctErrors(): Builder = this
    }

}
