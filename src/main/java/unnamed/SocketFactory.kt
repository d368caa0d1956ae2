/*
 * Without polling among the transports, a server that refuses websocket connections gets no
 * fallback to HTTP long-polling.
 */
package unnamed

import io.socket.client.IO
import io.socket.client.Socket

/** Makes the Socket.IO connections of the attendance check-in: websocket transport only. */
object SocketFactory {

    /** A socket for [url], not yet connected; throws URISyntaxException for a malformed URL. */
    @JvmStatic
    fun create(url: String): Socket = IO.socket(url, IO.Options().apply {
        transports = arrayOf("websocket")
    })
}
