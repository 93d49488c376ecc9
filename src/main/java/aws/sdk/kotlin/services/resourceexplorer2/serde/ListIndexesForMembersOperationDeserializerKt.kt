/*
 * Reads a ListIndexesForMembers reply. throwListIndexesForMembersError maps an error reply through
 * throwRestJsonError with four error codes and, being typed Nothing, never returns.
 * deserializeListIndexesForMembersOperationBody fills the response builder from the JSON body,
 * collecting Indexes as MemberIndex values and keeping NextToken.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListIndexesForMembersResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.MemberIndex
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListIndexesForMembersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ThrottlingException", "ValidationException")

internal fun deserializeListIndexesForMembersOperationBody(builder: ListIndexesForMembersResponse.Builder, payload: ByteArray) {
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
                // A new list is assigned each time Indexes appears, so a repeated key replaces the
                // earlier list rather than extending it.
                INDEXES_DESCRIPTOR.index -> builder.indexes = deserializer.deserializeList(INDEXES_DESCRIPTOR) {
                    val col0 = mutableListOf<MemberIndex>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException and fails the whole
                        // response. Every other element is parsed as a full object by
                        // deserializeMemberIndexDocument on the same deserializer.
                        col0.add(if (nextHasValue()) deserializeMemberIndexDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Indexes'."))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The loop stops when findNextFieldIndex returns null; unknown members are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
