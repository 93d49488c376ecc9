// Stand-in for the runtime's content package: an untyped JSON value.
package aws.smithy.kotlin.runtime.content

import kotlinx.serialization.json.JsonElement

class Document internal constructor(internal val json: JsonElement) {
    override fun equals(other: Any?): Boolean = other is Document && json == other.json
    override fun hashCode(): Int = json.hashCode()
    override fun toString(): String = json.toString()
}
