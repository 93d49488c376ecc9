/*
 * Builds the HTTP request for DeleteView: serialize passes the path /DeleteView and a JSON body to
 * jsonPost. The body holds only ViewArn.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteViewRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteViewOperationSerializer : HttpSerializer.NonStreaming<DeleteViewRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteViewRequest): HttpRequestBuilder =
        jsonPost("/DeleteView", serializeDeleteViewOperationBody(context, input))
}

internal fun serializeDeleteViewOperationBody(context: ExecutionContext, input: DeleteViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ViewArn is written with no null check, so it is in every body; viewArn "v1" gives
        // {"ViewArn":"v1"}.
        field(VIEWARN_DESCRIPTOR, input.viewArn)
    }
    return serializer.toByteArray()
}
