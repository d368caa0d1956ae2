/*
 * Holds one hub connection for one waiting ticket. The push handler is registered when the object
 * is built, start joins the groups once the connection is up, and each UpdateQueue push hands the
 * ticket's id to the callback so that its position is reloaded. Call start before disconnect:
 * disconnect does nothing unless the connection is up.
 */
package unnamed

import android.util.Log
import com.microsoft.signalr.Action
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

/**
 * The queue hub connection of a waiting ticket: it joins the student's group and the group of
 * the service queued for ("serviceType" + [connectionId], or "terminal" + [connectionId] once
 * transferred), and on each UpdateQueue push calls [onQueueChanged] with the ticket's id so that
 * its position is loaded again.
 */
class RegQQueueSignalR(
    private val queueId: Long,
    private val studentCode: String,
    private val connectionId: String,
    private val isTransferred: Boolean,
    private val onQueueChanged: (Long) -> Unit
) {
    private val connection: HubConnection =
        HubConnectionBuilder.create(AppConfig.instance.sessionToken + "/queuehub").build()

    /**
     * Worked out on each read from the fixed flag. For example, connection id "7" gives
     * "serviceType7", or "terminal7" once transferred.
     */
    private val groupPrefix get() = if (isTransferred) "terminal" else "serviceType"

    init {
        // Registered before start, so a push that arrives right after connecting is not missed.
        // The push's own arguments are ignored.
        connection.on("UpdateQueue", Action { onQueueChanged(queueId) })
    }

    /** Connects and joins the groups; a connection already started is left as it is. */
    fun start() {
        if (connection.connectionState != HubConnectionState.DISCONNECTED) return
        // Groups can only be joined after the start completes, so the joins run in its success
        // callback. A failed start is only logged.
        connection.start().subscribe({
            connection.invoke("AddToGroup", "student$studentCode")
            connection.invoke("AddToGroup", groupPrefix + connectionId)
        }, { error ->
            Log.w("RegQQueueSignalR", "queue hub unreachable", error)
        })
    }

    /** Leaves the service's group and closes the connection. */
    fun disconnect() {
        if (connection.connectionState != HubConnectionState.CONNECTED) return
        connection.invoke("RemoveFromGroup", groupPrefix, connectionId)
        connection.stop()
    }
}
