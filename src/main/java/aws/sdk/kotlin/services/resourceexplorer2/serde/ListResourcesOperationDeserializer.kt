/*
 * Converts a ListResources reply into a ListResourcesResponse. Non-success statuses go to
 * throwListResourcesError, which is typed Nothing and hands six error codes to throwRestJsonError.
 * Otherwise deserializeListResourcesOperationBody parses any JSON body into the builder before
 * correctErrors and build run. The body reader keeps NextToken and ViewArn and collects Resources,
 * each element parsed as a whole object by deserializeResourceDocument.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ListResourcesResponse
import aws.sdk.kotlin.services.resourceexplorer2.model.Resource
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

internal class ListResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourcesResponse {
        if (!call.response.status.isSuccess()) throwListResourcesError(context, call, payload)
        val builder = ListResourcesResponse.Builder()
        // A null payload skips parsing, so nextToken, resources and viewArn are still unset when
        // correctErrors runs.
        if (payload != null) deserializeListResourcesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

// UnauthorizedException: no ViewArn given and no default view in the Region.
internal fun throwListResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "UnauthorizedException", "ValidationException")

internal fun deserializeListResourcesOperationBody(builder: ListResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Resources"))
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    // Registering all three descriptors here is what lets the when branches below match their
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(VIEWARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are handled in arrival order until findNextFieldIndex returns null. Unknown
        // members go to skipValue and are dropped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A new list is assigned each time Resources appears, so a repeated key replaces
                // the earlier list rather than extending it.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializer.deserializeList(RESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<Resource>()
                    while (hasNextElement()) {
                        // A JSON null element fails the response instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Resources'.")
                        // deserializeResourceDocument reads from the same deserializer, so each
                        // nested object is fully consumed before hasNextElement is checked again.
                        col0.add(deserializeResourceDocument(deserializer))
                    }
                    col0
                }
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
