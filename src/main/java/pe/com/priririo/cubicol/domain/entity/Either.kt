/*
 * Two-branch result type; either() runs only the handler matching Left or Right.
 */
package pe.com.priririo.cubicol.domain.entity

sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    /**
     * Result is Any; callers must cast.
     */
    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>
    /**
     * Ignores the receiver and just wraps value.
     */
    fun <L> left(value: L) = Either.Left(value)
    fun <R> right(value: R) = Either.Right(value)
}
