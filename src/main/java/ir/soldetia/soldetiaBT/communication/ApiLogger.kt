/*
 * Logs each HTTP exchange through an OkHttp interceptor into a trace log: the request URL and
 * body, then the response status, timing, size and body. When the logger is not collecting, or the
 * URL contains any excluded fragment, the request passes straight through. All text goes into one
 * StringBuilder, which is written to the logger in a finally block, so a failed call still leaves
 * a partial entry. A body is printed only when its Content-Encoding is absent, identity or gzip
 * and a sample of its bytes passes isProbablyUtf8.
 */
package ir.soldetia.soldetiaBT.communication

import android.os.Build
import androidx.annotation.RequiresApi
import ir.soldetia.soldetiaBT.util.log.LogType
import ir.soldetia.soldetiaBT.util.log.TraceLogManagerInterface
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.HttpHeaders
import okio.Buffer

/**
 * excludedUrls defaults to an empty list, so every URL is logged unless a fragment is supplied.
 */
class ApiLogger @JvmOverloads constructor(
    private val logger: TraceLogManagerInterface,
    private val excludedUrls: ArrayList<String> = ArrayList()
) : Interceptor {

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Checked first so that no buffering or string building happens while collection is off.
        if (!logger.isCollecting()) {
            return chain.proceed(request)
        }
        // Matching is by substring over the whole URL, so an entry such as "auth" skips every URL
        // containing that text anywhere, including the query string.
        if (excludedUrls
                .any { u: String -> request.url().toString().contains(u) })
            run {
                return chain.proceed(request)
            }
        val logBuilder = StringBuilder()
        try {
            val requestBody = request.body()
            logBuilder.append("--> Api " + request.url() + " was called" + '\n')
            if (requestBody == null) {
                logBuilder.append("--> END " + request.method() + "" + '\n')
            } else if (bodyHasUnknownEncoding(request.headers())) {
                logBuilder.append("--> END " + request.method() + " (encoded body omitted)" + '\n')
            } else if (requestBody.isDuplex) {
                logBuilder.append("--> END " + request.method() + " (duplex request body omitted)" + '\n')
            } else {
                // The body is serialized into a local buffer so its bytes can be sampled and read
                // as text.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // UTF-8 is the fallback both when there is no content type and when the content
                // type names no charset.
                var charset: Charset? = StandardCharsets.UTF_8
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8)
                }
                if (isProbablyUtf8(buffer)) {
                    logBuilder.append(buffer.readString(charset!!) + '\n')
                    logBuilder.append("--> END " + request.method()
                            + " (" + requestBody.contentLength() + "-byte body)" + '\n')
                } else {
                    logBuilder.append("--> END " + request.method() + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)" + '\n')
                }
            }
            // Timing covers only chain.proceed, so the logged milliseconds exclude the time spent
            // formatting the request above.
            val startNs = System.nanoTime()
            val response: Response
            response = try {
                chain.proceed(request)
            } catch (e: Exception) {
                logBuilder.append("<-- HTTP FAILED: $e" + '\n')
                throw e
            }
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            val responseBody = response.body()
            // contentLength is -1 when the size is unknown, which is logged as "unknown-length"; a
            // length of 512 is logged as "512-byte".
            val contentLength = responseBody!!.contentLength()
            val bodySize =
                if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
            logBuilder.append(
                "<-- " + response.code() + (if (response.message().isEmpty()) "" else ' '.toString() + response.message()) + ' ' + response.request().url()
                        + " (" + tookMs + "ms, " + bodySize + " body)" + '\n'
            )
            if (!HttpHeaders.hasBody(response)) {
                logBuilder.append("<-- END HTTP" + '\n')
            } else if (bodyHasUnknownEncoding(response.headers())) {
                logBuilder.append("<-- END HTTP (encoded body omitted)" + '\n')
            } else {
                val source = responseBody.source()
                // Requesting Long.MAX_VALUE makes the source buffer the entire response body in
                // memory before it is inspected.
                source!!.request(Long.MAX_VALUE)
                val buffer = source.buffer
                var charset: Charset? = StandardCharsets.UTF_8
                val contentType = responseBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8)
                }
                if (!isProbablyUtf8(buffer)) {
                    logBuilder.append(
                        """<-- END HTTP (binary ${buffer.size()}-byte body omitted)""" + '\n'
                    )
                } else {
                    if (contentLength != 0L) {
                        // Reading from a clone leaves the source buffer unconsumed, so the caller
                        // still receives the full body; a body whose declared length is 0 prints
                        // nothing.
                        logBuilder.append("""${buffer.clone().readString(charset!!)}""" + '\n')
                    }
                }
            }
            return response
        } catch (e: Exception) {
            throw e
        } finally {
            // Runs on success and on failure alike, so each intercepted call that gets past the
            // two early returns appends exactly one entry.
            logger.append(LogType.Api, logBuilder.toString())
        }
    }

    /**
     * A missing header, or identity or gzip in any letter case, counts as known; any other value,
     * such as br or deflate, causes the body to be omitted.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null
                && !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    /**
     * Samples at most the first 64 bytes and decodes at most 16 code points: a 10-byte buffer
     * copies 10 bytes, while a 200-byte buffer copies 64. Any ISO control character other than
     * whitespace marks the data as binary, so tabs and newlines pass. copyTo leaves the original
     * buffer unread.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false // Truncated UTF-8 sequence.
        }
    }
}
