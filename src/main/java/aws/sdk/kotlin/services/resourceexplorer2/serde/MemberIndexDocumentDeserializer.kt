/*
 * Reads one MemberIndex object from a JSON stream. A descriptor lists its four members, and a loop
 * dispatches each field index found to the matching builder property. Unknown members are skipped.
 * Once the object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.IndexType
import aws.sdk.kotlin.services.resourceexplorer2.model.MemberIndex
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeMemberIndexDocument(deserializer: Deserializer): MemberIndex {
    val builder = MemberIndex.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Type is read as a raw string and only then mapped to IndexType through
                // fromValue. The other three members stay plain strings.
                TYPE_DESCRIPTOR.index -> builder.type = IndexType.fromValue(deserializeString())
                // A null from findNextFieldIndex means the object has no more members. The labeled
                // break leaves the while loop itself, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
