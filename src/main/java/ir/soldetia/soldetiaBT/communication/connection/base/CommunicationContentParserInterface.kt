/*
 * Declares a single parse step that maps raw text and a DataMode to a response string.
 */
package ir.soldetia.soldetiaBT.communication.connection.base

import ir.soldetia.soldetiaBT.communication.connection.base.models.DataMode

interface CommunicationContentParserInterface {
    fun parse(value:String,mode: DataMode):String
}
