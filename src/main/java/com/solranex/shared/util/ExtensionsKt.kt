/*
 * Shared extension helpers: a suspend bridge for Retrofit calls, LiveData defaults,
 * transformations and change-only setters, Gson, theme, fragment and ViewModel shortcuts, an MD5
 * hex digest and Parcel boolean encoding. Apart from await, which resumes through the private
 * tryToResume, each function stands alone.
 */
@file:JvmName("ExtensionsKt")

package com.solranex.shared.util

import android.content.Context
import android.os.Parcel
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Suspends until the enqueued call ends; a non-2xx response or a null body resumes with
 * IllegalStateException, and cancelling the coroutine cancels the call.
 */
suspend fun <T : Any> Call<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                continuation.tryToResume {
                    if (!response.isSuccessful) {
                        // A 404 response, for example, fails with "Http error 404".
                        throw IllegalStateException("Http error ${response.code()}")
                    }
                    response.body() ?: throw IllegalStateException("Response body is null")
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // A continuation that is already cancelled must not be resumed again.
                if (continuation.isActive) {
                    continuation.resumeWithException(t)
                }
            }
        })
    }

/**
 * Resumes with the block's value or with whatever it throws, and does nothing once the
 * continuation is inactive.
 */
private inline fun <T> CancellableContinuation<in T>.tryToResume(block: () -> T) {
    if (!isActive) return
    try {
        resume(block())
    } catch (e: Throwable) {
        resumeWithException(e)
    }
}

/**
 * Lets a callback that must return Boolean run an action and return true in one expression.
 */
inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}

/**
 * setValue is synchronous and LiveData only allows it on the main thread; returning the receiver
 * allows setting a default at construction.
 */
inline fun <T : Any> MutableLiveData<T>.default(value: T): MutableLiveData<T> {
    setValue(value)
    return this
}

inline fun <T : Any> MediatorLiveData<T>.default(value: T): MediatorLiveData<T> {
    setValue(value)
    return this
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, e.g. List<String>, which a plain
 * Class argument would erase.
 */
inline fun <reified T> Gson.fromJson(json: String): T =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)

fun Context.getThemeColor(attributeColor: Int, default: Int): Int {
    val typedValue = TypedValue()
    // If the attribute cannot be resolved, default is treated as a color resource id.
    return if (theme.resolveAttribute(attributeColor, typedValue, true)) {
        typedValue.data
    } else {
        ContextCompat.getColor(this, default)
    }
}

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

inline fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Without synchronization the initializer may run more than once if the value is first read from
 * several threads at once.
 */
inline fun <T> lazyFast(noinline operation: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, operation)
}

/**
 * The lifecycle map and switchMap are imported under aliases so these same-named extensions
 * delegate to them instead of calling themselves.
 */
inline fun <X, Y> LiveData<X>.map(crossinline body: (X) -> Y): LiveData<Y> {
    return transformationsMap { body(it) }
}

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    provider: ViewModelProvider.Factory
) = ViewModelProvider(this, provider).get(VM::class.java)


inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(
    provider: ViewModelProvider.Factory
) = ViewModelProvider(requireActivity(), provider).get(VM::class.java)


/**
 * parentFragment!! throws NullPointerException when the fragment is not nested.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModelProvider(
    provider: ViewModelProvider.Factory
) = ViewModelProvider(parentFragment!!, provider).get(VM::class.java)


inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    provider: ViewModelProvider.Factory
) = ViewModelProvider(this, provider).get(VM::class.java)

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val hashBytes = digest.digest(this.toByteArray())
    val number = BigInteger(1, hashBytes)
    // BigInteger(1, …) treats the 16 bytes as positive, and toString(16) drops leading zeros; a
    // digest starting with byte 0x0A yields 31 hex digits, and padStart restores the leading '0'.
    return number.toString(16).padStart(32, '0')
}

fun <T : Any> MutableLiveData<T>.postValueIfNew(value: T) {
    // Comparison uses equals, so an equal value does not notify observers again.
    if (this.value != value) {
        this.postValue(value)
    }
}

fun <T : Any> MutableLiveData<T>.setValueIfNew(value: T) {
    if (this.value != value) {
        this.value = value
    }
}

inline fun <X, Y> LiveData<X>.switchMap(crossinline body: (X) -> LiveData<Y>): LiveData<Y> {
    return transformationsSwitchMap { body(it) }
}

/**
 * Any nonzero int reads as true; writeBoolean writes 1 or 0.
 */
inline fun Parcel.readBoolean() = this.readInt() != 0

inline fun Parcel.writeBoolean(value: Boolean) = this.writeInt(if (value) 1 else 0)

inline fun <T> getCheckAllMatched(value: T):T = value
