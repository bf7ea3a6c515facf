/*
 * Data-binding adapters that fill image views: a Glide load of a round avatar from a URL that
 * shows the logo if the load fails, icon-font glyphs drawn in a hex color over a faint tint of
 * that same color for exercise and menu items, and a fixed drawable chosen by a meeting code.
 */
@file:JvmName("ImageBindings")

package ui.binding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.hdodenhof.circleimageview.CircleImageView
import icons.IconFontManager
import pe.com.priririo.cubicol.features.widget.calendar.TextDrawable
import pe.com.priririo.cubicol.model.ExerciseView
import pe.com.priririo.cubicol.model.RightUserMenuView
import pe.cubicol.android.sanfrancisco.R

@BindingAdapter("srcCompat")
fun CircleImageView.loadCircleImage(url: String?) {
    // A null or empty URL returns before any request, so the view keeps whatever image it already
    // had and no fallback is set.
    if (url.isNullOrEmpty()) return

    val imageView = this

    // Glide ties the request to the view's context, so it follows that screen's lifecycle.
    Glide.with(imageView.context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // La imagen se cargó correctamente
                return false
            }

            // On failure the logo is set directly on the view before returning, so the user sees
            // it.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                println("## FALLO CARGA DE HIJOS")
                // The R reference resolves to the right drawable in every build.
                imageView.setImageResource(R.drawable.ic_logo_icon)
                return false // Permite que Glide maneje el error
            }
        })
        .into(imageView)
        ?: imageView.setImageResource(R.drawable.ic_logo_icon)

}

@BindingAdapter("publishIconName")
fun ImageView.setExerciseIcon(publish: ExerciseView) {
    val assets = context.assets
    val manager = IconFontManager.getInstance()
    // Fonts are registered from the assets on every bind, before the shared manager's typeface is
    // read.
    manager.add(assets)
    val iconDrawable = TextDrawable(context)
    iconDrawable.typeface = manager.typeface
    iconDrawable.text = manager.getRandomIcon(publish.finalIconName)
    // The same color string is parsed for glyph and background; a malformed hexColor makes
    // parseColor throw out of this adapter.
    iconDrawable.setTextColor(Color.parseColor(publish.hexColor))
    setBackgroundColor(Color.parseColor(publish.hexColor))
    // Alpha 5 of 255 leaves the background at about 2% opacity, a faint wash behind a fully
    // colored glyph.
    background.alpha = 5
    setImageDrawable(iconDrawable)
}

@BindingAdapter("setMenuIcon")
fun ImageView.setRightMenuIcon(publish: RightUserMenuView) {
    val assets = context.assets
    val manager = IconFontManager.getInstance()
    manager.add(assets)
    val iconDrawable = TextDrawable(context)
    iconDrawable.typeface = manager.typeface
    iconDrawable.text = manager.getRandomIcon(publish.getFinalIconName())
    iconDrawable.setTextColor(Color.parseColor(publish.getHexColor()))
    setBackgroundColor(Color.parseColor(publish.getHexColor()))
    background.alpha = 5
    setImageDrawable(iconDrawable)
}

@BindingAdapter("setIconMeet")
fun ImageView.setMeetingIcon( meetIcon : String?) {
    // Only the codes "1", "2" and "3" set a drawable; null or any other value leaves the current
    // image unchanged, which also holds for a reused view.
    when (meetIcon) {
        "1" -> this.setImageResource(R.drawable.ic_zoom)
        "2" -> this.setImageResource(R.drawable.ic_google_meet)
        "3" -> this.setImageResource(R.drawable.ic_teams)
    }
}
