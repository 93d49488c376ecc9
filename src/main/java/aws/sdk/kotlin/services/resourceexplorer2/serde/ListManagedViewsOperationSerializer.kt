/*
 * Builds the POST request for ListManagedViews. serialize gives jsonPost the path and the body
 * from serializeListManagedViewsOperationBody. That function writes MaxResults, NextToken and
 * ServicePrincipal into one JSON object.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListManagedViewsRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListManagedViewsOperationSerializer : HttpSerializer.NonStreaming<ListManagedViewsRequest> {
    override fun serialize(context: ExecutionContext, input: ListManagedViewsRequest): HttpRequestBuilder =
        jsonPost("/ListManagedViews", serializeListManagedViewsOperationBody(context, input))
}

internal fun serializeListManagedViewsOperationBody(context: ExecutionContext, input: ListManagedViewsRequest): ByteArray {
    val serializer = JsonSerializer()
    // MaxResults is written as a JSON number; NextToken and ServicePrincipal are written as
    // strings.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
    // Members are written in the order of the calls in the apply block below, and only those that
    // are set are written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEPRINCIPAL_DESCRIPTOR)
    }
    // endStruct closes the object opened by beginStruct and must run before toByteArray. When no
    // member is set, the body is {}.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Unset members are left out, not written as JSON null.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
    }.endStruct()
    // The returned bytes hold the whole closed object, ready for jsonPost.
    return serializer.toByteArray()
}
