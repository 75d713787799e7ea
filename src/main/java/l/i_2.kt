@file:JvmName("i_2")

package l

import androidx.collection.SparseArrayCompat

/**
 * Each call yields a fresh iterator from index 0; size() is reread on every hasNext.
 */
fun <T> SparseArrayCompat<T>.a(): Iterator<T> = (object : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < this@a.size()
    override fun next() = this@a.valueAt(index++)
})
