package io.chirp.connect.models

/**
 * ----------------------------------------------------------------------------
 * An enumeration of the various error codes that are returned when sending
 * or receiving data.
 *
 * ----------------------------------------------------------------------------
 */
enum class ChirpErrorCode(val code: Int) {
    /**
     * General Errors
     */
    // Everything is ok. There has been no error.
    CHIRP_CONNECT_OK(0),

    // The requested operation couldn't complete due to a lack of memory
    CHIRP_CONNECT_OUT_OF_MEMORY(1),

    // An operation was attempted without the SDK being initialised
    CHIRP_CONNECT_NOT_INITIALISED(2),

    // An operation was attempted on the SDK when it was not running
    CHIRP_CONNECT_NOT_RUNNING(3),

    // The SDK was already running
    CHIRP_CONNECT_ALREADY_RUNNING(4),

    // The SDK was already stopped
    CHIRP_CONNECT_ALREADY_STOPPED(5),

    /**
     * SDK Errors
     */
    // The sample rate was invalid
    CHIRP_CONNECT_INVALID_SAMPLE_RATE(20),

    // The buffer passed to the SDK was null
    CHIRP_CONNECT_NULL_BUFFER(21),

    // The pointer passed to the SDK was null
    CHIRP_CONNECT_NULL_POINTER(22),

    // The specified configuration channel was not supported
    CHIRP_CONNECT_CHANNEL_NOT_SUPPORTED(23),

    // The specified frequency correction value was not supported
    CHIRP_CONNECT_INVALID_FREQUENCY_CORRECTION(24),

    // The specified project key was invalid
    CHIRP_CONNECT_INVALID_KEY(40),

    // The specified project secret was invalid
    CHIRP_CONNECT_INVALID_SECRET(41),

    // The specified pair of project key and secret were invalid
    CHIRP_CONNECT_INVALID_CREDENTIALS(42),

    // The signature was missing
    CHIRP_CONNECT_MISSING_SIGNATURE(43),

    // The signature was invalid
    CHIRP_CONNECT_INVALID_SIGNATURE(44),

    // No configuration data was included
    CHIRP_CONNECT_MISSING_CONFIG(45),

    // Configuration data was invalid
    CHIRP_CONNECT_INVALID_CONFIG(46),

    // Expired configuration data has been supplied
    CHIRP_CONNECT_EXPIRED_CONFIG(47),

    // Chirp Connect version is unsupported
    CHIRP_CONNECT_INVALID_VERSION(48),

    // The specified project was invalid
    CHIRP_CONNECT_INVALID_PROJECT(49),

    // There was an invalid character in the config string
    CHIRP_CONNECT_INVALID_CONFIG_CHARACTER(50),

    /**
     * Payload errors
     */
    // The specified payload was empty
    CHIRP_CONNECT_PAYLOAD_EMPTY_MESSAGE(80),

    // The specified payload was invalid
    CHIRP_CONNECT_PAYLOAD_INVALID_MESSAGE(81),

    // There were unknown symbols for the given symbol mapping
    CHIRP_CONNECT_PAYLOAD_UNKNOWN_SYMBOLS(82),

    // The payload could not be decoded
    CHIRP_CONNECT_PAYLOAD_DECODE_FAILED(83),

    // The specified decoded payload was too long to validate
    CHIRP_CONNECT_PAYLOAD_TOO_LONG(84),

    // The specified decoded payload was too short to validate
    CHIRP_CONNECT_PAYLOAD_TOO_SHORT(85),

    /**
     * API errors
     */
    // The specified volume does not exist on the device.
    CHIRP_CONNECT_INVALID_VOLUME(99),

    // An unhandled error has occurred.
    CHIRP_CONNECT_UNKNOWN_ERROR(100),

    /**
     * Platform Errors
     */
    // There was a network issue
    CHIRP_CONNECT_NETWORK_ERROR(200),

    // There was no network found
    CHIRP_CONNECT_NETWORK_NO_NETWORK(201),

    // Not all required permissions were granted
    CHIRP_CONNECT_NETWORK_PERMISSIONS_NOT_GRANTED(202),

    // Operation failed because the account is disabled
    CHIRP_CONNECT_ACCOUNT_DISABLED(203),

    // An audio input/output error occurred
    CHIRP_CONNECT_AUDIO_IO_ERROR(204),

    // Sending is not enabled
    CHIRP_CONNECT_SENDING_NOT_ENABLED(205),

    // Receiving is not enabled
    CHIRP_CONNECT_RECEIVING_NOT_ENABLED(206),

    // The device is muted.
    CHIRP_CONNECT_DEVICE_IS_MUTED(207);

    /**
     * Codes are grouped in ranges: 0–5 general, 20–24 SDK, 40–50 credentials and configuration,
     * 80–85 payload, 99–100 API and 200–207 platform.
     */
    companion object {
        /**
         * Codes must stay unique, because associateBy keeps only the last entry for a duplicate.
         */
        private val map = ChirpErrorCode.values().associateBy(ChirpErrorCode::code)
        /**
         * Returns null for a number with no entry, for example 6, which falls between
         * ALREADY_STOPPED(5) and INVALID_SAMPLE_RATE(20).
         */
        fun fromInt(errorCode: Int) = map[errorCode]
    }
}
