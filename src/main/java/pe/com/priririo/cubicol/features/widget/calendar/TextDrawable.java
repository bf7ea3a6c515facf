/*
 * Draws a single line of text centred on its bounds, using one shared Paint that every setter
 * updates before calling invalidateSelf so the owner redraws. Sizes are in scaled pixels, so they
 * follow the user's font scale. The intrinsic size is the measured text width by one line's font
 * spacing.
 */
package pe.com.priririo.cubicol.features.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** A drawable that draws one line of text (an icon glyph) centred in its bounds. */
public class TextDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private CharSequence text = "";

    public TextDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * density);
    }

    public CharSequence getText() { return text; }
    /**
     * Null becomes empty, so draw and measureText never receive null.
     */
    public void setText(CharSequence text) { this.text = text == null ? "" : text; invalidateSelf(); }
    public Typeface getTypeface() { return paint.getTypeface(); }
    public void setTypeface(Typeface typeface) { paint.setTypeface(typeface); invalidateSelf(); }
    public void setTextColor(int color) { paint.setColor(color); invalidateSelf(); }
    /** Size in scaled pixels. */
    public void setTextSize(float size) { paint.setTextSize(size * density); invalidateSelf(); }

    @Override public void draw(Canvas canvas) {
        Rect b = getBounds();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their average centres the glyph
        // box vertically: an ascent of -20 and a descent of 5 put the baseline 7.5 px below the
        // centre.
        canvas.drawText(text, 0, text.length(), b.exactCenterX(), b.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }
    @Override public int getIntrinsicWidth() { return (int) Math.ceil(paint.measureText(text, 0, text.length())); }
    @Override public int getIntrinsicHeight() { return (int) Math.ceil(paint.getFontSpacing()); }
    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); invalidateSelf(); }
    @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); invalidateSelf(); }
    /**
     * Reported as translucent whatever the alpha or colour.
     */
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
