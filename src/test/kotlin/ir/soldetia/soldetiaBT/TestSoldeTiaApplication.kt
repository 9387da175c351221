package ir.soldetia.soldetiaBT

import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

/**
 * Robolectric loads this in place of the manifest's SoldeTiaApplication (its Test-prefixed name): the
 * server settings point at the backend stand-in before the app's start builds its clients, which keep
 * the address they were first built with for the whole run.
 */
class TestSoldeTiaApplication : SoldeTiaApplication() {
    override fun onCreate() {
        SystemPrefs.getInstance().init(this)
        AppDriver.pointAppAtServer()
        super.onCreate()
    }
}
