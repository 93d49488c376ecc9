package aws.sdk.kotlin.services.resourceexplorer2

import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import standin.StandInService
import standin.StandInSettings
import java.net.InetSocketAddress

/**
 * Starts a fresh stand-in service for each test and builds the client a caller would build for it.
 */
abstract class StandInFixture(settings: StandInSettings = StandInSettings()) {
    private val service = StandInService(settings)
    /**
     * Holds only the last server from clientAnswering. stopService stops that one.
     */
    private var fixed: HttpServer? = null
    lateinit var client: ResourceExplorer2Client

    @BeforeEach
    fun startService() {
        val url = service.start()
        client = ResourceExplorer2Client {
            region = "us-east-1"
            endpointUrl = url
        }
    }

    @AfterEach
    fun stopService() {
        service.stop()
        fixed?.stop(0)
    }

    /**
     * A client for a server on this machine that gives every request the same answer.
     */
    fun clientAnswering(status: Int, body: String, errorType: String? = null): ResourceExplorer2Client {
        // Port 0 lets the system pick a free port. A backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            if (errorType != null) exchange.responseHeaders.add("X-Amzn-ErrorType", errorType)
            val bytes = body.encodeToByteArray()
            // The length is the UTF-8 byte count, which can differ from the string's length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        fixed = server
        // This client has no region, so it must rely on the fixed endpoint URL.
        return ResourceExplorer2Client { endpointUrl = "http://127.0.0.1:${server.address.port}" }
    }
}
