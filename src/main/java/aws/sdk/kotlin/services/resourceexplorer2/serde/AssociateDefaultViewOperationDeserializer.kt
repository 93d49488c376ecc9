/*
 * Reads the HTTP response of AssociateDefaultView into an AssociateDefaultViewResponse.
 * deserialize first sends any non-success status to throwAssociateDefaultViewError. It then fills
 * a builder from the JSON body through deserializeAssociateDefaultViewOperationBody and builds it.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.AssociateDefaultViewResponse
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

internal class AssociateDefaultViewOperationDeserializer : HttpDeserializer.NonStreaming<AssociateDefaultViewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateDefaultViewResponse {
        // throwAssociateDefaultViewError returns Nothing, so a failed call never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwAssociateDefaultViewError(context, call, payload)
        val builder = AssociateDefaultViewResponse.Builder()
        // With no payload the builder stays empty, and correctErrors still runs before build.
        if (payload != null) deserializeAssociateDefaultViewOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The five names listed are the error type names passed to throwRestJsonError for this operation.
 */
internal fun throwAssociateDefaultViewError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwRestJsonError(context, call, payload, "AccessDeniedException", "InternalServerException", "ResourceNotFoundException", "ThrottlingException", "ValidationException")

internal fun deserializeAssociateDefaultViewOperationBody(builder: AssociateDefaultViewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIEWARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Only ViewArn is kept. For {"ViewArn":"a","Other":1}, viewArn becomes "a" and Other
            // goes to the else branch and is skipped, so unknown keys do not stop the read.
            when (findNextFieldIndex()) {
                VIEWARN_DESCRIPTOR.index -> builder.viewArn = deserializeString()
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
