/*
 * Writes an IncludedProperty as a JSON object whose only member is "Name". It builds a one-field
 * descriptor, then emits the struct through the given Serializer.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIncludedPropertyDocument(serializer: Serializer, input: IncludedProperty) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
    }
    // The nameDescriptor instance registered in objDescriptor is the same one passed to field,
    // which ties input.name to the "Name" key.
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
    }
}
