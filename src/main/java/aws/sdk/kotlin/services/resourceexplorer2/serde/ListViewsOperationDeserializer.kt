/*
 * Turns a ListViews HTTP response into a response object, or throws the mapped error. On a success
 * status the optional payload is parsed into a builder: NextToken as a string and Views as a list
 * of strings, with unknown keys skipped. The builder is then corrected and built, so a result
 * exists even when the body is absent.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListViewsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListViewsOperationDeserializer : HttpDeserializer.NonStreaming<ListViewsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListViewsResponse {
        // This check comes first, so an error body is never parsed as a ListViews response.
        if (!call.response.status.isSuccess()) throwListViewsError(context, call, payload)
        val builder = ListViewsResponse.Builder()
        if (payload != null) deserializeListViewsOperationBody(builder, payload)
        // Runs after body parsing, so it sees the members that the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The accepted codes match those of ListServiceIndexes. ConflictException,
 * ResourceNotFoundException and the other codes outside this list end as the base exception
 * carrying the service message.
 */
internal fun throwListViewsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ThrottlingException", "ValidationException")

internal fun deserializeListViewsOperationBody(builder: ListViewsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val VIEWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Views"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(VIEWS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, so the last one wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                VIEWS_DESCRIPTOR.index -> builder.views = deserializer.deserializeList(VIEWS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Example: ["a",null] throws on the second element instead of returning
                        // ["a"].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Views'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
