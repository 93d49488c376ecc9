/*
 * Reads an Index from a JSON object by matching each member key against three string field
 * descriptors and filling an Index.Builder. After the object ends, the builder goes through
 * correctErrors and then build. Unknown keys are skipped, so extra members in the payload do not
 * stop parsing.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.Index
import aws.sdk.kotlin.services.resourceexplorer2.model.IndexType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIndexDocument(deserializer: Deserializer): Index {
    val builder = Index.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val regionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(regionDescriptor)
        field(typeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex gives the index of the descriptor that matches the next key, or null
        // at the end of the object. Members may come in any order, and a repeated key overwrites
        // the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                regionDescriptor.index -> builder.region = deserializeString()
                typeDescriptor.index -> builder.type = IndexType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
