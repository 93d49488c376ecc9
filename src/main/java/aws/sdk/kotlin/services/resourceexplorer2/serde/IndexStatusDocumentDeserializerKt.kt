/*
 * Reads an IndexStatus from a JSON object holding an error-details struct, a nested Index struct
 * and a status string. Nested structs are handed to their own readers on the same Deserializer, so
 * each consumes its whole object before this loop asks for the next key. The status string is
 * mapped through OperationStatus.fromValue.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IndexStatus
import aws.sdk.kotlin.services.resourceexplorer2.model.OperationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIndexStatusDocument(deserializer: Deserializer): IndexStatus {
    val builder = IndexStatus.Builder()
    val errorDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorDetails"))
    val indexDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Index"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorDetailsDescriptor)
        field(indexDescriptor)
        field(statusDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers use the outer deserializer, not a new one, so the stream
                // position stays shared with this loop.
                errorDetailsDescriptor.index -> builder.errorDetails = deserializer.deserializeErrorDetailsDocument()
                indexDescriptor.index -> builder.index = deserializeIndexDocument(deserializer)
                statusDescriptor.index -> builder.status = OperationStatus.fromValue(deserializeString())
                // Absent members are never assigned, so a payload without ErrorDetails leaves that
                // builder property untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
