/*
 * Supports phone-number entry: it normalises and validates a mobile number for the chosen country
 * code, loads that country's flag from assets, and asks ServicesPorting whether the user exists,
 * posting the result to payload. countryName and countryCode are parallel arrays matched by index,
 * so index 0 pairs with +98.
 */
package ir.soldetia.soldetiaBT.viewmodel.account

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.services.ApiResultPorting
import ir.soldetia.soldetiaBT.communication.services.models.CheckUserResult
import ir.soldetia.soldetiaBT.viewmodel.BaseViewModel

import java.io.IOException
import java.io.InputStream

class AuthenticationViewModel : BaseViewModel() {

    var payload = MutableLiveData<ApiResultPorting<CheckUserResult>?>()
        private set
    var countryName = arrayOf("ایران", "Iraq", "Turkey", "Azerbaijan", "Egypt", "Afghanistan", "Syria", "UAE")
        private set
    var countryCode = arrayOf("+98", "+964", "+90", "+994", "+20", "+93", "+963", "+971")
        private set

    // Iranian numbers are given a leading zero when it is missing
    fun getMobileNumber(countryCode: String?, value: String?): String {
        // For example +98 with 9121234567 gives 09121234567; a null or empty country code returns
        // the value untouched, and an empty value gives an empty string.
        if (!countryCode.isNullOrEmpty() && !value.isNullOrEmpty()) {
            if (countryCode == "+98") {
                if (value.trim().startsWith('0'))
                    return value
                else
                    return "0$value"
            } else {
                return value
            }
        } else if (!value.isNullOrEmpty()) {
            return value
        } else {
            return ""
        }
    }

    fun checkUserExist(mobileNumber: String) {
        // Both subscribe and observe run on IO threads, so results reach payload through
        // postValue; a null payload means the request failed after handleError ran.
        val disposable: Disposable = ServicesPorting
            .getInstance()
            .checkUser(mobileNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer { porting -> payload.postValue(porting) },
                Consumer { throwable ->
                    handleError(throwable as Exception)
                    payload.postValue(null)
                }
            )
        addDisposableItem(disposable)
    }

    fun getFlag(countryCode: CharSequence, context: Context): Bitmap? {
        return try {
            // The code is used verbatim in the file name, e.g. +98 opens flags/flag_+98.png; a
            // missing asset falls back to getInvalidFlag.
            val stream: InputStream = context.resources.assets.open("flags/flag_$countryCode.png")
            stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            getInvalidFlag(context)
        }
    }

    /**
     * Only +98 is checked: exactly eleven digits starting with 09, so a number should pass through
     * getMobileNumber first; any other code is accepted.
     */
    fun isValidPhoneNumber(countryCode: String, mobileNumber: String): Boolean {
        return when (countryCode) {
            "+98" -> "^09[0-9]{9}$".toRegex().matches(mobileNumber)
            else -> true
        }
    }

    /**
     * Returns null if even the fallback asset cannot be opened.
     */
    private fun getInvalidFlag(context: Context): Bitmap? {
        return try {
            val stream: InputStream = context.resources.assets.open("flags/invalid_flag.png")
            stream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
