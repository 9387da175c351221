/*
 * Collects a name, last name, optional password and referral code for the stored profile's phone,
 * and signs that phone up. register checks the input, locks the button and calls
 * RegisterViewModel.signUp. A non-null payload stores the profile and asks otpViewModel for the
 * first OTP step, and any reply to that step unlocks the button. A null payload unlocks the button
 * at once. Messages from the register view model are shown as toasts, through a string resource
 * when the text names one.
 */
package ir.soldetia.soldetiaBT.auth

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.auth.core.BaseAuthenticationActivity
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.databinding.ActRegisterBinding
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel
import ir.soldetia.soldetiaBT.viewmodel.account.RegisterViewModel

/**
 * Creates the account of a phone number the server doesn't know, then confirms it by a one-time
 * code (BaseAuthenticationActivity opens OtpVerifyActivity once the code is sent).
 */
class RegisterActivity : BaseAuthenticationActivity() {

    private lateinit var binding: ActRegisterBinding
    private lateinit var registerViewModel: RegisterViewModel
    private lateinit var profileDto: ProfileDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionbar()
        binding = DataBindingUtil.setContentView(this, R.layout.act_register)
        binding.lifecycleOwner = this
        registerViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        profileDto = ProfilePresenter.get()
        if (StringExtension.isNullOrEmpty(profileDto.id))
            profileDto = ProfileDto()
        binding.txtPhoneInfo.text = profileDto.phone
        binding.lytRegister.setOnClickListener { register() }
        observeOnApi()
    }

    private fun register() {
        val name = binding.edtName.text.toString().trim()
        val lastName = binding.edtLastName.text.toString().trim()
        val password = binding.edtPassword.text.toString()
        // Name and last name must be non-empty after trimming. The password is not trimmed and may
        // be left empty, but if given it needs at least six characters, so "abc12" is rejected.
        if (name.isEmpty() || lastName.isEmpty()) {
            showToastMessage(getString(R.string.str_register_name_required), Toast.LENGTH_SHORT)
            return
        }
        if (password.isNotEmpty() && password.length < 6) {
            showToastMessage(getString(R.string.min_password), Toast.LENGTH_SHORT)
            return
        }
        setRegisterAvailability(false)
        // These fields are set only after the checks pass, so a rejected form leaves the profile
        // unchanged.
        profileDto.name = name
        profileDto.lastName = lastName
        profileDto.referralCode = binding.edtReferralCode.text.toString().trim()
        // The sign-in screen's default country, the one its phone check accepts.
        val countries = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        // An empty password is sent as null rather than as an empty string.
        registerViewModel.signUp(profileDto.phone, password.ifEmpty { null }, name, lastName,
            profileDto.referralCode, countries.countryCode[0], countries.countryName[0])
    }

    private fun observeOnApi() {
        registerViewModel.payload.observe(this, Observer {
            if (it == null) {
                setRegisterAvailability(true)
                return@Observer
            }
            // The profile, holding the name and referral code set in register, is saved before the
            // code is requested.
            ProfilePresenter.add(profileDto)
            otpViewModel.initializeFirstStepOtp(profileDto.phone)
        })
        // Any first-step payload, successful or not, unlocks the button so a failed request can be
        // retried.
        otpViewModel.getOtpFirstStepPayload().observe(this, Observer { setRegisterAvailability(true) })
        registerViewModel.message.observe(this, Observer {
            if (StringExtension.isNullOrEmpty(it))
                return@Observer
            // A message that names a string resource is shown as that resource's text; any other
            // message is shown as it is.
            val messageId = resources.getIdentifier(it, "string", packageName)
            showToastMessage(if (messageId != 0) getString(messageId) else it, Toast.LENGTH_SHORT)
        })
    }

    private fun setRegisterAvailability(isAvailable: Boolean) {
        binding.lytRegister.isEnabled = isAvailable
        binding.prgRegister.visibility = if (isAvailable) View.GONE else View.VISIBLE
    }
}
