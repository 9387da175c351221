package ir.soldetia.soldetiaBT.auth

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.util.Observer

@RunWith(RobolectricTestRunner::class)
class SmsReceiverTest {
    @Test
    fun dtcServerRepliesReachTheScreensWaitingForThem() {
        val received = mutableListOf<Any>()
        val screen = Observer { _, text -> received.add(text) }
        SmsObservableObject.getInstance().addObserver(screen)
        SystemPrefs.getInstance().setIsWaitingForSms(true)
        AppDriver.receiveSms("9830001220561354", "t1001\nP0300: misfire\nend\n.")
        SmsObservableObject.getInstance().deleteObserver(screen)
        assertEquals(listOf("t1001\nP0300: misfire\nend\n."), received)
    }
}
