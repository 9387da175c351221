/*
 * Turns a Retrofit response body into an RxJava Observable of byte arrays, in two forms: one first
 * reports the "File-Version" header to a callback, the other does not. Each reads the body source
 * until it is exhausted and ends normally if the socket is closed mid-read. Other IO errors are
 * thrown from the create block, so RxJava delivers them as onError.
 */
package ir.soldetia.soldetiaBT.util

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import ir.soldetia.soldetiaBT.communication.model.ServiceCallback

import java.io.IOException

import okhttp3.ResponseBody

import okio.BufferedSource

import retrofit2.Response

fun Response<ResponseBody>.events(callable: ServiceCallback<String>): Observable<ByteArray> =
    Observable.create(ObservableOnSubscribe { emitter ->
        var firmwareVersionExist = false
        try {
            val headers = headers()
            callable.callback(headers["File-Version"])
            val source: BufferedSource = body()!!.source()
            while (!source.exhausted()) {
                // readByteArray reads everything left in the source, so this usually emits the
                // whole body as one array.
                emitter.onNext(source.readByteArray())
            }
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()

            if (e.message == "Socket closed") {
                firmwareVersionExist = true
                emitter.onComplete()
            } else
                throw IOException(e)
        }
        if (!firmwareVersionExist)
            emitter.onComplete()
    })


fun Response<ResponseBody>.events(): Observable<ByteArray> =
    Observable.create(ObservableOnSubscribe { emitter ->
        var firmwareVersionExist = false
        try {
            val source: BufferedSource = body()!!.source()
            while (!source.exhausted()) {
                emitter.onNext(source.readByteArray())
            }
            emitter.onComplete()
        } catch (e: IOException) {
            e.printStackTrace()

            if (e.message == "Socket closed") {
                firmwareVersionExist = true
                emitter.onComplete()
            } else
                throw IOException(e)
        }
        if (!firmwareVersionExist)
            emitter.onComplete()
    })
