@file:JvmName("i_2")

package l

/**
 * Each call yields a fresh iterator from index 0; p() is reread on every hasNext.
 */
fun <T> h_2<T>.a(): Iterator<T> = (object : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < this@a.p()
    override fun next() = this@a.q(index++)
})
