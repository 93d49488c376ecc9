/*
 * Reads a SearchFilter JSON object with its single FilterString member, and is used for the
 * Filters object inside View objects. Other keys are skipped, an empty object leaves FilterString
 * unset, and the builder is corrected and built after the object ends.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSearchFilterDocument(deserializer: Deserializer): SearchFilter {
    val builder = SearchFilter.Builder()
    val FILTERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilterString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERSTRING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated FilterString key keeps the last value read.
                FILTERSTRING_DESCRIPTOR.index -> builder.filterString = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
