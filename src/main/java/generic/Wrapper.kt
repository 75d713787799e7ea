/*
 * Declares an empty generic class with type parameter T and no members.
 */
package generic

class Wrapper<T>
