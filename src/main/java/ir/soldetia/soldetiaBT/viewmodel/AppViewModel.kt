/*
 * Asks the service for the latest published version of this application and posts it to
 * applicationVersionInfo only when it is newer than this build. The response payload goes through
 * handleApplicationVersion. Any server message code is turned into a text key and posted to
 * message. On failure, observers receive null and handleError posts a key for the exception type.
 */
package ir.soldetia.soldetiaBT.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.soldetia.soldetiaBT.SoldeTiaApplication
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.communication.services.models.ApplicationVersionInfo
import ir.soldetia.soldetiaBT.util.extension.NumericExtension
import ir.soldetia.soldetiaBT.util.extension.StringExtension

class AppViewModel : BaseViewModel() {
    companion object {
        private const val BUILD_TYPE_DEBUG = "debug"
    }

    private val _applicationVersionInfo = MutableLiveData<ApplicationVersionInfo>()
    val applicationVersionInfo: LiveData<ApplicationVersionInfo> =
        _applicationVersionInfo

    @Throws(AuthenticationRequiredException::class)
    fun getLatestVersionInfo() {
        addDisposableItem(
            ServicesPorting.getInstance()
                .getApplicationVersion(SoldeTiaApplication.applicationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val getEntities = getEntities(it)
                    handleApplicationVersion(getEntities)
                    // Posts only when the first message code maps to a known key; handleMessage is
                    // evaluated again for the posted value.
                    val handleMessage = handleMessage(it)
                    if (!StringExtension.isNullOrEmpty(handleMessage))
                        message.postValue(handleMessage(it))
                }, {
                    // Null clears any previously posted version, so observers do not keep a stale
                    // update notice.
                    _applicationVersionInfo.postValue(null)
                    handleError(it as Exception)
                })
        )
    }


    /**
     * Strips the dots from the version and compares the result as a number. For example,
     * "2.00.013" becomes 200013, which is greater than 200012 and is posted; "2.0.13" becomes 2013
     * and posts null. A missing or empty version also posts null.
     */
    private fun handleApplicationVersion(entitiesResult: ApplicationVersionInfo?) {
        if (entitiesResult != null && !entitiesResult.version.isNullOrEmpty()) {
            val appVersion = entitiesResult.version?.replace(".", "")
            // 200012 is this build's version code, "release" its build type
            if (NumericExtension.tryParseInt(appVersion) > 200012 && "release" != BUILD_TYPE_DEBUG) {
                _applicationVersionInfo.postValue(entitiesResult)
            } else {
                _applicationVersionInfo.postValue(null)
            }
        } else {
            _applicationVersionInfo.postValue(null)
        }
    }

}
