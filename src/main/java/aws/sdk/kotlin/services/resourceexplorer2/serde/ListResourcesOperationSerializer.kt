/*
 * Turns a ListResources request into a POST to /ListResources whose body is a JSON object holding
 * the request members that are set. The operation serializer hands the request to the body
 * function. That function builds one field descriptor per member and writes the members in a fixed
 * order. It hands the nested filter object to the SearchFilter serializer, and jsonPost then wraps
 * the resulting bytes.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListResourcesRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListResourcesOperationSerializer : HttpSerializer.NonStreaming<ListResourcesRequest> {
    /**
     * The body function always returns bytes, so jsonPost always gets a non-null payload and sets
     * a body from it.
     */
    override fun serialize(context: ExecutionContext, input: ListResourcesRequest): HttpRequestBuilder =
        jsonPost("/ListResources", serializeListResourcesOperationBody(context, input))
}

internal fun serializeListResourcesOperationBody(context: ExecutionContext, input: ListResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(VIEWARN_DESCRIPTOR)
    }
    // Example: filters with filterString "x" and maxResults 10, with the other members null, gives
    // {"Filters":{"FilterString":"x"},"MaxResults":10}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unset members are left out, not written as JSON null.
        input.filters?.let { structField(FILTERS_DESCRIPTOR) { serializeSearchFilterDocument(this, it) } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.viewArn?.let { field(VIEWARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
