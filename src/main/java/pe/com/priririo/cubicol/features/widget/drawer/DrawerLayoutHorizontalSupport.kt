package pe.com.priririo.cubicol.features.widget.drawer

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

/** The main screen's drawer layout (root of activity_main), holding the left and right drawers. */
class DrawerLayoutHorizontalSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr)
