// Part of the phone stand-in: the session that Device runs under Robolectric. It reads commands
// from standard input and answers each on standard output, ending with a line "> ".
package device

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Keeps one Phone for the whole session and reads standard input until quit, exit or its end; a
 * line's first word picks the action, and a failing action prints "error:" while the loop goes on.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSession {

    @Test
    fun run() {
        val phone = Phone()
        phone.launch()
        println(phone.screen())
        print("> ")
        System.out.flush()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "quit", "exit" -> return
                    "screen" -> println(phone.screen())
                    "type" -> {
                        phone.type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
                        println(phone.screen())
                    }
                    "tap" -> {
                        phone.tap(rest)
                        println(phone.screen())
                    }
                    "back" -> {
                        phone.back()
                        println(phone.screen())
                    }
                    "shot" -> {
                        val file = File(rest.ifEmpty { "screen.png" })
                        phone.shot(file)
                        println("saved " + file.absolutePath)
                    }
                    "scan" -> {
                        phone.scan(rest)
                        println(phone.screen())
                    }
                    "pick" -> {
                        phone.pick(File(rest))
                        println(phone.screen())
                    }
                    "link" -> {
                        phone.link(rest)
                        println(phone.screen())
                    }
                    "push" -> {
                        // A value in double quotes may hold spaces: title="Hi there" id=7 maps
                        // title to Hi there and id to 7, while an empty quoted value keeps its two
                        // quote marks.
                        phone.push(Regex("(\\w+)=(\"([^\"]*)\"|\\S+)").findAll(rest).associate { it.groupValues[1] to it.groupValues[3].ifEmpty { it.groupValues[2] } })
                        println(phone.notifications().lastOrNull()?.let { "notification: $it" } ?: "no notification")
                    }
                    "token" -> {
                        phone.pushToken(rest)
                        println("push token $rest handed to the app")
                    }
                    "notification" -> {
                        phone.openNotification()
                        println(phone.screen())
                    }
                    "away" -> {
                        phone.away(rest.toLong())
                        println(phone.screen())
                    }
                    "swipe" -> {
                        val words = rest.split(' ').filter { it.isNotEmpty() }
                        val directions = listOf("left", "right", "up", "down")
                        phone.swipe(words.firstOrNull()?.takeIf { it !in directions }, words.lastOrNull()?.takeIf { it in directions } ?: "left")
                        println(phone.screen())
                    }
                    "chirp" -> {
                        phone.chirp(rest)
                        println(phone.screen())
                    }
                    "web" -> {
                        phone.web(rest)
                        println(phone.screen())
                    }
                    "wait" -> {
                        phone.settle()
                        println(phone.screen())
                    }
                    else -> println("unknown command: $command (screen, type <id> <text>, tap <id or text>, back, swipe [id] [left|right|up|down], away <seconds>, scan <text>, pick <image file>, link <uri>, chirp <payload>, web <url>, push key=value..., token <token>, notification, shot <file.png>, wait, quit)")
                }
            } catch (e: Exception) {
                println("error: " + (e.message ?: e.toString()))
            }
            print("> ")
            System.out.flush()
        }
    }
}
