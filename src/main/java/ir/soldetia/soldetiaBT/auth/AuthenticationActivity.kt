/*
 * Runs the phone-number sign-in screen: the user picks a country code from a dialog, types a
 * number and taps enter, which validates it, saves it as the stored profile, asks for SMS
 * permissions and then asks the view model whether the user exists. Observers on the view model's
 * message and payload LiveData pick the next screen (registration, password login or first-step
 * OTP) and turn the enter button back on. setupViewModels has to run first, because the binding,
 * the observers and initLayout all read the lateinit view model. mobileNumber carries the entered
 * number across the permission dialog to onRequestPermissionsResult.
 */
package ir.soldetia.soldetiaBT.auth

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.auth.core.BaseAuthenticationActivity
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.databinding.ActAuthenticationBinding
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.NetworkUtils
import ir.soldetia.soldetiaBT.util.PermissionUtil
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs
import ir.soldetia.soldetiaBT.view.EditTextEx
import ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel

class AuthenticationActivity : BaseAuthenticationActivity() {

    internal lateinit var authenticationViewModel: AuthenticationViewModel
    /**
     * Loaded from ProfilePresenter in onCreate, replaced by a fresh ProfileDto when its id is
     * empty, and written back to the store on each submit.
     */
    internal lateinit var profileDto: ProfileDto
    /**
     * Kept as a field so that onRequestPermissionsResult can carry on with the number typed before
     * the permission dialog appeared.
     */
    private var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionbar()

        val binding: ActAuthenticationBinding = DataBindingUtil.setContentView(this, R.layout.act_authentication)
        // This has to come before the binding block, which hands the view model to the layout.
        setupViewModels()
        binding
            .let {
                it.authenticationViewModel = authenticationViewModel
                it.lifecycleOwner = this
            }
        observeOnApi()
        profileDto = ProfilePresenter.get()
        // A stored profile whose id is empty counts as no profile.
        if (StringExtension.isNullOrEmpty(profileDto.id))
            profileDto = ProfileDto()

        initLayout()

        val edtMobileNumber = findViewById<EditTextEx>(R.id.edtMobileNumber)
        // Tapping the number field hides the logo at once. The layout listener below can show it
        // again when the keyboard gap falls to 500 or less.
        edtMobileNumber.setOnClickListener {
            val imgLogo = findViewById<ImageView>(R.id.imgLogo)
            imgLogo.visibility = View.GONE
        }
        val rlRoot = findViewById<RelativeLayout>(R.id.authentication_root_view)
        rlRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            val rl = findViewById<RelativeLayout>(R.id.authentication_root_view)
            rl.getWindowVisibleDisplayFrame(r)
            // The gap is the root view height minus the visible window frame. For example, a 2000
            // px root with a 1200 px visible frame gives 800, which is over 500, so the logo is
            // hidden. The threshold is in raw pixels, not dp.
            val heightDiff = findViewById<RelativeLayout>(R.id.authentication_root_view).rootView.height - (r.bottom - r.top)
            // a large difference means the soft keyboard is shown, so hide the logo
            if (heightDiff > 500) {
                findViewById<ImageView>(R.id.imgLogo).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.imgLogo).visibility = View.VISIBLE
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // checkForm runs whether the permissions were granted or denied, so the user-exists check
        // still goes ahead. The toast only reports the outcome.
        if (requestCode == PERMISSION_RECEIVE_SMS_REQUEST_CODE) {
            if (PermissionUtil.isPermissionGranted(
                    permissions,
                    grantResults,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.RECEIVE_SMS,
                    Manifest.permission.READ_SMS
                )
            ) {
                showToastMessage(getString(R.string.str_permission_sms_granted), Toast.LENGTH_SHORT)
            } else {
                showToastMessage(getString(R.string.str_permission_sms_denied), Toast.LENGTH_SHORT)
            }
            checkForm(mobileNumber)
        }
    }

    fun initLayout() {
        // Preselects the first entry of the view model's countryCode array.
        setFlag(0)
        findViewById<RelativeLayout>(R.id.lytEnter).setOnClickListener {
            if (NetworkUtils.isConnected()) {
                // Turns enter off and shows the progress bar. The message or payload observers
                // turn it back on, and so does failed validation.
                setEnterAvailability(false)
                validateForm()
            } else {
                setEnterAvailability(true)
                showToastMessage(getString(R.string.alert_no_internet), Toast.LENGTH_LONG)
            }
        }
        // choose the country code from a list
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        findViewById<EditTextEx>(R.id.edtCountryCode).setOnClickListener {
            assert(inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(
                (currentFocus ?: View(this))
                    .windowToken, 0
            )
            val builder = AlertDialog.Builder(this@AuthenticationActivity, R.style.AlertDialogStyle)
            builder.setTitle(getString(R.string.choose_country))
            val arr = authenticationViewModel.countryName
            // The tapped index goes straight to setFlag, so countryName and countryCode must line
            // up by position.
            builder.setItems(arr) { dialog, which -> setFlag(which) }
            val alert = builder.create()
            alert.show()
        }

        val authenticationToken = AuthenticationToken(this)
        // The main layout is revealed and prgWait hidden only when a stored auth token exists.
        if (authenticationToken.hasAuthToken) {
            showLogin()
        }
    }

    private fun showLogin() {
        findViewById<ProgressBar>(R.id.prgWait)!!.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.lytMain)!!.visibility = View.VISIBLE
    }

    private fun validateForm() {
        val countryCode = findViewById<EditTextEx>(R.id.edtCountryCode).text.toString()
        val number = findViewById<EditTextEx>(R.id.edtMobileNumber).text.toString()

        // The view model builds the full number from the code and the local part. Validation then
        // checks that full number against the country code again.
        mobileNumber = authenticationViewModel.getMobileNumber(countryCode, number)

        if (authenticationViewModel.isValidPhoneNumber(
                findViewById<EditTextEx>(R.id.edtCountryCode).text.toString(),
                mobileNumber
            )
        ) {

            profileDto.phone = mobileNumber
            // Setting id to the phone makes the next onCreate see a non-empty id and reuse this
            // profile.
            profileDto.id = profileDto.phone

            // Stored profiles are cleared before this one is added.
            ProfilePresenter.deleteAll()
            ProfilePresenter.add(profileDto)

            val permissions = arrayOf(
                Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS
            )

            // When all three permissions are already held, this goes straight to checkForm.
            // Otherwise the answer comes back through onRequestPermissionsResult with request code
            // 256.
            if (PermissionUtil.checkPermission(this, *permissions))
                checkForm(mobileNumber)
            else
                PermissionUtil.requestPermission(
                    this,
                    PERMISSION_RECEIVE_SMS_REQUEST_CODE, *permissions
                )
        } else {
            setEnterAvailability(true)
            showToastMessage(getString(R.string.str_valid_mobile_number), Toast.LENGTH_LONG)
        }
    }

    /**
     * Saves the profile again, which covers the permission-callback path, and then starts
     * checkUserExist. Its result arrives through the payload observer.
     */
    private fun checkForm(value: String) {

        profileDto.phone = value
        ProfilePresenter.deleteAll()
        ProfilePresenter.add(profileDto)

        authenticationViewModel.checkUserExist(value)
    }

    /**
     * which must be a valid index into countryCode, or listCountryCode[which] throws
     * IndexOutOfBoundsException.
     */
    internal fun setFlag(which: Int) {
        val listCountryCode = listOf(*authenticationViewModel.countryCode)
        val countryCode = listCountryCode[which]
        val countryCodeEdtx = findViewById<EditTextEx>(R.id.edtCountryCode)
        countryCodeEdtx.setText(countryCode)
        findViewById<ImageView>(R.id.imgCountryFlag).setImageBitmap(
            authenticationViewModel.getFlag(
                countryCode,
                this
            )
        )
    }

    private fun setupViewModels() {
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
    }

    private fun observeOnApi() {

        authenticationViewModel.message.observe(this, Observer { message ->
            setEnterAvailability(true)
            if (!StringExtension.isNullOrEmpty(message)) {
                try {
                    // try for check message is string resource id or no
                    val messageId = resources.getIdentifier(message, "string", packageName)
                    showToastMessage(getString(messageId), Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                    showToastMessage(message, Toast.LENGTH_SHORT)
                }

            }

        })

        authenticationViewModel.payload.observe(this, Observer {

            // A null payload only turns enter back on and falls through to
            // checkNetworkConnectionErrorCount.
            if(it == null)
                setEnterAvailability(true)
            if (it != null && it.result) {
                // A successful reply saying the user does not exist sets the waiting-for-SMS flag
                // and opens RegisterActivity with the REQ_FORGOT_OTP request code.
                if (!it.entities!!.exist) {
                    SystemPrefs.getInstance().setIsWaitingForSms(true)

                    val registrationIntent =
                        Intent(SoldeTiaApplication.getInstance(), RegisterActivity::class.java)
                    registrationIntent.putExtra(
                        AuthenticationToken.REQ_CODE,
                        AuthenticationToken.REQ_FORGOT_OTP
                    )
                    startActivity(registrationIntent)
                    setEnterAvailability(true)
                    checkNetworkConnectionErrorCount()
                    return@Observer
                }
            }
            if (it != null) {
                if (it.result && it.entities!!.exist) {
                    // An existing user with a password goes to ActivityLoginSelect. Otherwise a
                    // first-step OTP is requested and enter stays off until the OTP observer
                    // fires.
                    if (it.entities!!.isPasswordDefined) {
                        val passwordIntent = Intent(baseContext, ActivityLoginSelect::class.java)
                        startActivity(passwordIntent)
                        setEnterAvailability(true)
                        checkNetworkConnectionErrorCount()
                        return@Observer
                    }

                    otpViewModel.initializeFirstStepOtp(profileDto.phone)

                    checkNetworkConnectionErrorCount()
                    return@Observer
                } else {
                    runOnUiThread { showToastMessage(getString(R.string.error_connecting_to_server), Toast.LENGTH_SHORT) }

                    setEnterAvailability(true)
                }
            }

            checkNetworkConnectionErrorCount()

        })

        // Turns enter back on whatever the OTP first-step payload holds, null included.
        otpViewModel.getOtpFirstStepPayload().observe(this, Observer {
            setEnterAvailability(true)

        })

    }

    internal fun setEnterAvailability(isAvailable: Boolean) {
        // The progress bar is shown exactly while the enter layout is disabled.
        findViewById<ProgressBar>(R.id.prgLogin).visibility = if (isAvailable) View.GONE else View.VISIBLE
        findViewById<RelativeLayout>(R.id.lytEnter).isEnabled = isAvailable
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the SMS permission request.
         */
        private const val PERMISSION_RECEIVE_SMS_REQUEST_CODE = 256
    }

}
