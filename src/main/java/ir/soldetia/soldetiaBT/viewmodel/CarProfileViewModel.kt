/*
 * Loads a car's profile image as bytes, serving a PNG cached on device storage when one exists and
 * otherwise downloading it from the server and caching a PNG copy. Both paths publish the bytes
 * through carProfilePayload and end by setting onStreamCompleted to true, and clearData resets
 * both to null. savePhoto reads the bytes back out of the payload LiveData, so it has to run after
 * the subscriber has set that value. The network request runs on the io scheduler, results arrive
 * on the main thread, and the subscription is registered through addDisposableItem.
 */
package ir.soldetia.soldetiaBT.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ir.soldetia.soldetiaBT.communication.ServicesPorting
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException
import ir.soldetia.soldetiaBT.util.events
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CarProfileViewModel : BaseViewModel() {

    private val _carProfilePayload = MutableLiveData<ByteArray?>()

    val carProfilePayload: LiveData<ByteArray?>
        get() = _carProfilePayload

    private val _onStreamCompleted = MutableLiveData<Boolean?>()

    val onStreamCompleted: LiveData<Boolean?>
        get() = _onStreamCompleted

    @Throws(AuthenticationRequiredException::class)
    fun getCarProfilePhoto(carId: String?) {
        if (carId == null)
            return

        // if the photo is already saved then use it rather than getting it from the server
        if (findCarProfilePhoto(carId))
            return

        // Results are observed on the main thread, so the subscriber can assign LiveData values
        // directly, and each item that events() yields replaces the payload.
        val d = ServicesPorting.getInstance().getCarProfilePhoto(carId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { it.events() }
            .subscribe({ byteArray ->
                _carProfilePayload.value = byteArray

                // save the photo for later use
                if (byteArray != null) {
                    // savePhoto reads the value set just above rather than taking byteArray, so
                    // this call has to follow that assignment.
                    savePhoto(carId)
                }
            }, {
                // On failure, the null payload and the completion flag still go out, so observers
                // stop waiting.
                handleError(it as Exception)
                _carProfilePayload.postValue(null)
                _onStreamCompleted.postValue(true)
            }, {
                // Completion only signals the end; the payload already holds the last emitted
                // item.
                _onStreamCompleted.postValue(true)
            })

        addDisposableItem(d)
    }

    fun clearData() {
        // Assigning value directly requires the main thread.
        _carProfilePayload.value = null
        _onStreamCompleted.value = null
    }

    /**
     * Returns true only when a cached file exists and decodes. For carId "42" the file is
     * Soldetia_car_profile_image_42.PNG in the photo/car folder.
     */
    private fun findCarProfilePhoto(carId: String): Boolean {
        val fileName =
            SOLDETIA_CAR_PROFILE_PHOTO_BASE_NAME + carId + SOLDETIA_CAR_PROFILE_PHOTO_TYPE
        // The cache is looked up only at this absolute path: the data directory plus the fixed
        // relative folder.
        val path = "${Environment.getDataDirectory().path}$SOLDETIA_CAR_PROFILE_PHOTO_BASE_PATH"
        val file = "$path/$fileName"

        val out = File(file)

        // if the photo does exist then use it
        if (out.exists()) {
            val bitmap = BitmapFactory.decodeFile(file) ?: return false
            val stream = ByteArrayOutputStream()
            // The bytes come from re-encoding the decoded bitmap, not from the raw file; PNG is
            // lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            _carProfilePayload.value = stream.toByteArray()
            // This sets the completion flag even though no request was made, so observers see the
            // same end signal as on the network path.
            _onStreamCompleted.value = true
            return true
        }

        return false
    }

    private fun savePhoto(carId: String) {
        val byteArray = _carProfilePayload.value
        if (byteArray != null) {
            val path = "${Environment.getDataDirectory().path}$SOLDETIA_CAR_PROFILE_PHOTO_BASE_PATH"
            val file = File(path)
            // if doesn't exist make it
            if (!file.exists())
                // mkdirs also creates missing parent folders; its return value is not checked.
                file.mkdirs()
            val fileName =
                SOLDETIA_CAR_PROFILE_PHOTO_BASE_NAME + carId + SOLDETIA_CAR_PROFILE_PHOTO_TYPE
            val out = File(file, fileName)
            // The server bytes are decoded and then re-encoded, so the cached file is PNG whatever
            // format was downloaded.
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            try {
                val fOutputStream = FileOutputStream(out)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream)
                fOutputStream.flush()
                fOutputStream.close()
            } catch (e: Exception) {
                // A failed write is only logged, so the next call for this car downloads the photo
                // again.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val SOLDETIA_CAR_PROFILE_PHOTO_BASE_NAME = "Soldetia_car_profile_image_"
        private const val SOLDETIA_CAR_PROFILE_PHOTO_TYPE = ".PNG"
        private const val SOLDETIA_CAR_PROFILE_PHOTO_BASE_PATH =
            "/data/ir.soldetia.soldetiaBT/files/photo/car"
    }
}
