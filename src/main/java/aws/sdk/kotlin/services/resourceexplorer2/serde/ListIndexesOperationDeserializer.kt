/*
 * Converts a ListIndexes reply into a ListIndexesResponse. Non-success statuses go to
 * throwListIndexesError, which is typed Nothing and hands four error codes to throwRestJsonError.
 * Otherwise deserializeListIndexesOperationBody reads the JSON body, when present, into the
 * builder, which is then corrected and built. The body reader collects Indexes as Index values and
 * keeps NextToken.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.Index
import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesResponse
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

internal class ListIndexesOperationDeserializer : HttpDeserializer.NonStreaming<ListIndexesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIndexesResponse {
        if (!call.response.status.isSuccess()) throwListIndexesError(context, call, payload)
        val builder = ListIndexesResponse.Builder()
        // Without a payload, indexes and nextToken are still unset when correctErrors runs.
        if (payload != null) deserializeListIndexesOperationBody(builder, payload)
        // build is chained onto correctErrors, which therefore has to return the builder.
        return builder.correctErrors().build()
    }
}

internal fun throwListIndexesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ThrottlingException", "ValidationException")

internal fun deserializeListIndexesOperationBody(builder: ListIndexesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INDEXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Indexes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new list is assigned each time Indexes appears, so a repeated Indexes key
                // replaces the earlier list.
                INDEXES_DESCRIPTOR.index -> builder.indexes = deserializer.deserializeList(INDEXES_DESCRIPTOR) {
                    val col0 = mutableListOf<Index>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException and fails the whole
                        // response rather than being dropped. Other elements are parsed as whole
                        // objects by deserializeIndexDocument on the same deserializer.
                        col0.add(if (nextHasValue()) deserializeIndexDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Indexes'."))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // unknown members go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
