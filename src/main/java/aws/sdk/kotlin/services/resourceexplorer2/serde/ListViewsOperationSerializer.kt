/*
 * Builds the HTTP request for the ListViews operation. The serializer class hands the request to a
 * private helper, which writes the optional paging members as a JSON object. The resulting bytes
 * become the body of a JSON POST to the /ListViews path.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListViewsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private fun serializeListViewsOperationBody(
    context: ExecutionContext,
    input: ListViewsRequest,
): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null, so a request with neither
        // maxResults nor nextToken set produces an empty object, {}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after the serializeStruct block has closed, so the JSON object is
    // complete.
    return serializer.toByteArray()
}

internal class ListViewsOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<ListViewsRequest> {
    override fun serialize(context: ExecutionContext, input: ListViewsRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder = jsonPost("/ListViews", serializeListViewsOperationBody(context, input))
}
