/*
 * Verifies the one-time code for the stored profile's phone and, on success, hands the sign-in
 * result back through the account authenticator. A code typed by the user or delivered through
 * update goes through verifyOtp, which locks the confirm button until observeOnApi sees the verify
 * payload. A payload with a token cancels the countdown, clears the waiting-for-SMS flag, stores
 * the profile and saves the token; one without a token re-enables confirm. Resending restarts the
 * countdown and asks OTPViewModel for a new first step, whose id replaces otpSecondStepId for
 * later verify calls. The SMS observer and the timer are released in onDestroy.
 */
package ir.soldetia.soldetiaBT.auth

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.databinding.ActOtpVerifyBinding
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.viewmodel.core.authentication.OTPViewModel
import ir.soldetia.soldetiaBT.viewmodel.core.authentication.OtpVerifyViewModel

import java.util.Observable
import java.util.Observer as SmsObserver

/**
 * Signs in with the one-time code sent to the phone: typed, or read from the SMS by SmsReceiver.
 * The code can be sent again once the timer has run out.
 */
class OtpVerifyActivity : BaseActionbarActivity(), SmsObserver {

    private lateinit var binding: ActOtpVerifyBinding
    private lateinit var otpVerifyViewModel: OtpVerifyViewModel
    private lateinit var otpViewModel: OTPViewModel
    private lateinit var profileDto: ProfileDto
    /**
     * Id of the verification step, taken first from the launching intent's extra and then from
     * each successful resend; every verify call passes it, and it is null when the extra is
     * absent.
     */
    private var otpSecondStepId: String? = null
    /**
     * The running resend countdown, or null before the first start; it is kept so it can be
     * cancelled on restart, on success and in onDestroy.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionbar()
        binding = DataBindingUtil.setContentView(this, R.layout.act_otp_verify)
        otpVerifyViewModel = ViewModelProviders.of(this).get(OtpVerifyViewModel::class.java)
        otpViewModel = ViewModelProviders.of(this).get(OTPViewModel::class.java)
        binding.otpVerifyViewModel = otpVerifyViewModel
        binding.lifecycleOwner = this
        profileDto = ProfilePresenter.get()
        if (StringExtension.isNullOrEmpty(profileDto.id))
            profileDto = ProfileDto()
        otpSecondStepId = intent.getStringExtra("otpSecondStepId")

        binding.txtSendingOTPCode.text = getString(R.string.str_send_code, profileDto.phone)
        binding.lytConfirmOtp.setOnClickListener { verifyOtp(binding.edtInputOtp.text.toString().trim()) }
        binding.lytResendOtp.setOnClickListener {
            // The flag lives in SystemPrefs, so a recreated screen still sees it in onCreate until
            // a login clears it.
            SystemPrefs.getInstance().setIsWaitingForSms(true)
            startTimer()
            otpViewModel.initializeFirstStepOtp(profileDto.phone)
        }
        // A recreated screen starts a full 60-second countdown, not the time that was left.
        if (SystemPrefs.getInstance().isWaitingForSms())
            startTimer()
        // Removed again in onDestroy, so the shared observable stops calling this activity once it
        // is finished.
        SmsObservableObject.getInstance().addObserver(this)
        observeOnApi()
    }

    override fun onDestroy() {
        SmsObservableObject.getInstance().deleteObserver(this)
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * The code read from an SMS fills in the field and is sent at once.
     */
    override fun update(o: Observable?, arg: Any?) {
        // runOnUiThread keeps the view change and the verify call on the main thread, whichever
        // thread sends the notification.
        runOnUiThread {
            binding.edtInputOtp.setText(arg.toString())
            verifyOtp(arg.toString())
        }
    }

    private fun verifyOtp(code: String) {
        // Empty input is rejected before the button is locked, so the user can type a code and try
        // again.
        if (code.isEmpty()) {
            showToastMessage(getString(R.string.str_empty_otp), Toast.LENGTH_SHORT)
            return
        }
        // Locking confirm and showing progress stops a second verify while one is in flight; only
        // the payload observer turns it back on.
        setConfirmAvailability(false)
        otpVerifyViewModel.verify(profileDto.phone, otpSecondStepId, code)
    }

    private fun observeOnApi() {
        otpVerifyViewModel.payload.observe(this, Observer {
            // A null payload, or one without a token, counts as a failure: confirm is enabled
            // again for another try and nothing is saved.
            if (it?.logenInResponse?.token == null) {
                setConfirmAvailability(true)
                return@Observer
            }
            timer?.cancel()
            SystemPrefs.getInstance().setIsWaitingForSms(false)
            // The server's name is used only when the profile has neither a name nor a last name,
            // so a name entered at registration is kept.
            if (profileDto.name == null && profileDto.lastName == null)
                profileDto.name = it.logenInResponse?.name
            profileDto.userName = it.logenInResponse?.userName
            ProfilePresenter.add(profileDto)
            // The result carries the account name (the phone), the account type and the token
            // under the AccountManager keys, plus the user name; it is both returned to the
            // authenticator and saved.
            val result = Intent().apply {
                putExtra(AccountManager.KEY_ACCOUNT_NAME, profileDto.phone)
                putExtra(AccountManager.KEY_ACCOUNT_TYPE, AuthenticationToken.AUTH_TOKEN_TYPE)
                putExtra(AccountManager.KEY_AUTHTOKEN, it.logenInResponse?.token)
                putExtra(AuthenticationToken.USER_NAME, it.logenInResponse?.userName)
            }
            setAccountAuthenticatorResult(result.extras)
            AuthenticationToken(this).saveLoginData(result)
        })
        otpVerifyViewModel.message.observe(this, Observer { showMessage(it) })
        // A code sent again comes with a new id for the second step.
        otpViewModel.getOtpFirstStepPayload().observe(this, Observer {
            if (it?.success == true)
                otpSecondStepId = it.id
        })
        otpViewModel.message.observe(this, Observer { showMessage(it) })
    }

    private fun showMessage(message: String?) {
        if (StringExtension.isNullOrEmpty(message))
            return
        // The message is a string resource name when one matches, else the text itself.
        val messageId = resources.getIdentifier(message, "string", packageName)
        showToastMessage(if (messageId != 0) getString(messageId) else message!!, Toast.LENGTH_SHORT)
    }

    private fun setConfirmAvailability(isAvailable: Boolean) {
        binding.lytConfirmOtp.isEnabled = isAvailable
        binding.prgOtp.visibility = if (isAvailable) View.GONE else View.VISIBLE
    }

    private fun startTimer() {
        binding.lytResendOtp.isEnabled = false
        // Cancelling any earlier timer first means only one countdown writes to the label.
        timer?.cancel()
        // Ticks once a second from 60000 ms; onTick shows whole seconds left, so 59999 ms shows
        // 59, and onFinish shows 0 and re-enables resend.
        timer = object : CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtOtpExpireTimer.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.txtOtpExpireTimer.text = "0"
                binding.lytResendOtp.isEnabled = true
            }
        }.start()
    }

    companion object {
        private const val RESEND_WAIT_MILLIS = 60000L
    }
}
