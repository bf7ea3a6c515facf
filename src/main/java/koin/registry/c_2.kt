/*
 * Holds two string-keyed HashMaps and an optional d; a() throws IllegalStateException while d is
 * null.
 */
package koin.registry

class c_2(
    val _koin: ob.a_2
) {
    val a = HashMap<String, zb.c_2>()
    var c: zb.c_2? = null
    val b = HashMap<String, zb.b_2>()

    var d: zb.b_2? = null

    fun a(): zb.b_2 = checkNotNull(d) { "No root scope" }
}
