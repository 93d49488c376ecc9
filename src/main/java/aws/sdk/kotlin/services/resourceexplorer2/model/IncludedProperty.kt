/*
 * Names one property through a required name string, held in an immutable value made by a nested
 * Builder. build() throws IllegalArgumentException when name is null. An empty name passes,
 * because only null is checked.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

import aws.smithy.kotlin.runtime.SdkDsl

// A resource property that a view includes in its results.
public class IncludedProperty private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IncludedProperty = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("IncludedProperty(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as IncludedProperty
        if (name != other.name) return false
        return true
    }

    /**
     * A block that sets name to null makes the copy fail in build(); it does not fall back to the
     * old name.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): IncludedProperty = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IncludedProperty) : this() {
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): IncludedProperty = IncludedProperty(this)

        // Sets a missing name to an empty string so that build() succeeds.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
