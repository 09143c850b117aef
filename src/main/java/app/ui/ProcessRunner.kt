package app.ui

import java.util.concurrent.TimeUnit

/**
 * Runs the command and gives back the lines it prints; the process is stopped once [timeoutMillis] have
 * passed (ViewBindingFactory4.splitToList).
 */
fun execWithTimeout(command: Array<String>, timeoutMillis: Long): ArrayList<String> {
    val lines = ArrayList<String>()
    val process = try {
        ProcessBuilder(*command).redirectErrorStream(true).start()
    } catch (e: Exception) {
        return lines
    }
    try {
        val reader = Thread {
            try {
                process.inputStream.bufferedReader().forEachLine { synchronized(lines) { lines.add(it) } }
            } catch (e: Exception) {
            }
        }
        reader.start()
        process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)
        reader.join(timeoutMillis)
    } finally {
        process.destroy()
    }
    return synchronized(lines) { ArrayList(lines) }
}
