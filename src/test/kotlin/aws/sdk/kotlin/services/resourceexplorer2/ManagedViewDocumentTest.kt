/*
 * Checks the managed-view document deserializer on its own, feeding JSON bytes straight to a
 * JsonDeserializer with no client or HTTP involved. One test reads every member and must skip a
 * member the model does not have. The other shows that a null inside a list of required structures
 * is rejected.
 */
package aws.sdk.kotlin.services.resourceexplorer2

import aws.sdk.kotlin.services.resourceexplorer2.model.IncludedProperty
import aws.sdk.kotlin.services.resourceexplorer2.model.SearchFilter
import aws.sdk.kotlin.services.resourceexplorer2.serde.deserializeManagedViewDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ManagedViewDocumentTest {
    /**
     * Each call makes a new deserializer over the UTF-8 bytes of json.
     */
    private fun read(json: String) = deserializeManagedViewDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun `reads every member of a managed view`() {
        // The trailing "Unknown" member holds a nested array and object. The test passes only if
        // the deserializer skips the whole value and keeps reading the known members.
        val view = read(
            """{"ManagedViewArn": "arn:mv/1", "ManagedViewName": "mv1", "TrustedService": "svc.amazonaws.com",
               "LastUpdatedAt": "2026-01-02T03:04:05Z", "Owner": "123456789012", "Scope": "arn:aws:iam::123456789012:root",
               "IncludedProperties": [{"Name": "tags"}], "Filters": {"FilterString": "region:us-east-1"},
               "ResourcePolicy": "{}", "Version": "v1", "Unknown": [1, {"a": null}]}""",
        )
        assertEquals("arn:mv/1", view.managedViewArn)
        assertEquals("mv1", view.managedViewName)
        assertEquals("svc.amazonaws.com", view.trustedService)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), view.lastUpdatedAt)
        // Fixes the instant as a count of seconds, so a parse in the wrong time zone or with
        // dropped seconds would fail here.
        assertEquals(1767323045L, view.lastUpdatedAt?.epochSeconds)
        assertEquals("123456789012", view.owner)
        assertEquals("arn:aws:iam::123456789012:root", view.scope)
        assertEquals(listOf(IncludedProperty { name = "tags" }), view.includedProperties)
        assertEquals(SearchFilter { filterString = "region:us-east-1" }, view.filters)
        assertEquals("{}", view.resourcePolicy)
        assertEquals("v1", view.version)
    }

    @Test
    fun `a null inside IncludedProperties is refused`() {
        val ex = assertThrows<DeserializationException> { read("""{"IncludedProperties": [{"Name": "tags"}, null]}""") }
        // The exact message is asserted, so any change to its wording breaks this test.
        assertEquals("Invalid server response, missing required field from 'IncludedProperties'.", ex.message)
    }
}
