/*
 * Builds a button colored from the primary background color in secure storage, which is read once
 * at construction. The single constructor calls initButton, which makes an 80% opacity copy of
 * that color and then calls configColor. configColor paints the shadow layers, sets the background
 * resource and makes the text white. setDisableButton tints the background with a 30% opacity copy
 * and turns the button off.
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

class MyCustomDuolingoButton: AppCompatButton {
    private val preferences: SecureStorage by KoinJavaComponent.inject(SecureStorage::class.java)

    private val priBgColor = preferences.getPrimaryBackgroundColor()
    private var priBgColorAlpha : String = ""
    var setEnableStartColor : Boolean = true
    var hexColor : String = ""

    /**
     * JvmOverloads emits both the (Context) and (Context, AttributeSet) constructors that Java
     * callers and layout inflation look for.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initButton()
    }

    private fun initButton(){
        val alpha = .8
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        // This must run before configColor parses the field, since Color.parseColor throws on the
        // default empty string.
        priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        configColor()
    }

    /**
     * Colors come from the cached priBgColor, so a color saved after construction is not picked
     * up, and only the log line reads storage again.
     */
    fun configColor(){
        println("##### MY CUSTOM BUTTON :"+preferences.getPrimaryBackgroundColor())
        val background = ContextCompat.getDrawable(context, R.drawable.bg_buttom_shadow) as LayerDrawable
        val buttonShadowShape = background.findDrawableByLayerId(R.id.button_shadow_shape) as GradientDrawable
        val buttonShadowShapeMain = background.findDrawableByLayerId(R.id.button_shadow_shape_main) as GradientDrawable

        buttonShadowShape.setColor(Color.parseColor(priBgColor))
        buttonShadowShapeMain.setColor(Color.parseColor(priBgColorAlpha))
        setBackgroundResource(R.drawable.bg_buttom_shadow)

        setTextColor(ContextCompat.getColor(context,R.color.White))
        
    }

    fun setDisableButton(){
        // 255 * 0.3 = 76.5, which rounds to 77, hex "4d", giving #4dRRGGBB.
        val alpha = .3
        val alphaInt: Long = Math.round(255 * alpha)
        val hex: String = java.lang.Long.toHexString(alphaInt)
        val priBgColorAlpha = priBgColor.replace("#", "#${(if (hex.length==1) "0$hex" else hex)}")
        // Mutates before tinting, so the tint stays on this view's drawable.
        background.mutate().setTint(Color.parseColor(priBgColorAlpha));
        isEnabled = false
    }

}
