package ir.soldetia.soldetiaBT.viewmodel.account

import ir.soldetia.soldetiaBT.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {
    @Test
    fun checkUserTellsAKnownPhoneWithPasswordFromANewOne() {
        AppDriver.pointAppAtServer()
        AppDriver.account("09121110002", "Secret-12")
        val viewModel = AuthenticationViewModel()

        viewModel.checkUserExist("09121110002")
        AppDriver.waitFor { viewModel.payload.value != null }
        assertEquals(listOf(true, true), viewModel.payload.value!!.entities.let { listOf(it.exist, it.isPasswordDefined) })

        viewModel.payload.value = null
        viewModel.checkUserExist("09121119999")
        AppDriver.waitFor { viewModel.payload.value != null }
        assertEquals(false, viewModel.payload.value!!.entities.exist)
    }
}
