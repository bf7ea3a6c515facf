/*
 * Always builds a new ArrayList, even from an ArrayList, so only the elements are shared.
 */
package app.convert

/** Copies a list into an ArrayList; null stays null. */
class ListToArrayListConverter {
    fun <T> toArrayList(list: List<T>?): ArrayList<T>? = list?.let { ArrayList(it) }
}
