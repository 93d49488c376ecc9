/*
 * Converts a ListManagedViews reply into a ListManagedViewsResponse. Non-success statuses go to
 * throwListManagedViewsError, which is typed Nothing and passes four error codes to
 * throwRestJsonError. On success, deserializeListManagedViewsOperationBody parses any JSON body
 * into the builder; then correctErrors runs and the response is built. The body reader collects
 * ManagedViews as plain strings and keeps NextToken.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListManagedViewsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListManagedViewsOperationDeserializer : HttpDeserializer.NonStreaming<ListManagedViewsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListManagedViewsResponse {
        if (!call.response.status.isSuccess()) throwListManagedViewsError(context, call, payload)
        val builder = ListManagedViewsResponse.Builder()
        // A null payload skips parsing, so managedViews and nextToken are still unset when
        // correctErrors runs.
        if (payload != null) deserializeListManagedViewsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListManagedViewsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ThrottlingException", "ValidationException")

internal fun deserializeListManagedViewsOperationBody(builder: ListManagedViewsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MANAGEDVIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ManagedViews"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANAGEDVIEWS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Members
        // that are not listed are skipped with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is assigned each time ManagedViews appears, so a repeated key
                // replaces the earlier list instead of appending to it.
                MANAGEDVIEWS_DESCRIPTOR.index -> builder.managedViews = deserializer.deserializeList(MANAGEDVIEWS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element fails the response instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ManagedViews'.")
                        // Elements are kept as raw strings in arrival order; for example,
                        // ["a","b"] becomes a two-element list in that order.
                        col0.add(deserializeString())
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
