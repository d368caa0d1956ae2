/*
 * Lets a screen join and leave a queue hub group through the injected client.
 */
package unnamed

class TerminalViewModel(
  private val regQRepository: RegQRepository,
  private val regQTerminalSignalR: QueueHubClient,
) : BaseViewModel() {

  fun disconnect() {
    regQTerminalSignalR?.leaveGroup()
  }

  fun connect() {
    regQTerminalSignalR.joinGroup()
  }

}
