/*
 * An empty singleton object with no members or logic.
 */
package ir.soldetia.soldetiaBT.translator

object DeviceTypeTranslator
