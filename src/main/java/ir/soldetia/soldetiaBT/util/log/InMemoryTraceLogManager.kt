package ir.soldetia.soldetiaBT.util.log

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ir.soldetia.soldetiaBT.util.StringUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Collects trace lines in memory between startCollecting and stopCollecting. When the text grows
 * to MAXIMUM_SIZE characters, maximumReached emits true once, so the holder can stop and upload.
 */
object InMemoryTraceLogManager : TraceLogManagerInterface {
    const val MAXIMUM_SIZE = 1_000_000

    private val buffer = StringBuilder()
    private var collecting = false
    private var maximumSignalled = false
    private val maximumReached = PublishSubject.create<Boolean>()

    fun getMaximumReached(): Observable<Boolean> = maximumReached

    override fun isCollecting(): Boolean = collecting

    fun startCollecting() {
        synchronized(buffer) {
            buffer.setLength(0)
            maximumSignalled = false
            collecting = true
        }
    }

    override fun append(type: LogType, value: String) {
        val full: Boolean
        synchronized(buffer) {
            if (!collecting)
                return
            buffer.append(SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date()))
                .append(" [").append(type.name).append("] ").append(value).append('\n')
            full = buffer.length >= MAXIMUM_SIZE && !maximumSignalled
            if (full)
                maximumSignalled = true
        }
        // Emitted outside the lock: the subscriber usually calls stopCollecting at once.
        if (full)
            maximumReached.onNext(true)
    }

    /**
     * Ends collection and hands the collected text, emptied from memory, to onStopped.
     */
    fun stopCollecting(
        deviceSerial: String?,
        appVersion: String?,
        protocolVersion: String?,
        firmwareVersion: String?,
        onStopped: (LogPackage) -> Unit
    ) {
        val data: String
        synchronized(buffer) {
            collecting = false
            data = buffer.toString()
            buffer.setLength(0)
        }
        onStopped(LogPackage(deviceSerial, StringUtil.formatDateJson(Date()), data, appVersion, protocolVersion, firmwareVersion))
    }
}
