/*
 * Turns incoming text into a response. Outside Normal mode, the string's bytes are rendered as
 * lowercase hex. The resulting text goes to the optional logger, and then everything from the
 * first '@' onward is cut off.
 */
package ir.soldetia.soldetiaBT.communication.connection.bluetooth

import ir.soldetia.soldetiaBT.communication.connection.base.CommunicationContentParserInterface
import ir.soldetia.soldetiaBT.communication.connection.base.models.DataMode
import ir.soldetia.soldetiaBT.util.log.LogType
import ir.soldetia.soldetiaBT.util.log.TraceLogManagerInterface
import org.apache.commons.codec.binary.Hex

class BluetoothContentParser(val logger: TraceLogManagerInterface?) : CommunicationContentParserInterface {

    override fun parse(value: String, mode: DataMode): String {
        var response = value
        if (mode != DataMode.Normal)
            // Kotlin's toByteArray uses UTF-8, so "A@" becomes "4140". Hex output never contains
            // '@', so the later truncation only changes Normal-mode text.
            response = String(Hex.encodeHex(value.toByteArray()))

        if (logger != null) {
            val loggerInput = createLoggerInput(response)
            if (loggerInput != null)
                logger.append(LogType.DeviceCommunication, loggerInput)
        }
        // response is never null here, so the empty-string fallback is not reached.
        return toResponse(response) ?:""
    }


    /**
     * For example, "OK@12" yields "OK", while text without '@' is returned unchanged.
     */
    private fun toResponse(value: String?): String? {
        var result:String? = value
        if(result != null){
            if(result!!.contains("@")){
                val index = result!!.indexOf('@')
                if(index >= 0){
                    result = result!!.substring(0,index)
                }else{
                    return result
                }
            }
        }
        return result
    }

    /**
     * Returns its input untouched, so the logger sees the text before truncation.
     */
    fun createLoggerInput(value: String?): String? {
        return value
    }
}
