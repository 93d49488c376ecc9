/*
 * Builds the HTTP request for CreateIndex: serialize hands jsonPost the path /CreateIndex and the
 * JSON body from serializeCreateIndexOperationBody. The body holds at most two keys, ClientToken
 * and Tags.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.CreateIndexRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateIndexOperationSerializer : HttpSerializer.NonStreaming<CreateIndexRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIndexRequest): HttpRequestBuilder =
        jsonPost("/CreateIndex", serializeCreateIndexOperationBody(context, input))
}

internal fun serializeCreateIndexOperationBody(context: ExecutionContext, input: CreateIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Unset members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With neither member set, the body is the empty object {}.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        // Each map entry becomes a key of the nested Tags object, so tags {"env":"dev"} give
        // "Tags":{"env":"dev"}.
        input.tags?.let { map -> mapField(TAGS_DESCRIPTOR) { map.forEach { (k, v) -> entry(k, v) } } }
    }
    return serializer.toByteArray()
}
