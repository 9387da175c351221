/*
 * Handles password sign-in for the stored profile's phone number and reports the result to the
 * account authenticator. onCreate binds the layout to ActivityPasswordViewModel, loads the profile
 * and wires the back, login, show-password and keyboard listeners. Only then does observeOnApi
 * subscribe, since it needs both viewModel and profileDto set. A login tap calls signin and leaves
 * the button disabled until payload or message emits. A successful payload updates and saves the
 * profile, then passes the token through AccountManager extras to AuthenticationToken.
 */
package ir.soldetia.soldetiaBT.auth

import android.accounts.AccountManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.content.Intent
import android.text.InputType
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto
import ir.soldetia.soldetiaBT.communication.model.OtpSecondStepEntities
import ir.soldetia.soldetiaBT.databinding.ActAuthPasswordBinding
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter
import ir.soldetia.soldetiaBT.util.extension.StringExtension
import ir.soldetia.soldetiaBT.viewmodel.ActivityPasswordViewModel

import kotlinx.android.synthetic.main.act_auth_password.*

class ActivityPassword : BaseActionbarActivity() {

    lateinit var profileDto: ProfileDto
    lateinit var viewModel: ActivityPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionbar()
        val binding = DataBindingUtil.setContentView<ActAuthPasswordBinding>(this, R.layout.act_auth_password)
        viewModel = ViewModelProviders.of(this).get(ActivityPasswordViewModel::class.java)
        binding.passwordViewModel = viewModel
        binding.lifecycleOwner = this
        profileDto = ProfilePresenter.get()
        if (StringExtension.isNullOrEmpty(profileDto.id)) {
            profileDto = ProfileDto()
        }
        btnBack.setOnClickListener {
            finish()
        }

        txt_phone_info.text = getString(R.string.enter_password, profileDto.phone)

        lytLogin.setOnClickListener {

            // Only passwords of six or more characters are sent; for example "12345" (length 5)
            // shows the min_password toast instead.
            if (edt_password.text.toString().length > 5) {
                lytLogin.isEnabled = false
                pass_prg.visibility = View.VISIBLE
                viewModel.signin(profileDto.phone!!, edt_password.text.toString())

            } else {
                this@ActivityPassword.runOnUiThread {
                    showToastMessage(getString(R.string.min_password), Toast.LENGTH_SHORT)
                }
            }
        }

        img_eye.setOnClickListener {
            // The cursor position is kept so it can be restored after the input type changes
            // below.
            val selectionStart = edt_password.getSelectionStart()


            // The field counts as hidden only when its input type is exactly text plus the
            // password variation; any other type is switched to hidden.
            if (edt_password.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                edt_password.inputType = InputType.TYPE_CLASS_TEXT
                img_eye.setImageResource(R.drawable.eye_on)
            } else {
                edt_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                img_eye.setImageResource(R.drawable.eye_off)

            }
            // The custom font is set again after each toggle because assigning inputType can
            // change the field's typeface.
            edt_password.typeface = Typeface.createFromAsset(assets, "fonts/iranYekanRegularFaNum.ttf")
            edt_password.setSelection(selectionStart)

        }

        password_root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            password_root.getWindowVisibleDisplayFrame(r)

            // hide the logo while the soft keyboard takes up the screen
            val heightDiff = password_root.getRootView().getHeight() - (r.bottom - r.top)
            // A difference above 500 pixels is taken to mean the keyboard is open; for example a
            // 1920-pixel root with a 1100-pixel visible frame gives 820 and hides the logo.
            if (heightDiff > 500) {

                imgLogo.visibility = View.GONE
            } else {

                imgLogo.visibility = View.VISIBLE
            }

        }
        observeOnApi()
    }

    fun observeOnApi() {
        viewModel.payload.observe(this, Observer<OtpSecondStepEntities?> {
            pass_prg.visibility = View.GONE
            if (it != null) {
                // The server name is copied only when the profile has neither a name nor a last
                // name, while userName is always overwritten.
                if (profileDto.name == null && profileDto.lastName == null)
                    profileDto.name = it.logenInResponse?.name
                profileDto.userName = it.logenInResponse?.userName
                ProfilePresenter.add(profileDto)
                val authenticationData = AuthenticationToken(this@ActivityPassword)
                val result = Intent().apply {
                    putExtra(AccountManager.KEY_ACCOUNT_NAME, profileDto.phone)
                    putExtra(AccountManager.KEY_ACCOUNT_TYPE, AuthenticationToken.AUTH_TOKEN_TYPE)
                    putExtra(AccountManager.KEY_AUTHTOKEN, it.logenInResponse?.token)
                    putExtra(AuthenticationToken.USER_NAME, it.logenInResponse?.userName)
                }
                // The same extras go both to the authenticator response and to
                // AuthenticationToken.saveLoginData.
                setAccountAuthenticatorResult(result.extras)
                authenticationData.saveLoginData(result)
            } else {
                // A null payload re-enables login so the user can retry.
                lytLogin.isEnabled = true
                pass_prg.visibility = View.GONE
            }
        })

        viewModel.message.observe(this, Observer {
            lytLogin.isEnabled = true
            pass_prg.visibility = View.GONE
            if (!StringExtension.isNullOrEmpty(it)) {
                try {
                    // The message is first treated as the name of a string resource. When none
                    // exists, getIdentifier returns 0 and getString then throws, so the catch
                    // shows the raw message text instead.
                    val resId: Int = resources.getIdentifier(it, "string", packageName)
                    showToastMessage(getString(resId), Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                    showToastMessage(it, Toast.LENGTH_SHORT)

                }

            }
        })
    }

}
