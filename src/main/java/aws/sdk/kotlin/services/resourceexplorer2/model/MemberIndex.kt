/*
 * Records one index of a member account by account ID, ARN, Region and IndexType in an immutable
 * value made through a nested Builder. All four fields are optional and unchecked, so build()
 * always returns an instance. Apart from accountId it has the same fields as Index, but the two
 * types never compare equal, because equals first requires the same class.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// An index that belongs to a member account of the organization.
public class MemberIndex private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val arn: kotlin.String? = builder.arn
    public val region: kotlin.String? = builder.region
    public val type: IndexType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MemberIndex = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("MemberIndex(")
        append("accountId=$accountId,")
        append("arn=$arn,")
        append("region=$region,")
        append("type=$type")
        append(")")
    }

    /**
     * The hash is accountId's hash times 29791, plus arn's times 961, plus region's times 31, plus
     * type's, with each null counting as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = (accountId?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as MemberIndex
        if (accountId != other.accountId) return false
        if (arn != other.arn) return false
        if (region != other.region) return false
        if (type != other.type) return false
        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): MemberIndex = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var region: kotlin.String? = null
        public var type: IndexType? = null

        @PublishedApi
        internal constructor()

        // Copies the field references one by one, and copy relies on this so that fields not set
        // in the block keep their old values.
        @PublishedApi
        internal constructor(x: MemberIndex) : this() {
            this.accountId = x.accountId
            this.arn = x.arn
            this.region = x.region
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): MemberIndex = MemberIndex(this)

        internal fun correctErrors(): Builder = this
    }
}
