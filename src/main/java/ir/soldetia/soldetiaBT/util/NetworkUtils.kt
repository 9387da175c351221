/*
 * Collects stateless network helpers: an active-network check through ConnectivityManager, a
 * one-shot bitmap download over HttpURLConnection, an OkHttp client factory with fixed timeouts
 * and a logging interceptor, and a VPN check over network interfaces. They share only read-only
 * constants, so they can be called in any order.
 */
package ir.soldetia.soldetiaBT.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.ApiLogger
import ir.soldetia.soldetiaBT.util.log.InMemoryTraceLogManager
import ir.soldetia.soldetiaBT.util.log.Logger

import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URL
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object NetworkUtils {
    const val NETWORK_EXCEPTION_SOCKET_TIMEOUT = "100E"
    const val NETWORK_EXCEPTION_SOCKET = "101E"
    const val NETWORK_EXCEPTION_PROXY = "102E"
    const val NETWORK_EXCEPTION_UNKNOWN = "103E"
    /**
     * httpClientBuilder reads these three timeouts as seconds.
     */
    private const val CONNECT_TIMEOUT = 100
    private const val WRITE_TIMEOUT = 100
    private const val READ_TIMEOUT = 100
    /**
     * These are matched as substrings of interface names, so "tun0" counts as a VPN.
     */
    private val vpnNetworks = listOf("ppp", "tun", "pptp")

    fun isConnected(): Boolean {
        val connectivityManager = SoldeTiaApplication.getInstance()
            .applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, so the result is false; a network that is still
        // connecting already counts.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    fun downloadBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap?
        var urlConnection: HttpURLConnection? = null
        // Any failure, such as a malformed url or an HTTP error status, is logged and yields null.
        try {
            val uri = URL(url)
            urlConnection = uri.openConnection() as HttpURLConnection
            val inputStream = urlConnection.inputStream
            // decodeStream also returns null for bytes that are not an image.
            bitmap = if (inputStream != null) BitmapFactory.decodeStream(inputStream) else null
        } catch (e: Exception) {
            Logger.getInstance()
                .error("exception in download bitmap, decode stream process, networkUtils: ", e)
            bitmap = null
        } finally {
            urlConnection?.disconnect()
        }
        return bitmap
    }

    fun httpClientBuilder() =
        OkHttpClient.Builder().connectTimeout(
            CONNECT_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        ).readTimeout(
            READ_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        ).writeTimeout(
            WRITE_TIMEOUT.toLong(),
            TimeUnit.SECONDS
        ).apply {
            // Each client built gets its own ApiLogger, given the in-memory trace log and these
            // two names.
            addInterceptor(
                ApiLogger(
                    InMemoryTraceLogManager,
                    arrayListOf(
                        "getuserperson",
                        "checkuser"
                    )
                )
            )
        }.build()

    fun isVpnConnected(): Boolean {
        try {
            // Holds the name of the last interface seen that was up
            var networkName = ""
            // An interface that is down is tested against the last up name seen.
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
                if (networkInterface.isUp) {
                    networkName = networkInterface.name
                }
                vpnNetworks.forEach { vpn ->
                    if (networkName.contains(vpn)) {
                        return true
                    }
                }
            }
        } catch (ex: SocketException) {
            // If the interfaces can't be listed, the result is no VPN.
            return false
        }

        return false
    }
}
