/*
 * Carries one resource property: its name, the time it was last reported, and its data as a
 * Document tree. All fields are optional and are taken straight from the Builder, which the
 * companion invoke and copy fill through a lambda.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A named property of a resource; data is any JSON value.
public class ResourceProperty private constructor(builder: Builder) {
    /**
     * Document equality and hashing decide how equals and hashCode treat two properties that share
     * a name and time.
     */
    public val data: aws.smithy.kotlin.runtime.content.Document? = builder.data
    public val lastReportedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastReportedAt
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceProperty = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceProperty(")
        append("data=$data,")
        append("lastReportedAt=$lastReportedAt,")
        append("name=$name")
        append(")")
    }

    /**
     * The hash is ((h(data) * 31) + h(lastReportedAt)) * 31 + h(name), with 0 for each null. A
     * property with only a name set hashes to name.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = (data?.hashCode() ?: 0)
        result = 31 * result + (lastReportedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ResourceProperty
        if (data != other.data) return false
        if (lastReportedAt != other.lastReportedAt) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Builds a new ResourceProperty from this one's fields after block has changed any of them.
     * Fields that block leaves alone keep their values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var data: aws.smithy.kotlin.runtime.content.Document? = null
        public var lastReportedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceProperty) : this() {
            this.data = x.data
            this.lastReportedAt = x.lastReportedAt
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ResourceProperty = ResourceProperty(this)

        // There is nothing to fill in, because no field is required.
        internal fun correctErrors(): Builder = this
    }
}
