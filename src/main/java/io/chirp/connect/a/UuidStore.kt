/*
 * Keeps one random UUID string per app install in a private file: the first construction generates
 * and writes it, and later constructions read it back into uuid.
 */
package io.chirp.connect.a

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.UUID

class UuidStore(context: Context) {
    private val fileName = "chirp-uuid"
    var uuid: String

    init {
        // Only the file's existence decides the branch, so an existing but empty file yields an
        // empty uuid.
        if(!context.getFileStreamPath(fileName).exists()) {
            uuid = UUID.randomUUID().toString()
            val fos = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            fos.write(uuid.toByteArray())
            fos.close()
        } else {
            uuid = readStoredUuid(context)
        }
    }

    private fun readStoredUuid(context: Context): String {
        val bytes = ByteArray(0)
        val stream = context.openFileInput(fileName)
        stream.read(bytes)
        val reader = BufferedReader(InputStreamReader(stream))
        val fileContentStringBuilder = StringBuilder()
        while (true) {
            // Lines are joined without separators, so a value spread over several lines comes back
            // as one string.
            val line = reader.readLine() ?: break
            fileContentStringBuilder.append(line)
        }
        uuid = fileContentStringBuilder.toString()
        return uuid
    }
}
