/*
 * Reads a View JSON object into a model. It has the string members ViewArn, Owner and Scope, an
 * ISO 8601 LastUpdatedAt timestamp, and a nested Filters object read by the SearchFilter function.
 * Its IncludedProperties array has each element read by the IncludedProperty document function.
 * All nested reads share one deserializer, keys outside the six descriptors are skipped, and the
 * builder is corrected and built after the object ends. ViewStatus uses this function for its View
 * member.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.sdk.kotlin.services.resourceexplorer2.model.View
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeViewDocument(deserializer: Deserializer): View {
    val builder = View.Builder()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val INCLUDEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedProperties"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Scope"))
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEDPROPERTIES_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(VIEWARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Filters is read as a single object here, not an array.
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializeSearchFilterDocument(deserializer)
                // An empty array gives an empty list. A two-element array whose second entry is
                // JSON null fails the whole View instead of yielding one property.
                INCLUDEDPROPERTIES_DESCRIPTOR.index -> builder.includedProperties = deserializer.deserializeList(INCLUDEDPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<IncludedProperty>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'IncludedProperties'.")
                        col0.add(deserializeIncludedPropertyDocument(deserializer))
                    }
                    col0
                }
                // LastUpdatedAt uses the same ISO 8601 format as the other timestamps in these
                // readers.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString()
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                // The end of the object is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
