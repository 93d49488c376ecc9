/*
 * Builds the HTTP request for DeleteIndex: serialize passes the path /DeleteIndex and a JSON body
 * to jsonPost. The body holds the single key Arn.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteIndexOperationSerializer : HttpSerializer.NonStreaming<DeleteIndexRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIndexRequest): HttpRequestBuilder =
        jsonPost("/DeleteIndex", serializeDeleteIndexOperationBody(context, input))
}

internal fun serializeDeleteIndexOperationBody(context: ExecutionContext, input: DeleteIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Arn is written without a null check, so every body has it; arn "a" gives {"Arn":"a"}.
        field(ARN_DESCRIPTOR, input.arn)
    }
    return serializer.toByteArray()
}
