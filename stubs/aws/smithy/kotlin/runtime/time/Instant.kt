// Stand-in for the runtime's time package: an instant over java.time and the wire formats used.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

class Instant internal constructor(internal val value: java.time.Instant) {
    val epochSeconds: Long get() = value.epochSecond

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromIso8601(s: String): Instant = Instant(OffsetDateTime.parse(s).toInstant())
        fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))
    }
}

/**
 * The runtime's enum also has RFC 5322 and epoch-seconds formats.
 */
enum class TimestampFormat { ISO_8601 }
