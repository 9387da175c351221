/*
 * Walks the two-step one-time-code sign-in against the test server for an account made for the
 * number. The first step must succeed with an id. The second step must refuse a wrong code with
 * "invalid_data", then sign in as that user with a token when given the code the server sent.
 */
package ir.soldetia.soldetiaBT.viewmodel.core.authentication

import ir.soldetia.soldetiaBT.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OTPViewModelTest {
    @Test
    fun theCodeSentInTheFirstStepSignsInInTheSecondAndOnlyIt() {
        AppDriver.pointAppAtServer()
        AppDriver.account("09121110003", null, "Reza")
        val firstStep = OTPViewModel()
        firstStep.initializeFirstStepOtp("09121110003")
        AppDriver.waitFor { firstStep.getOtpFirstStepPayload().value != null }
        val step = firstStep.getOtpFirstStepPayload().value!!
        assertEquals(true, step.success)

        val secondStep = OtpVerifyViewModel()
        // The wrong code goes first on the same step id, so the right code must still work after a
        // refusal.
        secondStep.verify("09121110003", step.id, "not the code")
        AppDriver.waitFor { secondStep.message.value != null }
        assertEquals("invalid_data", secondStep.message.value)

        secondStep.verify("09121110003", step.id, AppDriver.server.otpSentTo("09121110003"))
        AppDriver.waitFor { secondStep.payload.value != null }
        assertEquals("09121110003", secondStep.payload.value!!.logenInResponse!!.userName)
        assertNotNull(secondStep.payload.value!!.logenInResponse!!.token)
    }
}
