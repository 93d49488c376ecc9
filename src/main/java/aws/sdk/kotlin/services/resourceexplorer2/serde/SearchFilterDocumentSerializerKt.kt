/*
 * Writes a SearchFilter as a JSON object with one FilterString key, which the ListResources body
 * serializer nests under Filters.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchFilterDocument(serializer: Serializer, input: SearchFilter) {
    val FILTERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilterString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERSTRING_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This key is written with no null check, so unlike the optional request members it is
        // emitted on every call, for example {"FilterString":"x"}.
        field(FILTERSTRING_DESCRIPTOR, input.filterString)
    }
}
