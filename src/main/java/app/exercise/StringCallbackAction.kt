/*
 * Function wrapper that passes each string unchanged to callback.
 */
package app.exercise

class StringCallbackAction(val callback: Function1<String, Unit>) : Function1<String, Unit> {

	override operator fun invoke(s: String) = callback(s)

}
