/*
 * Turns a ListServiceIndexes request into a POST to /ListServiceIndexes with a JSON body of the
 * members that are set. The body function describes the three members, writes each non-null one in
 * the order MaxResults, NextToken, Regions, and returns the bytes for jsonPost.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListServiceIndexesRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListServiceIndexesOperationSerializer : HttpSerializer.NonStreaming<ListServiceIndexesRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceIndexesRequest): HttpRequestBuilder =
        jsonPost("/ListServiceIndexes", serializeListServiceIndexesOperationBody(context, input))
}

internal fun serializeListServiceIndexesOperationBody(context: ExecutionContext, input: ListServiceIndexesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // Regions is a list kind, so it is written as a JSON array of strings.
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
    }
    // Unset members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty but non-null list is still written, as "Regions":[]; only null leaves the key
        // out. Elements keep their list order, so ["a","b"] is written in that order.
        input.regions?.let { list -> listField(REGIONS_DESCRIPTOR) { list.forEach { serializeString(it) } } }
    }
    return serializer.toByteArray()
}
