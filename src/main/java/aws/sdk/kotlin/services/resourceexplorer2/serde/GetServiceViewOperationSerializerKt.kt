/*
 * Turns a GetServiceViewRequest into the JSON object sent as the request body, writing a single
 * ServiceViewArn string member.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetServiceViewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetServiceViewOperationBody(context: ExecutionContext, input: GetServiceViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val SERVICEVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEVIEWARN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null serviceViewArn is left out entirely, so such a request yields an empty object
        // like {} rather than a member set to null.
        input.serviceViewArn?.let { field(SERVICEVIEWARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
