/*
 * Reports the setup status of an index by combining an optional Index, an optional OperationStatus
 * and optional ErrorDetails in one immutable value. None of the three is required, so build()
 * never throws and any mix of set and null fields can be built. equals compares all three fields
 * and hashCode folds them in the same order, so equal instances hash equally.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// Setup status of an index.
public class IndexStatus private constructor(builder: Builder) {
    public val errorDetails: ErrorDetails? = builder.errorDetails
    public val index: Index? = builder.index
    public val status: OperationStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IndexStatus = Builder().apply(block).build()
    }

    /**
     * Nested values are printed through their own toString calls, so errorDetails and index appear
     * in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("IndexStatus(")
        append("errorDetails=$errorDetails,")
        append("index=$index,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = (errorDetails?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as IndexStatus
        if (errorDetails != other.errorDetails) return false
        if (index != other.index) return false
        if (status != other.status) return false
        return true
    }

    /**
     * copy hands the same errorDetails, index and status objects to the new instance instead of
     * building new ones.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): IndexStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorDetails: ErrorDetails? = null
        public var index: Index? = null
        public var status: OperationStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IndexStatus) : this() {
            this.errorDetails = x.errorDetails
            this.index = x.index
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): IndexStatus = IndexStatus(this)

        // Nothing is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder = this
    }
}
