package ir.soldetia.soldetiaBT.viewmodel.core.authentication

import ir.soldetia.soldetiaBT.AppDriver
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OTPViewModelTest {
    @Test
    fun theCodeSentInTheFirstStepSignsInInTheSecond() {
        AppDriver.pointAppAtServer()
        AppDriver.account("09121110003", null, "Reza")
        val viewModel = OTPViewModel()

        viewModel.initializeFirstStepOtp("09121110003")
        AppDriver.waitFor { viewModel.getOtpFirstStepPayload().value != null }
        val step = viewModel.getOtpFirstStepPayload().value!!
        assertEquals(true, step.success)

        val signedIn = ServicesPorting.getInstance().otpSecondStep("09121110003", step.id, AppDriver.server.otpSentTo("09121110003")).blockingFirst()
        assertEquals("09121110003", signedIn.entities.logenInResponse!!.userName)
        assertNotNull(signedIn.entities.logenInResponse!!.token)
    }
}
