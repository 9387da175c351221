/*
 * Offers two sign-in routes for the stored profile's phone number: request a one-time code, or
 * move on to the password screen. onCreate loads the profile and falls back to an empty ProfileDto
 * when it has no id. It then wires both buttons. The OTP button disables itself and shows a
 * progress view. Both stay that way until the inherited otpViewModel emits a first-step payload;
 * observeOnApi then restores them whether that payload is null or not.
 */
package ir.soldetia.soldetiaBT.auth

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.auth.core.BaseAuthenticationActivity
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.model.OtpFirstStepEntities
import ir.soldetia.soldetiaBT.databinding.ActAuthSelectLoginBinding
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension

import kotlinx.android.synthetic.main.act_auth_select_login.*

class ActivityLoginSelect : BaseAuthenticationActivity() {

    lateinit var binding: ActAuthSelectLoginBinding
    lateinit var profileDto: ProfileDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_auth_select_login)
        observeOnApi()
        hideActionbar()
        profileDto = ProfilePresenter.get()
        if (StringExtension.isNullOrEmpty(profileDto.id)) {
            profileDto = ProfileDto()
        }
        // Disabling the button blocks repeat requests while one is pending; the observer in
        // observeOnApi turns it back on.
        lytEnterOtp.setOnClickListener {
            lytEnterOtp.isEnabled = false
            otp_prelogin.visibility = View.VISIBLE
            otpViewModel.initializeFirstStepOtp(profileDto.phone)
        }

        lytEnterPassword.setOnClickListener {
            val intent = Intent(baseContext, ActivityPassword::class.java)
            startActivity(intent)
        }
    }

    private fun observeOnApi() {
        otpViewModel.getOtpFirstStepPayload().observe(this, Observer<OtpFirstStepEntities?> {
            lytEnterOtp.isEnabled=true
            otp_prelogin.visibility=View.GONE
       })
    }
}
