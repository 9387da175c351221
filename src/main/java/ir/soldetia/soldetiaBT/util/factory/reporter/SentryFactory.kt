/*
 * Installs a process-wide uncaught-exception handler that formats the crash and sends it by HTTP
 * POST on a separate thread. It waits a bounded time for the send, then lets the earlier handler
 * run. initiate is meant to run once at startup. A second call wraps the handler from the first
 * call, so each crash would be posted twice.
 */
package ir.soldetia.soldetiaBT.util.factory.reporter

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * Crash reporting. The reporting address is read from the manifest meta-data "io.sentry.dsn";
 * without one nothing is started. With one, an uncaught exception is posted there as plain text
 * (app version and stack trace) before the previous handler ends the app.
 */
class SentryFactory {

    fun initiate(application: Application) {
        val address = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(ADDRESS_KEY)
        if (address.isNullOrBlank())
            return
        // versionName may be null, and in that case the report reads "version: null".
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val trace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }
            // The post runs on a new thread because the crashing thread may be the main thread,
            // where network calls are refused.
            val sender = Thread { post(address, "version: $version\nthread: ${thread.name}\n$trace") }
            sender.start()
            // The join waits at most three seconds. If the post is slower, the previous handler
            // still runs and the app may end before the report is sent.
            sender.join(SEND_TIMEOUT_MS)
            previous?.uncaughtException(thread, throwable)
        }
    }

    private fun post(address: String, report: String) {
        try {
            val connection = URL(address).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = SEND_TIMEOUT_MS.toInt()
            connection.readTimeout = SEND_TIMEOUT_MS.toInt()
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
            // Kotlin's toByteArray encodes in UTF-8, which matches the declared charset.
            connection.outputStream.use { it.write(report.toByteArray()) }
            // Reading the response code makes the request complete, but its value is not checked.
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
            // Any failure, including a malformed address, is only logged, so the crash still
            // reaches the previous handler.
            Log.e("SentryFactory", "crash report not sent", e)
        }
    }

    companion object {
        const val ADDRESS_KEY = "io.sentry.dsn"
        private const val SEND_TIMEOUT_MS = 3000L
    }
}
