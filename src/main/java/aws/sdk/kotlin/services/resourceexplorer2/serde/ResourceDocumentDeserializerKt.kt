/*
 * Reads a Resource JSON object into a model with six string members, a LastReportedAt timestamp in
 * ISO 8601 form, and a Properties array whose elements are read by the ResourceProperty document
 * function. Each key found is routed by descriptor index to its builder member. Keys outside the
 * eight descriptors are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.Resource
import aws.sdk.kotlin.services.resourceexplorer2.model.ResourceProperty
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CFNRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CFNResourceType"))
    val LASTREPORTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastReportedAt"))
    val OWNINGACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OwningAccountId"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    // The descriptor lists all eight members so that findNextFieldIndex can match each JSON name
    // to its index; a member left out here would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CFNRESOURCETYPE_DESCRIPTOR)
        field(LASTREPORTEDAT_DESCRIPTOR)
        field(OWNINGACCOUNTID_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CFNRESOURCETYPE_DESCRIPTOR.index -> builder.cfnResourceType = deserializeString()
                // The timestamp must be ISO 8601 text, because the format is fixed here rather
                // than taken from the payload.
                LASTREPORTEDAT_DESCRIPTOR.index -> builder.lastReportedAt = deserializeInstant(TimestampFormat.ISO_8601)
                OWNINGACCOUNTID_DESCRIPTOR.index -> builder.owningAccountId = deserializeString()
                // The array is read with the outer deserializer so there is one reader position. A
                // repeated Properties key replaces the earlier list rather than merging with it.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceProperty>()
                    while (hasNextElement()) {
                        // A JSON null element fails the response instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                        // Each element is a full object handed to
                        // deserializeResourcePropertyDocument, which reads that element on the
                        // shared reader.
                        col0.add(deserializeResourcePropertyDocument(deserializer))
                    }
                    col0
                }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                // Null from findNextFieldIndex marks the end of the object and is the only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
