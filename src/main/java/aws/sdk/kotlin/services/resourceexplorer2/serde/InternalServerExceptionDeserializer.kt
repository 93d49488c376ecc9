/*
 * Turns an InternalServerException response into the exception object. When a body is present its
 * JSON is read into the builder; with a null payload the exception is built from an empty builder.
 */
package aws.sdk.kotlin.services.resourceexplorer2.serde

import aws.sdk.kotlin.services.resourceexplorer2.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * HTTP deserializer for InternalServerException
 */
class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        if (payload != null) deserializeInternalServerExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
