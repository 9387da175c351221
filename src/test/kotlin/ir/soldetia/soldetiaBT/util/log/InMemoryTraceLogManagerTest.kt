package ir.soldetia.soldetiaBT.util.log

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InMemoryTraceLogManagerTest {

    @Test
    fun fullBufferSignalsOnceAndStopHandsOverTheTrace() {
        val signals = mutableListOf<Boolean>()
        val subscription = InMemoryTraceLogManager.getMaximumReached().subscribe { signals.add(it) }
        InMemoryTraceLogManager.append(LogType.Api, "before start")

        InMemoryTraceLogManager.startCollecting()
        InMemoryTraceLogManager.append(LogType.DeviceCommunication, "0902")
        val chunk = "x".repeat(InMemoryTraceLogManager.MAXIMUM_SIZE / 4)
        repeat(6) { InMemoryTraceLogManager.append(LogType.Api, chunk) }
        assertEquals(listOf(true), signals)

        var trace: LogPackage? = null
        InMemoryTraceLogManager.stopCollecting("MD1", "2.1", "2020-01-01T00:00:00", "h5") { trace = it }
        subscription.dispose()

        assertFalse(InMemoryTraceLogManager.isCollecting())
        assertEquals(listOf("MD1", "2.1", "2020-01-01T00:00:00", "h5"),
            listOf(trace!!.deviceSerial, trace!!.appVersion, trace!!.protocolVersion, trace!!.firmwareVersion))
        assertTrue(trace!!.data.contains("[DeviceCommunication] 0902"))
        assertFalse(trace!!.data.contains("before start"))
    }
}
