/*
 * Pairs a display name with a file name, both set once at construction.
 */
package ir.soldetia.soldetiaBT.hud

class HudSoundFile(displayName: String, name: String) {
    lateinit var name: String
    lateinit var displayName: String

    init {
        this.displayName = displayName
        this.name = name
    }

}
