@file:JvmName("LiveDataExtensions")

package com.solranex.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value only when it differs (by equals) from the current one, so observers are not
 * woken for a repeat.
 */
fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    if (this.value != value) this.value = value
}

@JvmName("setIfChangedOf")
fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)

/** Like setIfChanged, but posts, so it may be called off the main thread. */
fun <T> MutableLiveData<T>.postIfChanged(value: T) {
    if (this.value != value) postValue(value)
}

/** The transform runs on every value of this LiveData. */
fun <X, Y> LiveData<X>.mapLiveData(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { result.value = transform(it) }
    return result
}

/**
 * combineN: the transform runs whenever any source changes, with each source's current value,
 * null while a source has none.
 */
private fun <R> combineOf(vararg sources: LiveData<*>, transform: () -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    sources.forEach { result.addSource(it) { result.value = transform() } }
    return result
}

/**
 * combineNNonNull: the transform runs only once every source holds a non-null value; until then
 * the result has no value.
 */
private fun <R> combineNonNullOf(vararg sources: LiveData<*>, transform: () -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    sources.forEach { source ->
        result.addSource(source) {
            if (sources.all { it.value != null }) result.value = transform()
        }
    }
    return result
}

fun <A, B, R> combine2(a: LiveData<A>, b: LiveData<B>, transform: (A?, B?) -> R): LiveData<R> =
    combineOf(a, b) { transform(a.value, b.value) }

@JvmName("combine2With")
fun <A, B, R> LiveData<A>.combine2(b: LiveData<B>, transform: (A?, B?) -> R): LiveData<R> =
    combine2(this, b, transform)

fun <A, B, C, R> combine3(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, transform: (A?, B?, C?) -> R
): LiveData<R> = combineOf(a, b, c) { transform(a.value, b.value, c.value) }

fun <A, B, C, D, R> combine4(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, transform: (A?, B?, C?, D?) -> R
): LiveData<R> = combineOf(a, b, c, d) { transform(a.value, b.value, c.value, d.value) }

fun <A, B, C, D, E, R> combine5(
    a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>,
    transform: (A?, B?, C?, D?, E?) -> R
): LiveData<R> = combineOf(a, b, c, d, e) { transform(a.value, b.value, c.value, d.value, e.value) }

@JvmName("combine5With")
fun <A, B, C, D, E, R> LiveData<A>.combine5(
    b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, transform: (A?, B?, C?, D?, E?) -> R
): LiveData<R> = combine5(this, b, c, d, e, transform)

fun <A, B, R> combine2NonNull(a: LiveData<A>, b: LiveData<B>, transform: (A, B) -> R): LiveData<R> =
    combineNonNullOf(a, b) { transform(a.value!!, b.value!!) }

@JvmName("combine2NonNullWith")
fun <A, B, R> LiveData<A>.combine2NonNull(b: LiveData<B>, transform: (A, B) -> R): LiveData<R> =
    combine2NonNull(this, b, transform)

fun <A, B, C, D, R> LiveData<A>.combine4NonNull(
    b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, transform: (A, B, C, D) -> R
): LiveData<R> = combineNonNullOf(this, b, c, d) { transform(value!!, b.value!!, c.value!!, d.value!!) }
