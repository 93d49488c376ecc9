/*
 * Models a request that carries no fields. Callers build it by passing a block to the companion
 * invoke, which fills a Builder and calls build. Because there is nothing to compare, every
 * instance equals every other instance of this class.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetServiceIndexRequest private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetServiceIndexRequest(")
        append(")")
    }

    /**
     * Hashes the class rather than any field, so all instances share one hash code, which keeps
     * hashing consistent with equals.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexRequest

        // With no fields to compare, passing the class check is enough for equality.
        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexRequest) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceIndexRequest = GetServiceIndexRequest(this)

        internal fun correctErrors(): Builder = this
    }

}
