/*
 * Builds the HTTP request for DeleteResourceExplorerSetup: serialize passes the path
 * /DeleteResourceExplorerSetup and the JSON body to jsonPost. The body function opens the object
 * with beginStruct and writes up to two keys. It then closes the object with endStruct before
 * taking the bytes.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteResourceExplorerSetupRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeleteResourceExplorerSetupOperationSerializer : HttpSerializer.NonStreaming<DeleteResourceExplorerSetupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourceExplorerSetupRequest): HttpRequestBuilder =
        jsonPost("/DeleteResourceExplorerSetup", serializeDeleteResourceExplorerSetupOperationBody(context, input))
}

internal fun serializeDeleteResourceExplorerSetupOperationBody(context: ExecutionContext, input: DeleteResourceExplorerSetupRequest): ByteArray {
    val serializer = JsonSerializer()
    val DELETEINALLREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DeleteInAllRegions"))
    val REGIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RegionList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEINALLREGIONS_DESCRIPTOR)
        field(REGIONLIST_DESCRIPTOR)
    }
    // endStruct must follow the last field and come before toByteArray, or the object stays open.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unset members are left out, not written as JSON null.
        input.deleteInAllRegions?.let { field(DELETEINALLREGIONS_DESCRIPTOR, it) }
        // Each region becomes a string in the RegionList array, in list order; with both members
        // unset the body is {}.
        input.regionList?.let { list -> listField(REGIONLIST_DESCRIPTOR) { list.forEach { serializeString(it) } } }
    }.endStruct()
    return serializer.toByteArray()
}
