// Stand-in for the AWS Resource Explorer service (the real one can't be had here): the HTTP side.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress

// What the stand-in is: its account, its home Region, its data file and the org's service access status.
data class StandInSettings(
    val accountId: String = "123456789012",
    val homeRegion: String = "us-east-1",
    val dataFile: File = File("stubs/standin/standin-data.json"),
    val serviceAccessStatus: String = "ENABLED",
)

// An error answer: its HTTP status and its exception name.
class ApiError(val status: Int, val type: String, message: String) : RuntimeException(message)

class StandInService(private val settings: StandInSettings = StandInSettings()) {
    private var server: HttpServer? = null

    // Binds 127.0.0.1 on the port (0: any free one) and answers the URL to use as the endpoint.
    fun start(port: Int = 0): String {
        val state = StandInState(settings)
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> try { handle(state, exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * No request signature is checked, where the real service rejects calls that lack valid SigV4
     * authentication.
     */
    private fun handle(state: StandInState, exchange: HttpExchange) {
        val (status, type, body) = try {
            val op = exchange.requestURI.path.trim('/')
            if (exchange.requestMethod != "POST" || !state.knows(op)) throw ApiError(404, "ResourceNotFoundException", "Unknown operation: ${exchange.requestMethod} ${exchange.requestURI.path}")
            val text = exchange.requestBody.readBytes().decodeToString()
            val request = if (text.isBlank()) JsonObject(emptyMap()) else
                runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: throw ApiError(400, "ValidationException", "The request body is not a JSON object")
            Triple(200, null, state.call(op, request))
        } catch (e: ApiError) {
            Triple(e.status, e.type, buildJsonObject { put("message", e.message); put("Message", e.message) })
        } catch (e: Exception) {
            Triple(500, "InternalServerException", buildJsonObject { put("message", e.toString()); put("Message", e.toString()) })
        }
        val bytes = body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        if (type != null) exchange.responseHeaders.add("X-Amzn-ErrorType", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

// Usage: main [port]; prints the URL and keeps running.
fun main(args: Array<String>) {
    println(StandInService().start(args.getOrNull(0)?.toInt() ?: 0))
    Thread.currentThread().join()
}
