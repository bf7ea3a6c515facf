/*
 * Adapts one open class to three roles: a Retrofit converter that reads a response body's text as
 * a Boolean, a Clock that reads the system time sources, and a helper that rewrites the visibility
 * bits of a View's private mViewFlags through reflection. The reflected field is looked up once
 * and cached in companion state shared by every instance. The companion also holds attribute
 * arrays, two shared instances and static checks for arguments and kotlin.Result failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.android.view

import android.util.Log
import android.view.View

import java.lang.reflect.Field

import kotlin.Result.Failure

import pe.cubicol.android.sanfrancisco.R

import okhttp3.ResponseBody

import retrofit2.Converter

import com.google.android.gms.common.util.Clock

open class CommonUtils : Converter<ResponseBody, Boolean>, Clock {

    /**
     * Reads the whole body as a string; Boolean.valueOf gives true only for "true" in any letter
     * case, so "1", "yes" or an empty body all yield false.
     */
    override fun convert(o: ResponseBody): Boolean = java.lang.Boolean.valueOf(o.string())

    open fun now(): Long = System.currentTimeMillis()

    // The Clock (DefaultClock) readings; now() is its currentTimeMillis.
    override fun currentTimeMillis(): Long = now()
    override fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()
    override fun nanoTime(): Long = System.nanoTime()
    override fun currentThreadTimeMillis(): Long = android.os.SystemClock.currentThreadTimeMillis()

    // Replaces the visibility bits (0xC) of the view's hidden mViewFlags through reflection.
    open fun setViewFlags(i: Int, view: View) {
        // The lookup runs once per process: the fetched flag is set even when the field is
        // missing, so a failed lookup is not retried and later calls do nothing.
        if (!sViewFlagsFieldFetched) {
            try {
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            sViewFlagsFieldFetched = true
        }
        val field: Field? = sViewFlagsField
        field?.let {
            try {
                val viewFlags: Int = it.getInt(view)
                // Clears bits 0xC and ORs in i, e.g. flags 0x1C with i = 0x4 gives (0x1C and not
                // 0xC) = 0x10, then 0x14; bits of i outside 0xC are also set. An access failure is
                // swallowed, leaving the flags unchanged.
                it.setInt(view, i or (viewFlags and 0xC.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    companion object {
        @JvmField
        val SWIPE_REFRESH_LAYOUT_ATTRS_SPINNER = intArrayOf(R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor)

        @JvmField
        val INSTANCE = CommonUtils()

        @JvmField
        val ELEVATION_ATTR = intArrayOf(R.attr.elevation)

        @JvmField
        val DEFAULT = CommonUtils()

        private var sViewFlagsField: Field? = null

        private var sViewFlagsFieldFetched = false

        @JvmStatic
        fun checkNotNullArray(i: Int, os: Array<Any?>) {
            for (index in 0 until i) {
                if (os[index] == null) {
                    throw NullPointerException("at index " + index)
                }
            }
        }

        @JvmStatic
        fun checkArgument(z: Boolean) {
            if (!z) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun failure(exception: Throwable): Failure {
            return Failure(exception)
        }

        @JvmStatic
        fun requiresBody(method: String): Boolean = !(method == "GET" || method == "HEAD")

        @JvmStatic
        fun throwOnFailure(o: Any?) {
            if (o is Failure) {
                throw o.exception
            }
        }
    }
}
