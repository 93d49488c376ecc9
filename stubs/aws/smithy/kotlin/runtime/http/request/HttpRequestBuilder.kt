// Stand-in for the runtime's request builder: method, path, headers and body of one request.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    class Path {
        var encoded: String = "/"
    }

    class Url {
        val path: Path = Path()
    }

    var method: HttpMethod = HttpMethod.GET
    val url: Url = Url()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}
