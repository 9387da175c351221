package ir.soldetia.soldetiaBT.util.log

interface TraceLogManagerInterface {
    /**
     * Adds a line to the trace; ignored while not collecting.
     */
    fun append(type: LogType, value: String)

    fun isCollecting(): Boolean
}
