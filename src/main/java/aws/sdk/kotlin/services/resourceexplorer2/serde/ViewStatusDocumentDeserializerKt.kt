/*
 * Reads a ViewStatus JSON object with all members on the same deserializer. Status is read as a
 * string converted by OperationStatus.fromValue, ErrorDetails by its extension document reader,
 * and View by the View document function. It is reached from the RegionStatus reader, so one
 * RegionStatus object can descend through ViewStatus and View down to SearchFilter.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.OperationStatus
import aws.sdk.kotlin.services.resourceexplorer2.model.ViewStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeViewStatusDocument(deserializer: Deserializer): ViewStatus {
    val builder = ViewStatus.Builder()
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorDetails"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val VIEW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("View"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDETAILS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VIEW_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializer.deserializeErrorDetailsDocument()
                // Unlike the status string in OrgConfiguration, this value is mapped to an
                // OperationStatus before it is stored.
                STATUS_DESCRIPTOR.index -> builder.status = OperationStatus.fromValue(deserializeString())
                VIEW_DESCRIPTOR.index -> builder.view = deserializeViewDocument(deserializer)
                // Unknown keys are skipped, and the end of the object stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
