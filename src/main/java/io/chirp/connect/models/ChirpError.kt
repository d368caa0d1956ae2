package io.chirp.connect.models

import io.chirp.connect.ChirpErrorMessages

/**
 * ----------------------------------------------------------------------------
 * Chirp Connect error object
 *
 * This object represents any errors that might occur when sending or receiving data.
 * ----------------------------------------------------------------------------
 */

class ChirpError {

    private var errorCode: Int
    private var errorMessage: String = "No Error."

    /**
     * The code is stored as a plain Int, so numbers without a ChirpErrorCode entry are kept as
     * given.
     */
    constructor(errorCode: Int) {
        errorMessage = ChirpErrorMessages.messageFor(errorCode)
        this.errorCode = errorCode
    }

    constructor(errorCode: Int, message: String) {
        // The extra detail is appended after a single space, giving "<base message> <message>".
        errorMessage = ChirpErrorMessages.messageFor(errorCode) + " " + message
        this.errorCode = errorCode
    }

    constructor(chirpErrorCode: ChirpErrorCode) {
        errorMessage = ChirpErrorMessages.messageFor(chirpErrorCode.code)
        this.errorCode = chirpErrorCode.code
    }

    constructor(chirpErrorCode: ChirpErrorCode, message: String) {
        errorMessage = ChirpErrorMessages.messageFor(chirpErrorCode.code) + " " + message
        this.errorCode = chirpErrorCode.code
    }

    /**
     * ------------------------------------------------------------------------
     * Returns the error code
     */
    fun getCode() : Int {
        // Returns the raw number even when the error was built from a ChirpErrorCode; use
        // ChirpErrorCode.fromInt to convert it back.
        return errorCode
    }

    /**
     * ------------------------------------------------------------------------
     * Returns an error message
     */
    fun getMessage() : String {
        return errorMessage
    }

    /**
     * ------------------------------------------------------------------------
     * Returns this object as a descriptive string
     */
    override fun toString(): String {
        return errorMessage
    }

}
