/*
 * Reads the HTTP response of CreateIndex into a CreateIndexResponse. Non-success statuses go to
 * throwCreateIndexError. Otherwise the JSON body fills a builder field by field, and correctErrors
 * runs on that builder before build. Descriptors are rebuilt on every call, since they are local
 * values of the body function.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.CreateIndexResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.IndexState
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class CreateIndexOperationDeserializer : HttpDeserializer.NonStreaming<CreateIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIndexResponse {
        // throwCreateIndexError returns Nothing, so nothing below runs for a failed call.
        if (!call.response.status.isSuccess()) throwCreateIndexError(context, call, payload)
        val builder = CreateIndexResponse.Builder()
        if (payload != null) deserializeCreateIndexOperationBody(builder, payload)
        // correctErrors is chained here, so it must return the builder for build to be called on
        // it.
        return builder.correctErrors().build()
    }
}

/**
 * Six error type names are passed, including ConflictException and ServiceQuotaExceededException,
 * which throwDeleteIndexError does not pass.
 */
internal fun throwCreateIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "ConflictException", "InternalServerException", "ServiceQuotaExceededException", "ThrottlingException", "ValidationException")

internal fun deserializeCreateIndexOperationBody(builder: CreateIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Field order in the JSON does not matter: each key found is matched to its descriptor
            // index, and keys other than Arn, CreatedAt and State are skipped.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedAt is read as an ISO 8601 string, not as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // fromValue turns the State string into an IndexState, so the builder never sees
                // the raw string.
                STATE_DESCRIPTOR.index -> builder.state = IndexState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
