/*
 * Builds the POST request for GetResourceExplorerSetup. serialize passes the path and a JSON body
 * to jsonPost. The body comes from serializeGetResourceExplorerSetupOperationBody, which writes
 * MaxResults, NextToken and TaskId into one JSON object.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class GetResourceExplorerSetupOperationSerializer : HttpSerializer.NonStreaming<GetResourceExplorerSetupRequest> {
    override fun serialize(context: ExecutionContext, input: GetResourceExplorerSetupRequest): HttpRequestBuilder =
        jsonPost("/GetResourceExplorerSetup", serializeGetResourceExplorerSetupOperationBody(context, input))
}

internal fun serializeGetResourceExplorerSetupOperationBody(context: ExecutionContext, input: GetResourceExplorerSetupRequest): ByteArray {
    val serializer = JsonSerializer()
    // MaxResults is written as a JSON number; NextToken and TaskId are written as strings.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskId"))
    // The object descriptor lists all three members, and the apply block below writes only those
    // that are set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }
    // endStruct must close what beginStruct opened before toByteArray reads the bytes. With no
    // member set, the body is the empty object {}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unset members are left out, not written as JSON null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
