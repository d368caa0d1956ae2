/*
 * Lists the SDK's states, each tied to an integer code, and maps a code back to its state.
 */
package io.chirp.connect.models

/**
 * ----------------------------------------------------------------------------
 * The states the Chirp Connect SDK can be in.
 *
 * ----------------------------------------------------------------------------
 */

enum class ChirpConnectState(val code: Int) {

    CHIRP_CONNECT_STATE_NOT_CREATED(0),

    CHIRP_CONNECT_STATE_STOPPED(1),

    CHIRP_CONNECT_STATE_PAUSED(2),

    CHIRP_CONNECT_STATE_RUNNING(3),

    CHIRP_CONNECT_STATE_SENDING(4),

    CHIRP_CONNECT_STATE_RECEIVING(5);

    companion object {
        private val map = ChirpConnectState.values().associateBy(ChirpConnectState::code)
        /**
         * It takes an Int; any code outside 0 to 5 returns null.
         */
        fun fromByte(type: Int) = map[type]
    }
}
