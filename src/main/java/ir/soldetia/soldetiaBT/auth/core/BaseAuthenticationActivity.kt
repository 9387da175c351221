/*
 * Acts as a shared parent for authentication screens. In onCreate it gets an OTPViewModel scoped
 * to the activity and then subscribes to the view model's first-step OTP result and message
 * streams. The view model must be assigned before observation starts, which is why setUpViewModel
 * runs ahead of observeOnApi.
 */
package ir.soldetia.soldetiaBT.auth.core

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.auth.AuthenticationToken
import ir.soldetia.soldetiaBT.auth.OtpVerifyActivity
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStepEntities
import ir.soldetia.soldetiaBT.util.Message
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.core.authentication.OTPViewModel

open class BaseAuthenticationActivity : BaseActionbarActivity() {

    /**
     * Readable by anyone but only reassignable inside this class hierarchy; it is assigned in
     * onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var otpViewModel: OTPViewModel
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViewModel()
        observeOnApi()
    }

    private fun setUpViewModel() {
        otpViewModel = ViewModelProviders.of(this).get(OTPViewModel::class.java)
    }

    private fun observeOnApi() {
        otpViewModel.getOtpFirstStepPayload().observe(this, object : Observer<OtpFirstStepEntities> {
            override fun onChanged(response: OtpFirstStepEntities?) {
                // A null response or a null success flag is ignored, as is an explicit false; only
                // success == true marks the app as waiting for an SMS and opens the verification
                // screen.
                if (response?.success != null) {
                    if (response.success == true) {
                        SystemPrefs.getInstance().setIsWaitingForSms(true)
                        val intent = Intent(baseContext, OtpVerifyActivity::class.java)
                        intent.putExtra(AuthenticationToken.REQ_CODE, AuthenticationToken.REQ_FORGOT_OTP)
                        intent.putExtra("otpSecondStepId", response.id)
                        startActivity(intent)
                    }
                }
            }
        })
        otpViewModel.message.observe(this, object : Observer<String> {
            override fun onChanged(message: String?) {
                // Only a null message produces a toast, and it always shows the generic
                // server-connection error; this observer never displays non-null messages.
                if (message == null)
                    Message.showToastMessage(this@BaseAuthenticationActivity, getString(R.string.err_connecting_to_server), Toast.LENGTH_SHORT)
            }
        })
    }
}
