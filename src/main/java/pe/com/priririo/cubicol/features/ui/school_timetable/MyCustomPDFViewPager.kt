/*
 * Lets a screen freeze the page of a remote PDF pager. While pagingEnabled is false, both touch
 * overrides return false without calling the pager's handlers, so swipes are neither intercepted
 * from children nor turn pages. Swiping starts on, and setPagingEnabled can flip it at any time.
 */
package pe.com.priririo.cubicol.features.ui.school_timetable

import android.content.Context
import android.view.MotionEvent
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile

/**
 * Remote PDF pager whose swiping can be switched off.
 */
class MyCustomPDFViewPager(context: Context, pdfUrl: String?, listener: DownloadFile.Listener) :
    RemotePDFViewPager(context, pdfUrl, listener) {
    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)
}
