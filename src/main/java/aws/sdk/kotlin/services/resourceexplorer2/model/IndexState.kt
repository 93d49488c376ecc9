/*
 * Models the state of an index as a closed set of singleton objects plus SdkUnknown, each carrying
 * its wire string in value. fromValue turns a string into the matching object and value turns it
 * back, so unlisted strings also round trip.
 */
package aws.sdk.kotlin.services.resourceexplorer2.model

// The current state of an index.
public sealed class IndexState {
    public abstract val value: kotlin.String

    public object Active : IndexState() {
        override val value: kotlin.String = "ACTIVE"
        /**
         * toString returns the Kotlin-style name, not the wire string, so use value wherever the
         * string must be sent or compared.
         */
        override fun toString(): kotlin.String = "Active"
    }

    public object Creating : IndexState() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleted : IndexState() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    public object Deleting : IndexState() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Updating : IndexState() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = "Updating"
    }

    /**
     * Declared as a data class, so two SdkUnknown instances holding the same string are equal,
     * while each named state is a single object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : IndexState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: fromValue("ACTIVE") returns Active, while
         * fromValue("active") returns SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): IndexState = when (value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETED" -> Deleted
            "DELETING" -> Deleting
            "UPDATING" -> Updating
            else -> SdkUnknown(value)
        }
    }
}
