/*
 * Builds the HTTP request for CreateResourceExplorerSetup: serialize pairs the path
 * /CreateResourceExplorerSetup with a JSON body and passes both to jsonPost. The body function
 * opens the object with beginStruct and writes up to three keys in descriptor order. It then
 * closes the object with endStruct before reading the bytes.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.CreateResourceExplorerSetupRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreateResourceExplorerSetupOperationSerializer : HttpSerializer.NonStreaming<CreateResourceExplorerSetupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateResourceExplorerSetupRequest): HttpRequestBuilder =
        jsonPost("/CreateResourceExplorerSetup", serializeCreateResourceExplorerSetupOperationBody(context, input))
}

internal fun serializeCreateResourceExplorerSetupOperationBody(context: ExecutionContext, input: CreateResourceExplorerSetupRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGGREGATORREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AggregatorRegions"))
    val REGIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegionList"))
    val VIEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATORREGIONS_DESCRIPTOR)
        field(REGIONLIST_DESCRIPTOR)
        field(VIEWNAME_DESCRIPTOR)
    }
    // endStruct must run after the last field and before toByteArray, or the object is left open.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unset members are left out, not written as JSON null.
        input.aggregatorRegions?.let { list -> listField(AGGREGATORREGIONS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        input.regionList?.let { list -> listField(REGIONLIST_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        // A request with only viewName "v" set gives {"ViewName":"v"}.
        input.viewName?.let { field(VIEWNAME_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
