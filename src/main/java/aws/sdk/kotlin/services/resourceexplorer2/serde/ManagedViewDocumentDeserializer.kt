/*
 * Reads one ManagedView object from a JSON stream into a builder. Field descriptors map JSON
 * member names to positions in an object descriptor. A loop asks the deserializer for the next
 * known field index and dispatches on it. Nested Filters objects and IncludedProperties elements
 * go to their own document deserializers, which read from the same deserializer. When the object
 * runs out of members, the builder's correctErrors runs and then build produces the result.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.sdk.kotlin.services.resourceexplorer2.model.ManagedView
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeManagedViewDocument(deserializer: Deserializer): ManagedView {
    val builder = ManagedView.Builder()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val INCLUDEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedProperties"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val MANAGEDVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedViewArn"))
    val MANAGEDVIEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedViewName"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Owner"))
    val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourcePolicy"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Scope"))
    val TRUSTEDSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TrustedService"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEDPROPERTIES_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(MANAGEDVIEWARN_DESCRIPTOR)
        field(MANAGEDVIEWNAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(RESOURCEPOLICY_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TRUSTEDSERVICE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A member name not listed in OBJ_DESCRIPTOR falls to else and is consumed with
            // skipValue instead of failing the parse. A null index marks the end of the object.
            when (findNextFieldIndex()) {
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializeSearchFilterDocument(deserializer)
                INCLUDEDPROPERTIES_DESCRIPTOR.index -> builder.includedProperties =
                    deserializer.deserializeList(INCLUDEDPROPERTIES_DESCRIPTOR) {
                        // Each IncludedProperties member gets a fresh list, so if the member
                        // appears twice, the second list replaces the first instead of being
                        // appended to it.
                        val col0 = ArrayList<IncludedProperty>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected outright because the
                            // elements are non-null IncludedProperty values. For example, [{...},
                            // null] throws on its second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'IncludedProperties'.")
                            }
                            val el0 = deserializeIncludedPropertyDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The value is parsed as an ISO 8601 timestamp string, not as epoch seconds.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                MANAGEDVIEWARN_DESCRIPTOR.index -> builder.managedViewArn = deserializeString()
                MANAGEDVIEWNAME_DESCRIPTOR.index -> builder.managedViewName = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                RESOURCEPOLICY_DESCRIPTOR.index -> builder.resourcePolicy = deserializeString()
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString()
                TRUSTEDSERVICE_DESCRIPTOR.index -> builder.trustedService = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every member present in the response has been read, and before build()
    // produces the ManagedView.
    builder.correctErrors()
    return builder.build()
}
