/*
 * Models the two known index types as singleton objects and keeps any other wire string in
 * SdkUnknown, with fromValue mapping a string to its object.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

// The type of a Resource Explorer index.
public sealed class IndexType {
    public abstract val value: kotlin.String

    public object Aggregator : IndexType() {
        override val value: kotlin.String = "AGGREGATOR"
        override fun toString(): kotlin.String = "Aggregator"
    }

    public object Local : IndexType() {
        override val value: kotlin.String = "LOCAL"
        override fun toString(): kotlin.String = "Local"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IndexType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Only an exact match counts: "LOCAL" gives Local, while "Local" gives
         * SdkUnknown("Local"), whose value is still "Local".
         */
        public fun fromValue(value: kotlin.String): IndexType = when (value) {
            "AGGREGATOR" -> Aggregator
            "LOCAL" -> Local
            else -> SdkUnknown(value)
        }
    }
}
