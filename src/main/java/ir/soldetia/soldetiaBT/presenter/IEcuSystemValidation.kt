package ir.soldetia.soldetiaBT.presenter

/**
 * Checks a car's ECU system (by its index in the car's systems) before connecting to it; returns a
 * warning for the user to confirm, or "" when there is none.
 */
fun interface IEcuSystemValidation {
    fun isValid(index: Int): String
}
