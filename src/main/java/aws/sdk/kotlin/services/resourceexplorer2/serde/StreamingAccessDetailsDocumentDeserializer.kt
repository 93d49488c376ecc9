/*
 * Reads a StreamingAccessDetails object from a JSON deserializer. CreatedAt is parsed as an
 * ISO-8601 timestamp and ServicePrincipal as a string. Other keys are skipped, and the builder
 * passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.StreamingAccessDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStreamingAccessDetailsDocument(deserializer: Deserializer): StreamingAccessDetails {
    val builder = StreamingAccessDetails.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(SERVICEPRINCIPAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The value must be an ISO-8601 text timestamp. Any other format fails inside
                // deserializeInstant rather than being skipped.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                SERVICEPRINCIPAL_DESCRIPTOR.index -> builder.servicePrincipal = deserializeString()
                // A null index means the object is exhausted, which ends the field loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared stay unset on the builder before correctErrors and build.
    return builder.correctErrors()
        .build()
}
