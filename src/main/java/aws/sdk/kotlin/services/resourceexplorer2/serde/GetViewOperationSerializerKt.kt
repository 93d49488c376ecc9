/*
 * Writes a GetViewRequest as the JSON request body, a single object holding its ViewArn string.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetViewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetViewOperationBody(context: ExecutionContext, input: GetViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // viewArn is passed straight through with no null check, unlike serviceViewArn in the
        // GetServiceView body, which is omitted when null.
        field(VIEWARN_DESCRIPTOR, input.viewArn)
    }.endStruct()
    return serializer.toByteArray()
}
