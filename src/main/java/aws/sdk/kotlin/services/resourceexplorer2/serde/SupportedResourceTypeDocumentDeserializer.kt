/*
 * Reads a SupportedResourceType object from a JSON deserializer. ResourceType and Service are
 * copied as strings. CFNResourceTypes is gathered element by element into a list of strings. Keys
 * this code does not know are skipped, and a null field index ends the object. The builder then
 * passes through correctErrors before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.SupportedResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSupportedResourceTypeDocument(deserializer: Deserializer): SupportedResourceType {
    val builder = SupportedResourceType.Builder()
    val CFNRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CFNResourceTypes"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CFNRESOURCETYPES_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    // The field loop matches each key by descriptor index. A repeated key overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are read one at a time from the same deserializer and appended in
                // order. For example, an array with two strings gives a two-entry list. An empty
                // array still assigns an empty list, not null.
                CFNRESOURCETYPES_DESCRIPTOR.index -> builder.cfnResourceTypes = run {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(CFNRESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws DeserializationException instead of being
                            // dropped, so the list holds only real strings.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'CFNResourceTypes'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeString()
                // A null index from findNextFieldIndex means no keys remain, ending the loop. Any
                // other unmatched index falls through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the JSON stay unset when correctErrors and build run.
    return builder.correctErrors()
        .build()
}
