/*
 * Reads a RegionStatus JSON object. The Region string is read directly, while the nested Index and
 * View objects are read by handing the same deserializer to their own document functions. Each of
 * those reads its nested object in place before the loop asks for the next key. Unknown keys are
 * skipped, and the builder is corrected and built at the end.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.RegionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRegionStatusDocument(deserializer: Deserializer): RegionStatus {
    val builder = RegionStatus.Builder()
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Index"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val VIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("View"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(VIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call must consume the whole object, or the next findNextFieldIndex
                // would read inside it.
                INDEX_DESCRIPTOR.index -> builder.index = deserializeIndexStatusDocument(deserializer)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                VIEW_DESCRIPTOR.index -> builder.view = deserializeViewStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
