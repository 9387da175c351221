/*
 * Extends BaseDashboardResult with nullable status flags. Each Boolean has three states, so null
 * means the value was never set, not false; callers must check for null before treating a flag as
 * off.
 */
package ir.soldetia.soldetiaBT.communication.services.models

class CarStatus : BaseDashboardResult() {
    var doorIndicator: Boolean? = null
    var shockWhenArmed: Boolean? = null
    var ultrasonicWhenArmed: Boolean? = null
    var isArmState: Boolean? = null
    var isSilentMode: Boolean? = null
    var isActiveAlarm: Boolean? = null
    var isLEDOff: Boolean? = null
    var hasPendingFuelCutCommand: Boolean? = null
    var isFuelCutOn: Boolean? = null
    var isPanicMode: Boolean? = null
    var isSirenOn: Boolean? = null
    /**
     * Three unnamed spare flags, nullable like the others.
     */
    var reserve0: Boolean? = null
    var reserve1: Boolean? = null
    var reserve2: Boolean? = null
}
