/*
 * Reads the HTTP response of DeleteIndex into a DeleteIndexResponse holding Arn, LastUpdatedAt and
 * State. A non-success status is handed to throwDeleteIndexError. Otherwise the JSON body fills a
 * builder field by field, and correctErrors runs on it before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.DeleteIndexResponse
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

internal class DeleteIndexOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIndexResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIndexResponse {
        // throwDeleteIndexError returns Nothing, so a failed call never builds a response.
        if (!call.response.status.isSuccess()) throwDeleteIndexError(context, call, payload)
        val builder = DeleteIndexResponse.Builder()
        // With no payload, all three members stay unset.
        if (payload != null) deserializeDeleteIndexOperationBody(builder, payload)
        // correctErrors is chained, so it returns the builder that build is then called on.
        return builder.correctErrors().build()
    }
}

/**
 * Five error type names are passed; ResourceNotFoundException is in this list but not in the one
 * for CreateIndex.
 */
internal fun throwDeleteIndexError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeDeleteIndexOperationBody(builder: DeleteIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys can arrive in any order; each is matched by descriptor index, and anything
            // other than Arn, LastUpdatedAt and State is skipped.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // LastUpdatedAt is parsed from an ISO 8601 date-time string into an instant.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // fromValue maps the State string to an IndexState before it reaches the builder.
                STATE_DESCRIPTOR.index -> builder.state = IndexState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
