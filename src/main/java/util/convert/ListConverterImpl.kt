package util.convert

import app.data.SecureStorage

/** Copies a list into an ArrayList; null stays null. */
class ListConverterImpl(private val secure: SecureStorage) : ListConverter {
    override fun toArrayList(toArray: MutableList<Any?>?): ArrayList<Any?>? = toArray?.let { ArrayList(it) }
}
