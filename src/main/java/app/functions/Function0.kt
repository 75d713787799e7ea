package app.functions

/**
 * Takes no arguments and returns R; R is covariant.
 */
interface Function0<out R> : Function<R> {
    /** Invokes the function. */
    operator fun invoke(): R
}
