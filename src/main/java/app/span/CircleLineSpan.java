/*
 * Draws a circle centred under each line of the spanned text, with a given radius (3 by default)
 * and colour; colour 0 keeps the paint's current colour.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public final class CircleLineSpan implements LineBackgroundSpan {
    public final float radius;
    public final int color;

    public CircleLineSpan() {
        this(3, 0);
    }

    public CircleLineSpan(float radius) {
        this(radius, 0);
    }

    public CircleLineSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public CircleLineSpan(int color) {
        this(3, color);
    }

    @Override
    public final void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        int oldColor = p.getColor();
        if (color != 0) {
            p.setColor(color);
        }

        // The centre sits one radius below the line bottom, so the circle's top touches it; left
        // 0, right 101, bottom 40, radius 3 gives centre (50, 43), because integer division
        // truncates.
        c.drawCircle((left + right) / 2, bottom + radius, radius, p);
        p.setColor(oldColor);
    }

}
