package app.functions

/**
 * Contravariant in the argument, covariant in the result R.
 */
interface Function1<in P1, out R> : Function<R> {
    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1): R
}
