package ir.soldetia.soldetiaBT.util

/**
 * One expected SMS reply step: the request id it answers, the number it must come from and the
 * pattern of the answer.
 */
data class WaitingItem(val id: String, val recipient: String, val answeringPattern: String?)
