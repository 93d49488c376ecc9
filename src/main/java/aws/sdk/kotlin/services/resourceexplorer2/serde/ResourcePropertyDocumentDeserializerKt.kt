/*
 * Reads a ResourceProperty JSON object and is called once per element of a Resource's Properties
 * array. Name is a string, LastReportedAt is an ISO 8601 timestamp and Data is an arbitrary value.
 * Any other key is skipped, and the builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceProperty
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourcePropertyDocument(deserializer: Deserializer): ResourceProperty {
    val builder = ResourceProperty.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("Data"))
    val LASTREPORTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastReportedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(LASTREPORTEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Data is any JSON value, kept as a Document.
                DATA_DESCRIPTOR.index -> builder.data = deserializeDocument()
                // Only ISO 8601 text is expected here, the same format the Resource reader uses
                // for its own LastReportedAt.
                LASTREPORTEDAT_DESCRIPTOR.index -> builder.lastReportedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // An empty object ends the loop at once, leaving all three members unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
