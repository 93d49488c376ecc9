/*
 * Builds the POST request for ListIndexesForMembers. serialize calls jsonPost with the path and
 * the bytes from serializeListIndexesForMembersOperationBody. That function writes AccountIdList,
 * MaxResults and NextToken into one JSON object through serializeStruct. With none of the members
 * set, the body is the empty object {}.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesForMembersRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListIndexesForMembersOperationSerializer : HttpSerializer.NonStreaming<ListIndexesForMembersRequest> {
    override fun serialize(context: ExecutionContext, input: ListIndexesForMembersRequest): HttpRequestBuilder =
        jsonPost("/ListIndexesForMembers", serializeListIndexesForMembersOperationBody(context, input))
}

internal fun serializeListIndexesForMembersOperationBody(context: ExecutionContext, input: ListIndexesForMembersRequest): ByteArray {
    val serializer = JsonSerializer()
    // AccountIdList is a list kind, so it is written as a JSON array.
    val ACCOUNTIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccountIdList"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDLIST_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Unset members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Account IDs are written as strings in list order. A list that is set but empty still
        // writes an empty array, while an unset list is left out.
        input.accountIdList?.let { list -> listField(ACCOUNTIDLIST_DESCRIPTOR) { list.forEach { serializeString(it) } } }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct returns, by which point the object has been
    // closed.
    return serializer.toByteArray()
}
