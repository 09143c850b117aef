/*
 * Fetches the system announcement on an AsyncTask. It builds a URL from the current epoch seconds,
 * reads the response line by line, and parses it with Gson. The result, or null if any step fails,
 * goes to the optional callback on the main thread.
 */
package app.ui

import android.os.AsyncTask
import com.garvario.mymobione.data.systemannounce.SystemAnnounceResponse
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class SystemAnnounceTask(private val callback: SystemAnnounceListener?) : AsyncTask<Void?, String?, SystemAnnounceResponse?>() {
    override fun doInBackground(vararg params: Void?): SystemAnnounceResponse? {
        // The URL text is logged before the connection opens.
        val url = URL(StringBuilder().append("").append(DateUtils.instance.currentEpochSeconds()).toString().also { GarvarioLogger.logd(it) })
        var urlConnection: HttpURLConnection? = null
        var result: SystemAnnounceResponse? = null
        try {
            // Firebase Performance wraps the connection so the request is monitored.
            urlConnection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)
            return try {
                val `in`: InputStream = BufferedInputStream(urlConnection.getInputStream())

                val reader = BufferedReader(InputStreamReader(`in`))
                val stringBuilder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
                val jsonString = stringBuilder.toString()
                val gson = Gson()
                result = gson.fromJson(jsonString, (object : TypeToken<SystemAnnounceResponse?>(){}).type)
                result
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
                result
            } finally {
                // The connection is closed whether reading succeeded or failed.
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
        return result
    }

    /**
     * It runs on the main thread after doInBackground; with a null callback the result is dropped.
     */
    override fun onPostExecute(result: SystemAnnounceResponse?) {
        callback?.onResponse(result)
    }

}
