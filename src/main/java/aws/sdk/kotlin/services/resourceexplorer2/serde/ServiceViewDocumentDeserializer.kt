/*
 * Reads one ServiceView object from a shared JSON deserializer that the caller has already
 * positioned at the object. Scalar keys are copied straight into a builder. Filters and
 * ServiceLinkedRecorder are handed to their own document deserializers, and each
 * IncludedProperties element is handed to deserializeIncludedPropertyDocument. All of these
 * receive the same deserializer, so each one consumes its nested value from the same token stream
 * before this loop asks for the next field. The result goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.sdk.kotlin.services.resourceexplorer2.model.ServiceView
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceViewDocument(deserializer: Deserializer): ServiceView {
    val builder = ServiceView.Builder()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val INCLUDEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedProperties"))
    val SCOPETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScopeType"))
    val SERVICELINKEDRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceLinkedRecorder"))
    val SERVICEVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceViewArn"))
    val SERVICEVIEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceViewName"))
    val STREAMINGACCESSFORSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamingAccessForService"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEDPROPERTIES_DESCRIPTOR)
        field(SCOPETYPE_DESCRIPTOR)
        field(SERVICELINKEDRECORDER_DESCRIPTOR)
        field(SERVICEVIEWARN_DESCRIPTOR)
        field(SERVICEVIEWNAME_DESCRIPTOR)
        field(STREAMINGACCESSFORSERVICE_DESCRIPTOR)
    }
    // Unrecognised keys are skipped, and a null index ends the object. When a key repeats, the
    // last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILTERS_DESCRIPTOR.index -> builder.filters = deserializeSearchFilterDocument(deserializer)
                // The list is collected into a fresh mutable list and then assigned whole. An
                // empty JSON array therefore yields an empty list rather than leaving the property
                // unset. A two-element array yields a two-element list in the same order.
                INCLUDEDPROPERTIES_DESCRIPTOR.index -> builder.includedProperties = run {
                    val col0 = mutableListOf<IncludedProperty>()
                    deserializer.deserializeList(INCLUDEDPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array is rejected outright, so the list never
                            // holds null entries.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'IncludedProperties'.")
                            val el0 = deserializeIncludedPropertyDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }
                SCOPETYPE_DESCRIPTOR.index -> builder.scopeType = deserializeString()
                // Nested object parsing is delegated, and it reads from the same deserializer
                // before control returns here.
                SERVICELINKEDRECORDER_DESCRIPTOR.index -> builder.serviceLinkedRecorder = deserializeServiceLinkedRecorderInfoDocument(deserializer)
                SERVICEVIEWARN_DESCRIPTOR.index -> builder.serviceViewArn = deserializeString()
                SERVICEVIEWNAME_DESCRIPTOR.index -> builder.serviceViewName = deserializeString()
                STREAMINGACCESSFORSERVICE_DESCRIPTOR.index -> builder.streamingAccessForService = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build produces the ServiceView.
    return builder.correctErrors()
        .build()
}
