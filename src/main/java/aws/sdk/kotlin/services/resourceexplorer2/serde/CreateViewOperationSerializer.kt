/*
 * Builds the HTTP request for CreateView: serialize passes the path /CreateView and the JSON body
 * to jsonPost. The body function writes six members in descriptor order. The nested filters and
 * each included property are written by their own document serializers into the open object.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.CreateViewRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateViewOperationSerializer : HttpSerializer.NonStreaming<CreateViewRequest> {
    override fun serialize(context: ExecutionContext, input: CreateViewRequest): HttpRequestBuilder =
        jsonPost("/CreateView", serializeCreateViewOperationBody(context, input))
}

internal fun serializeCreateViewOperationBody(context: ExecutionContext, input: CreateViewRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val INCLUDEDPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedProperties"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Scope"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val VIEWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(INCLUDEDPROPERTIES_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIEWNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional members are written only when set, so a null value leaves its key out rather
        // than writing null.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        // structField opens the nested Filters object, and serializeSearchFilterDocument writes
        // its contents through the same serializer.
        input.filters?.let { structField(FILTERS_DESCRIPTOR) { serializeSearchFilterDocument(this, it) } }
        // Each included property becomes one array element, in list order, written by
        // serializeIncludedPropertyDocument.
        input.includedProperties?.let { listField(INCLUDEDPROPERTIES_DESCRIPTOR) { for (el0 in it) serializeIncludedPropertyDocument(this, el0) } }
        input.scope?.let { field(SCOPE_DESCRIPTOR, it) }
        // Tags are written as a nested object, so {"team":"a"} gives "Tags":{"team":"a"}.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        // ViewName is written with no null check, unlike the five members above it.
        field(VIEWNAME_DESCRIPTOR, input.viewName)
    }
    return serializer.toByteArray()
}
