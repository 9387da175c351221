/*
 * Mutable holder pairing a named file with its version string and id.
 */
package ir.soldetia.soldetiaBT.communication.dto

class FileVersionDto {
    var id: String? = null
    var name: String? = null
    var version: String? = null
}
