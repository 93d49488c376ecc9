// Stand-in for the runtime's http package: bodies, headers, responses, calls and a java.net.http client.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.util.TreeMap

/**
 * This stub has only four methods, while the runtime's HttpMethod also has HEAD, PATCH and
 * OPTIONS, among others.
 */
enum class HttpMethod { GET, POST, PUT, DELETE }

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes internal constructor(internal val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * Names are matched without regard to case, but each name holds only one value and set replaces
 * it. The runtime's Headers keeps a list of values per name.
 */
class Headers {
    internal val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

class HttpStatusCode(val value: Int) {
    override fun equals(other: Any?): Boolean = other is HttpStatusCode && value == other.value
    override fun hashCode(): Int = value
    override fun toString(): String = value.toString()
}

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

class SdkHttpClient {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    suspend fun call(endpoint: String, request: HttpRequestBuilder): HttpCall {
        val body = request.body
        val publisher = if (body is HttpBody.Bytes) HttpRequest.BodyPublishers.ofByteArray(body.bytes) else HttpRequest.BodyPublishers.noBody()
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, publisher)
        request.headers.values.forEach { (name, value) -> builder.header(name, value) }
        val response = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body())))
    }
}
