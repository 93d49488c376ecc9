/*
 * Builds the JSON body for the AssociateDefaultView request as a single object whose only member,
 * ViewArn, is taken from the request's viewArn.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.AssociateDefaultViewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateDefaultViewOperationBody(context: ExecutionContext, input: AssociateDefaultViewRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        // Descriptors are rebuilt on every call. The JsonSerialName is the exact key written, so
        // changing "ViewArn" changes the wire format the service receives.
        val VIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViewArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(VIEWARN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            field(VIEWARN_DESCRIPTOR, input.viewArn)
        }
    }
    // The finished object is returned as one byte array, which
    // AssociateDefaultViewOperationSerializer wraps as the HTTP body.
    return serializer.toByteArray()
}
