/*
 * Looks up how many response steps a command external id expects, defaulting to one for null or
 * unlisted ids; the table is filled once at construction and only read afterwards.
 */
package ir.soldetia.soldetiaBT.communication.model.antiTheft

import java.util.Hashtable

class AntiTheftCommandResponseSteps {
    private val commandResponseSteps = Hashtable<String, Int>()

    init {
        commandResponseSteps["780"] = 1
        // Only "711" expects two steps; every other entry equals the default of one.
        commandResponseSteps["711"] = 2
        commandResponseSteps["712"] = 1
        commandResponseSteps["731"] = 1
        commandResponseSteps["741"] = 1
        commandResponseSteps["751"] = 1
        commandResponseSteps["771"] = 1
        commandResponseSteps["772"] = 1
        commandResponseSteps["702"] = 1
        commandResponseSteps["701"] = 1
        commandResponseSteps["705"] = 1
        commandResponseSteps["700"] = 1
        commandResponseSteps["761"] = 1
        commandResponseSteps["762"] = 1
        commandResponseSteps["742"] = 1
        commandResponseSteps["501"] = 1
        commandResponseSteps["502"] = 1
        commandResponseSteps["505"] = 1

    }

    fun getStepsCount(commandExternalId: String?): Int {
        var stepCount = 1
        if (commandExternalId != null)
            // Hashtable.get throws on a null key, so the null check must come first; e.g. "711"
            // yields 2, "999" yields 1.
            if (commandResponseSteps.get(commandExternalId) != null)
                stepCount = commandResponseSteps[commandExternalId]!!
        return stepCount
    }
}
