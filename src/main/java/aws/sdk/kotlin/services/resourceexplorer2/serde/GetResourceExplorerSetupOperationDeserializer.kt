/*
 * Converts a GetResourceExplorerSetup reply into a GetResourceExplorerSetupResponse. The
 * deserializer sends non-success statuses to throwGetResourceExplorerSetupError, which is typed
 * Nothing and so never returns. Otherwise it fills a builder from the JSON body if there is one,
 * runs correctErrors, then builds. The body reader keeps NextToken and collects Regions as
 * RegionStatus values, each parsed by deserializeRegionStatusDocument.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.GetResourceExplorerSetupResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.RegionStatus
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

internal class GetResourceExplorerSetupOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceExplorerSetupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceExplorerSetupResponse {
        if (!call.response.status.isSuccess()) throwGetResourceExplorerSetupError(context, call, payload)
        val builder = GetResourceExplorerSetupResponse.Builder()
        // A null payload skips parsing entirely, so every member is still unset when correctErrors
        // runs.
        if (payload != null) deserializeGetResourceExplorerSetupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetResourceExplorerSetupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeGetResourceExplorerSetupOperationBody(builder: GetResourceExplorerSetupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Regions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are read in arrival order until findNextFieldIndex returns null; unknown members
        // are skipped through skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A new list is assigned each time Regions appears, so a repeated Regions key
                // replaces the earlier list rather than appending to it.
                REGIONS_DESCRIPTOR.index -> builder.regions = deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RegionStatus>()
                    while (hasNextElement()) {
                        // A JSON null element fails the response instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Regions'.")
                        // Each element is read with the same deserializer instance, so the nested
                        // object is consumed before hasNextElement looks for the next one.
                        col0.add(deserializeRegionStatusDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
