/*
 * Reads one JSON object describing a per-view failure in a BatchGetView response into a
 * BatchGetViewError. It copies the ErrorMessage and ViewArn members and ignores any others; it
 * works on a deserializer that the caller has already positioned.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetViewErrorDocument(deserializer: Deserializer): BatchGetViewError {
    val builder = BatchGetViewError.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(VIEWARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and findNextFieldIndex yields null once the object ends.
        // Unknown keys are skipped so extra members don't break parsing, and a repeated key
        // overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build on whatever the loop set, including a builder with neither member set when
    // the object was empty, e.g. {}.
    builder.correctErrors()

    return builder.build()
}
