package ir.soldetia.soldetiaBT.viewmodel

import ir.soldetia.soldetiaBT.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityPasswordViewModelTest {
    @Test
    fun signInTakesTheRightPasswordOnly() {
        AppDriver.pointAppAtServer()
        AppDriver.account("09121110001", "Secret-12")
        val viewModel = ActivityPasswordViewModel()

        viewModel.signin("09121110001", "wrong")
        AppDriver.waitFor { viewModel.message.value != null }
        assertEquals("invalid_user_password", viewModel.message.value)
        assertNull(viewModel.payload.value)

        viewModel.signin("09121110001", "Secret-12")
        AppDriver.waitFor { viewModel.payload.value != null }
        assertNotNull(viewModel.payload.value!!.logenInResponse!!.token)
    }
}
