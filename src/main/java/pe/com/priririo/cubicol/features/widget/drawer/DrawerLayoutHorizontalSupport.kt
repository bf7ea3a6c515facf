/*
 * Keeps swipes on a horizontal list inside an open drawer from being taken by the drawer. Until
 * set supplies the drawer and the list, both fields are null and interception is DrawerLayout's
 * own.
 */
package pe.com.priririo.cubicol.features.widget.drawer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main screen's drawer layout (root of activity_main), holding the left and right drawers.
 * A horizontal list inside an open drawer (the children row) keeps its own swipes: touches on it
 * are not taken by the drawer.
 */
class DrawerLayoutHorizontalSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr) {
    private var drawer: View? = null
    private var horizontalList: View? = null

    fun set(drawer: View, horizontalList: View) {
        this.drawer = drawer
        this.horizontalList = horizontalList
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val list = horizontalList
        val open = drawer?.let { isDrawerOpen(it) } ?: false
        if (open && list != null && list.isShown) {
            val rect = Rect()
            list.getGlobalVisibleRect(rect)
            // The visible rect and rawX/rawY are both in screen coordinates. Returning false
            // leaves the event to the list, while touches outside it still go to DrawerLayout.
            if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
