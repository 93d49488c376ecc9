/*
 * Represents a setup operation's status as one of four fixed objects, or as an SdkUnknown wrapper
 * so that values outside the known set still parse. fromValue maps a wire string to its object,
 * and value gives the same string back.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

// The status of a setup operation in one Region.
public sealed class OperationStatus {
    public abstract val value: kotlin.String

    public object Failed : OperationStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object InProgress : OperationStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Skipped : OperationStatus() {
        override val value: kotlin.String = "SKIPPED"
        override fun toString(): kotlin.String = "Skipped"
    }

    public object Succeeded : OperationStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OperationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, but "failed" or "PENDING"
         * gives an SdkUnknown holding that string, whose value returns it unchanged.
         */
        public fun fromValue(value: kotlin.String): OperationStatus = when (value) {
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "SKIPPED" -> Skipped
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
