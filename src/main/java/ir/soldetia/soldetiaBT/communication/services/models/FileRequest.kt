/*
 * Data class pairing a file name with a version string.
 */
package ir.soldetia.soldetiaBT.communication.services.models

data class FileRequest(var fileName: String?, var version: String?)
