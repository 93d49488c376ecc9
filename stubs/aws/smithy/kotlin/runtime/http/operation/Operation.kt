// Stand-in for the runtime's http operation package: serde contracts and one request/response round trip.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer<T> {
    fun interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

interface HttpDeserializer<T> {
    fun interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

class SdkHttpOperation<I, O>(
    val serializer: HttpSerializer.NonStreaming<I>,
    val deserializer: HttpDeserializer.NonStreaming<O>,
    val endpoint: String,
)

suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    val context = ExecutionContext()
    val call = client.call(endpoint, serializer.serialize(context, input))
    /**
     * Only an HttpBody.Bytes body is passed on; other bodies give null, whereas the runtime reads
     * any body.
     */
    val payload = (call.response.body as? HttpBody.Bytes)?.bytes
    return deserializer.deserialize(context, call, payload)
}
