/*
 * Collects arbitrary values in order; add appends to the same list given at construction and
 * returns this for chaining.
 */
package app.di.params

open class DefinitionParameters(
    _values: MutableList<Any> = ArrayList()
) {

    private val values: MutableList<Any> = _values

    fun add(value: Any) = this.also {
        values.add(value)
    }

    override fun toString() = "DefinitionParameters${values.toList()}"

    companion object
}
