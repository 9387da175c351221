/*
 * Lists search progress stages, each carrying a short id from 0 (None) to 6.
 */
package ir.soldetia.soldetiaBT.communication.dto

enum class AutoSearchProgressValue(val id: Short) {
    None(0),
    Activating(1),
    Connecting(2),
    Searching(3),
    Disconnecting(4),
    Done(5),
    NotActivated(6);

}
