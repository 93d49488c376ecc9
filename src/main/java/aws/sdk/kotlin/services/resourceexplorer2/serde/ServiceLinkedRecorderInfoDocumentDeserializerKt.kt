package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.ServiceLinkedRecorderInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

// The type has no members, so every key of the object is skipped.
internal fun deserializeServiceLinkedRecorderInfoDocument(deserializer: Deserializer): ServiceLinkedRecorderInfo {
    val builder = ServiceLinkedRecorderInfo.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every key and value must still be consumed so that the reader ends past the object's
        // closing brace.
        while (findNextFieldIndex() != null) skipValue()
    }
    builder.correctErrors()
    return builder.build()
}
