/*
 * Shows and edits the signed-in user's profile, and routes taps to other screens, to a gallery
 * avatar picker, to confirmation dialogs and to logout. onCreate creates the three view models
 * first, then attaches the LiveData observers, then inflates the data-bound layout, which is
 * handed profileViewModel. Each resume reloads the profile through UserProfileViewModel unless
 * edit mode is on. The loaded payload fills ProfileViewModel's view data and, when it has a phone
 * number, starts an AuthenticationViewModel lookup whose answer records whether a password is
 * defined. Edit mode lives in ProfileViewModel, and messageDialog tracks at most one message
 * dialog at a time.
 */
package ir.soldetia.soldetiaBT.act.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.act.CarProfileListActivity
import ir.soldetia.soldetiaBT.act.ContactUsActivity
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity
import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceManagementActivity
import ir.soldetia.soldetiaBT.act.settings.SettingsActivity
import ir.soldetia.soldetiaBT.databinding.ActivityProfileBinding
import ir.soldetia.soldetiaBT.fragment.dialog.message.SoldeTiaDialogBuilder
import ir.soldetia.soldetiaBT.fragment.dialog.message.whenDestroyed
import ir.soldetia.soldetiaBT.util.permission.IRequestPermissionCallback
import ir.soldetia.soldetiaBT.util.permission.PermissionManager
import ir.soldetia.soldetiaBT.viewmodel.ProfileViewModel
import ir.soldetia.soldetiaBT.viewmodel.UserProfileViewModel
import ir.soldetia.soldetiaBT.viewmodel.account.AuthenticationViewModel

/**
 * The activity is also the callback target of its own PermissionManager, so storage permission
 * outcomes come back through onPermissionGranted.
 */
class ProfileActivity: BaseActionbarActivity(), IRequestPermissionCallback {
    //region private variables
    private var permissionManager = PermissionManager(this, this)
    /**
     * Set when the avatar cover is tapped, so that a later permission grant opens the gallery;
     * while it is false a grant does nothing here.
     */
    private var isUserChangingAvatar = false
    private lateinit var profileBinding: ActivityProfileBinding
    private lateinit var userProfileViewModel: UserProfileViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var authenticationViewModel: AuthenticationViewModel
    private var messageDialog: DialogFragment? = null
    //endregion
    
    companion object {
        /**
         * onActivityResult matches this code to recognise the result of the picker started in
         * getUserAvatarFromGallery.
         */
        private const val GALLERY_REQUEST_CODE = 150
        /**
         * Fragment tag under which the message dialog is added to supportFragmentManager.
         */
        private const val MESSAGE_DIALOG = "MESSAGE_DIALOG"
        private const val SOLDETIA_GUID_URL = "https://vendor.example/quickguide"
    }
    //region activity life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models must exist before observers attach and before bindUI hands
        // profileViewModel to the binding; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        setUpViewModels()
        observeOnApi()
        bindUI()
    }
    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Reloads whenever the screen returns to the foreground; getUserProfile skips this while
        // edit mode is on.
        getUserProfile()
    }
    override fun onBackPressed() {
        // On back press we check whether user is editing profile info or not
        val profileViewData = profileViewModel.profileViewData.value
        // Comparing with true treats missing view data as not editing, so back then leaves
        // normally.
        if (profileViewData?.isEditModeEnabled() == true) {
            showMessageDialog(R.drawable.ic_warning, R.string.profile_edit_discard, this::actOnMessageDialogPositiveForEditMode)
        } else {
            super.onBackPressed()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // Getting selected image and setting it for profile avatar
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.data == null) {
                        showMessageDialog(R.drawable.close_gray, R.string.error_on_reading, null)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // On these versions the picker uses ACTION_OPEN_DOCUMENT, and
                            // persisting the grant keeps access to the chosen document beyond this
                            // activity.
                            baseContext.contentResolver.takePersistableUriPermission(data.data!!,
                                                                                     Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                        // The bytes are read at once and passed on; a null result from
                        // getByteArrayFromUri is passed through as is.
                        updateUserProfilePhoto(data.data!!)
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the storage permission is forwarded; the grant results are not inspected here,
        // PermissionManager is just told that a result arrived.
        for (element in permissions) {
            when (element) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> permissionManager.permissionRequestResultReceived()
            }
        }
    }
    override fun onPermissionGranted() {
        if (isUserChangingAvatar) {
            getUserAvatarFromGallery()
        }
    }
    //endregion
    
    //region handling click events
    fun profileClickHandler(view: View?) {
        // Views are matched by id first, then by exact tag string; a null view matches no branch.
        when {
            R.id.profile_avatar_edit_cover == view?.id -> {
                isUserChangingAvatar = true
                // The gallery itself opens in onPermissionGranted; the flag records why the
                // permission was requested.
                permissionManager.checkPermissionFor(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            view?.id == R.id.profile_account_button_update -> {
                // On account update we show confirmation dialog before saving the updated results
                showMessageDialog(R.drawable.ic_warning, R.string.profile_update_confirmation,
                                  this::actOnMessageDialogPositiveForUpdatingProfileData)
            }
            view?.tag == "SETTINGS"   -> startActivity(SettingsActivity::class.java)
            view?.tag == "DEVICES"    -> startActivity(DeviceManagementActivity::class.java)
            view?.tag == "VEHICLES"   -> startActivity(CarProfileListActivity::class.java)
            view?.tag == "CONTACT_US" -> startActivity(ContactUsActivity::class.java)
            view?.tag == "GUID"       -> openUrl(SOLDETIA_GUID_URL)
            view?.tag == "LOGOUT"     -> removeAccount()
            view?.tag == "BACK"       -> onBackPressed()
        }
    }
    //endregion
    
    //region binding UI and setting up ViewModels
    private fun bindUI() {
        // Runs after setUpViewModels, so the view model assigned below is already initialised.
        profileBinding = DataBindingUtil.setContentView<ActivityProfileBinding>(this, R.layout.activity_profile)
        profileBinding.apply {
            lifecycleOwner = this@ProfileActivity
            profileViewModel = this@ProfileActivity.profileViewModel
            // Configuring font
            setFontForAllTextViews(getString(R.string.FontPrimary))
            lifecycleOwner = this@ProfileActivity
            // Pushes the initial bound values onto the views now instead of on the next frame.
            executePendingBindings()
        }
    }
    private fun setUpViewModels() {
        // ViewModelProviders.of(this) scopes each model to this activity, so the same instances
        // survive configuration changes and are the ones observed in observeOnApi.
        userProfileViewModel = ViewModelProviders.of(this).get(UserProfileViewModel::class.java)
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
    }
    //endregion
    
    //region handling messages and results of view models
    private fun observeOnApi() {
        // Handling get user profile result
        userProfileViewModel.userProfilePayload.observe(this, Observer { result ->
            hideLoadingBar()
            // A null payload only hides the loading bar.
            result?.let {
                profileViewModel.updateProfileViewData(it)
                val phoneNumber = it.phoneNumber
                // Without a phone number the password lookup is skipped and the password-defined
                // flag keeps its previous value.
                if (phoneNumber.isNullOrEmpty()) return@Observer
                // Next we should define whether user has defined password or not
                authenticationViewModel.checkUserExist(phoneNumber)
            }
        })
        // User profile updating result
        userProfileViewModel.updateUserProfilePayload.observe(this, Observer { result ->
            hideLoadingBar()
            // A null or false result leaves edit mode on, so the entered values stay on screen; on
            // success the fresh profile is fetched, which works because edit mode is now off.
            if (true == result) {
                turnEditModeOff()
                getUserProfile()
            }
        })
        // Get user isPassword defined or not
        authenticationViewModel.payload.observe(this, Observer {
            it?.let {
                it.entities?.let {
                    profileViewModel.setIsPasswordDefined(it.isPasswordDefined)
                }
            }
        })
        // Password changed
        profileViewModel.changePasswordPayload.observe(this, Observer { onPasswordResultReceived(it, true) })
        // Password added
        profileViewModel.addPasswordPayload.observe(this, Observer { onPasswordResultReceived(it, false) })
        
        // Getting messages
        userProfileViewModel.message.observe(this, Observer { showExceptionMessages(it) })
        authenticationViewModel.message.observe(this, Observer { showExceptionMessages(it) })
        profileViewModel.message.observe(this, Observer { showExceptionMessages(it) })
    }
    // Showing errors as toast messages
    private fun showExceptionMessages(message: String?) {
        if (!message.isNullOrEmpty()) {
            try {
                // The message is first treated as a string resource name; getIdentifier returns 0
                // for an unknown name, getString(0) then throws Resources.NotFoundException, and
                // the catch shows the raw text instead.
                showToastMessage(getString(resources.getIdentifier(message, "string", packageName)), Toast.LENGTH_SHORT)
            } catch (e: Exception) {
                showToastMessage(message, Toast.LENGTH_SHORT)
            }
        }
    }
    // Handling to show different toast messages for result of Add/changing password
    private fun onPasswordResultReceived(isSuccessfulOrNull: Boolean?, isEditMode: Boolean?) {
        // The second argument tells a change (true) from an add (false); a null flag ends the
        // handler silently.
        isEditMode ?: return
        if (isSuccessfulOrNull == null) {
            showToastMessage(getString(R.string.err_connecting_to_server), Toast.LENGTH_SHORT)
            return
        }
        // For example, a false result shows the wrong-current-password text after a change but a
        // connection error after an add; the duration 0 is the value of Toast.LENGTH_SHORT.
        showToastMessage(getString(if (isSuccessfulOrNull) R.string.password_saved_successfully
                                   else if (isEditMode) R.string.current_password_is_wrong else R.string.err_connecting_to_server), 0)
        if (isSuccessfulOrNull) {
            turnEditModeOff()
            // After a password save, the view data is rebuilt from the last loaded payload so that
            // the password fields leave edit mode.
            profileViewModel.updateProfileViewData(userProfileViewModel.userProfilePayload.value)
        }
        
    }
    // Getting avatar photo from gallery of mobile
    private fun getUserAvatarFromGallery() {
        // Before KitKat ACTION_PICK is used; from KitKat the document picker is used, whose URIs
        // onActivityResult can persist.
        val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Intent(Intent.ACTION_PICK)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        }
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }
    private fun showMessageDialog(@DrawableRes iconRes: Int, @StringRes contentRes: Int, positiveAction: ((Dialog) -> Unit)?) {
        // We do not allow showing two message dialogs in parallel
        if (messageDialog == null) {
            // messageDialog stays non-null while a dialog is shown and is cleared in
            // actOnMessageDialogClose or when that dialog is destroyed.
            messageDialog = SoldeTiaDialogBuilder()
              .setIcon(iconRes)
              .setContentResource(contentRes)
              .setCloseButtonAction(::actOnMessageDialogClose)
              .setPositiveButtonResource(R.string.str_ok)
              .apply {
                  // If no positive action is given the dialog closes on positive click by default
                  if (positiveAction != null) {
                      setPositiveButtonAction(positiveAction)
                  } else {
                      setPositiveButtonAction(::actOnMessageDialogClose)
                  }
              }.build()
            val shown = messageDialog
            // The identity check stops a destroyed older dialog from clearing the field after a
            // newer dialog has replaced it.
            shown?.whenDestroyed { if (messageDialog === shown) messageDialog = null }
            messageDialog?.show(supportFragmentManager, MESSAGE_DIALOG)
        }
    }
    private fun actOnMessageDialogPositiveForUpdatingProfileData(dialog: Dialog) {
        showLoadingBar(0)
        // A null request aborts: the loading bar is hidden and the function returns before
        // closing, so the dialog stays open; the outcome of a sent request arrives through the
        // updateUserProfilePayload observer.
        userProfileViewModel.setUserProfile(profileViewModel.getUserPersonUpdateRequest(userProfileViewModel.userProfilePayload.value) ?: run {
            hideLoadingBar()
            return
        })
        actOnMessageDialogClose(dialog)
    }
    private fun actOnMessageDialogPositiveForEditMode(dialog: Dialog) {
        turnEditModeOff()
        // Discarding edits rebuilds the view data from the last loaded payload, replacing the
        // fields the user changed.
        profileViewModel.updateProfileViewData(userProfileViewModel.userProfilePayload.value)
        actOnMessageDialogClose(dialog)
    }
    private fun actOnMessageDialogClose(dialog: Dialog) {
        dialog.dismiss()
        // Clearing the field lets the next showMessageDialog call show a dialog again.
        messageDialog = null
    }
    //endregion
    
    //region configuring Fonts
    private fun setFontForAllTextViews(font: String?) {
        // A null font name leaves every view unchanged.
        font?.let {
            profileBinding.profileNameEditable.setFontname(it)
            profileBinding.profileFamilyEditable.setFontname(it)
            profileBinding.profilePhoneNumberEditable.setFontname(it)
            profileBinding.profileNationalCodeEditable.setFontname(it)
            profileBinding.profilePasswordCurrentPassword.setFontname(it)
            profileBinding.profilePasswordNewPassword.setFontname(it)
            profileBinding.profilePasswordNewPasswordAgain.setFontname(it)
            profileBinding.profilePasswordCurrentPassword.setFontname(it)
            profileBinding.profilePasswordHint.setFontname(it)
        }
    }
    //endregion
    
    //region miscellaneous private functions
    private fun hideKeyboard() {
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
    private fun getUserProfile() {
        // In edit mode no request is sent and no loading bar appears.
        if (false == isEditModeEnabled()) {
            showLoadingBar(0)
            userProfileViewModel.getUserProfile()
        }
    }
    private fun updateUserProfilePhoto(avatarUri: Uri) {
        profileViewModel.updateUserProfilePhoto(getByteArrayFromUri(avatarUri))
    }
    private fun turnEditModeOff() {
        profileViewModel.setEditModeStatus(false)
    }
    private fun isEditModeEnabled(): Boolean {
        return profileViewModel.isEditModeEnabled()
    }
    // Reads the whole content of the URI as bytes
    private fun getByteArrayFromUri(uri: Uri): ByteArray? {
        // use closes the stream even if reading fails; readBytes loads the whole document into
        // memory, and a null stream from openInputStream falls through to null.
        contentResolver.openInputStream(uri)?.buffered()?.use { return it.readBytes() }
        return null
    }
    //endregion
}
