/*
 * Shared no-op action; calling it does nothing and returns Unit.
 */
package app.exercise

object UnitAction : Function0<Unit> {

	override operator fun invoke() = Unit

}
