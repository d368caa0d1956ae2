// Stands in for the Chirp Connect SDK's error texts (the SDK is not served): one message per
// ChirpErrorCode.
package io.chirp.connect

import io.chirp.connect.models.ChirpErrorCode

object ChirpErrorMessages {

    /** The text of error [errorCode]; an unknown code gets a text that names it. */
    fun messageFor(errorCode: Int): String = when (ChirpErrorCode.fromInt(errorCode)) {
        ChirpErrorCode.CHIRP_CONNECT_OK -> "No Error."
        ChirpErrorCode.CHIRP_CONNECT_OUT_OF_MEMORY -> "Out of memory."
        ChirpErrorCode.CHIRP_CONNECT_NOT_INITIALISED -> "The SDK is not initialised."
        ChirpErrorCode.CHIRP_CONNECT_NOT_RUNNING -> "The SDK is not running."
        ChirpErrorCode.CHIRP_CONNECT_ALREADY_RUNNING -> "The SDK is already running."
        ChirpErrorCode.CHIRP_CONNECT_ALREADY_STOPPED -> "The SDK is already stopped."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_SAMPLE_RATE -> "Invalid sample rate."
        ChirpErrorCode.CHIRP_CONNECT_NULL_BUFFER -> "The buffer is null."
        ChirpErrorCode.CHIRP_CONNECT_NULL_POINTER -> "Null pointer."
        ChirpErrorCode.CHIRP_CONNECT_CHANNEL_NOT_SUPPORTED -> "Channel not supported."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_FREQUENCY_CORRECTION -> "Invalid frequency correction."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_KEY -> "Invalid application key."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_SECRET -> "Invalid application secret."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_CREDENTIALS -> "Invalid credentials."
        ChirpErrorCode.CHIRP_CONNECT_MISSING_SIGNATURE -> "The configuration has no signature."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_SIGNATURE -> "The configuration signature is invalid."
        ChirpErrorCode.CHIRP_CONNECT_MISSING_CONFIG -> "No configuration was given."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_CONFIG -> "Invalid configuration."
        ChirpErrorCode.CHIRP_CONNECT_EXPIRED_CONFIG -> "The configuration has expired."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_VERSION -> "Invalid configuration version."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_PROJECT -> "Invalid project."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_CONFIG_CHARACTER -> "Invalid character in the configuration."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_EMPTY_MESSAGE -> "The payload is empty."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_INVALID_MESSAGE -> "The payload is invalid."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_UNKNOWN_SYMBOLS -> "The payload has unknown symbols."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_DECODE_FAILED -> "The payload could not be decoded."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_TOO_LONG -> "The payload is too long."
        ChirpErrorCode.CHIRP_CONNECT_PAYLOAD_TOO_SHORT -> "The payload is too short."
        ChirpErrorCode.CHIRP_CONNECT_INVALID_VOLUME -> "Invalid volume."
        ChirpErrorCode.CHIRP_CONNECT_UNKNOWN_ERROR -> "Unknown error."
        ChirpErrorCode.CHIRP_CONNECT_NETWORK_ERROR -> "Network error."
        ChirpErrorCode.CHIRP_CONNECT_NETWORK_NO_NETWORK -> "No network."
        ChirpErrorCode.CHIRP_CONNECT_NETWORK_PERMISSIONS_NOT_GRANTED -> "The network permission is not granted."
        ChirpErrorCode.CHIRP_CONNECT_ACCOUNT_DISABLED -> "The account is disabled."
        ChirpErrorCode.CHIRP_CONNECT_AUDIO_IO_ERROR -> "Audio input/output error."
        ChirpErrorCode.CHIRP_CONNECT_SENDING_NOT_ENABLED -> "Sending is not enabled."
        ChirpErrorCode.CHIRP_CONNECT_RECEIVING_NOT_ENABLED -> "Receiving is not enabled."
        ChirpErrorCode.CHIRP_CONNECT_DEVICE_IS_MUTED -> "The device is muted."
        null -> "Unknown error code $errorCode."
    }
}
