/*
 * Encodes a BatchGetViewRequest as the JSON request body, whose only possible key is ViewArns.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.BatchGetViewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetViewOperationBody(context: ExecutionContext, input: BatchGetViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val VIEWARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ViewArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null viewArns leaves the key out, so the body is {}. The list ["a","b"] gives
        // {"ViewArns":["a","b"]}, and an empty list gives "ViewArns":[].
        input.viewArns?.let { listField(VIEWARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
    return serializer.toByteArray()
}
