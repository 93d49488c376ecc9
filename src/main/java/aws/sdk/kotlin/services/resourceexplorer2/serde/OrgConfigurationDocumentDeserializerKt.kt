/*
 * Reads an OrgConfiguration JSON object from a deserializer positioned at it, as an extension on
 * Deserializer. Both members are kept as raw strings with no enum mapping. Keys not in the
 * descriptor are skipped, and the builder is corrected before build.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.OrgConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeOrgConfigurationDocument(): OrgConfiguration {
    val builder = OrgConfiguration.Builder()
    val AWSSERVICEACCESSSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AWSServiceAccessStatus"))
    val SERVICELINKEDROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceLinkedRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSSERVICEACCESSSTATUS_DESCRIPTOR)
        field(SERVICELINKEDROLE_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the end of the object, so an
    // object with no keys yields a builder with both members unset.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSSERVICEACCESSSTATUS_DESCRIPTOR.index -> builder.awsServiceAccessStatus = deserializeString()
                SERVICELINKEDROLE_DESCRIPTOR.index -> builder.serviceLinkedRole = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
