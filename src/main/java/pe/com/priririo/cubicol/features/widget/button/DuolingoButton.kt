/*
 * Styles a button from the primary background color kept in secure storage, which is read once
 * when the view is built. Each constructor makes an 80% opacity copy of that color and then runs
 * init. init paints the two shadow layers, sets white 15sp text and assigns the background.
 * turnIntoPrimary tints the current background with a 30% opacity copy and disables the button.
 * turnIntoSecondary replaces the text and switches to a second background drawable.
 */
package pe.com.priririo.cubicol.features.widget.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import org.koin.java.KoinJavaComponent
import androidx.core.content.ContextCompat
import pe.cubicol.android.sanfrancisco.R
import app.data.SecureStorage

class DuolingoButton : AppCompatButton {
    /**
     * Koin resolves this lazily on first access, which happens while priBgColor is initialized
     * during construction.
     */
    private val preferences: SecureStorage by KoinJavaComponent.inject(SecureStorage::class.java)

    private val priBgColor = preferences.getPrimaryBackgroundColor()
    /**
     * Every constructor assigns this before calling init, because init parses it.
     */
    private val priBgColorAlpha : String


    constructor(context: Context): super(context){
        val alpha = .8
        // 255 * 0.8 = 204, which toHexString gives as "cc"; the zero-pad branch only matters for
        // results below 16.
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        // Putting the alpha after '#' turns #RRGGBB into #ccRRGGBB, which Color.parseColor reads
        // as ARGB, so the stored color must have exactly six hex digits.
        priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        init()
    }

    constructor(context: Context,attr: AttributeSet?): super(context,attr){
        val alpha = .8
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        init()
    }

    constructor(context: Context,attr: AttributeSet?,defStyle: Int): super(context,attr,defStyle){
        val alpha = .8
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        init()
    }

    private fun init(){
        val background = ContextCompat.getDrawable(context,R.drawable.bg_buttom_shadow) as LayerDrawable
        val buttonShadowShape = background.findDrawableByLayerId(R.id.button_shadow_shape) as GradientDrawable
        val buttonShadowShapeMain = background.findDrawableByLayerId(R.id.button_shadow_shape_main) as GradientDrawable

        buttonShadowShape.setColor(Color.parseColor(priBgColor))
        buttonShadowShapeMain.setColor(Color.parseColor(priBgColorAlpha))
        setBackground(ContextCompat.getDrawable(context,R.drawable.bg_buttom_shadow))

        textSize = 15f
        setTextColor(ContextCompat.getColor(context,R.color.White))
    }

    fun turnIntoPrimary(){
        val alpha = .3
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        val priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        // mutate keeps the tint on this view's drawable instead of every drawable loaded from the
        // same resource.
        background.mutate().setTint(Color.parseColor(priBgColorAlpha));
        isEnabled = false
        postInvalidate()
    }

    fun turnIntoSecondary(text: String){
        this.text = text
        setBackground(ContextCompat.getDrawable(context,R.drawable.bg_buttom_shadow_b))
        postInvalidate()
    }
}
