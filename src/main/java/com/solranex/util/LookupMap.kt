/*
 * Read-only lookup from key to element, built either from a map or by indexing an array with a key
 * selector.
 */
package com.solranex.util

open class LookupMap<K, E>(protected val map: Map<K, E>) {

    /**
     * associateBy keeps the last element when two elements share a key.
     */
    constructor(elements: Array<E>, keySelector: E.() -> K) : this(elements.associateBy(keySelector))

    open operator fun get(key: K?): E? {
        // A null key returns null without querying the map.
        return if (key != null) map[key] else null
    }

    open operator fun invoke(key: K?): E? {
        return get(key)
    }

    val keys: Set<K>
        get() {
            return map.keys
        }
}
