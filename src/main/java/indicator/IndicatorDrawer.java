/*
 * Draws one indicator dot on a canvas from shared configuration and mutable position state. The
 * constructor builds a single anti-aliased fill Paint and passes it, with the same config, to the
 * paint holder and to every animation painter. Before each draw call, the caller sets currentPage,
 * centerX and centerY. Draw then reads them together with the config to pick the radius, color and
 * paint, and draws one circle.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;
import model.IndicatorConfig;
import painter.BouncePainter;
import painter.ColorPainter;
import painter.DropPainter;
import painter.FillPainter;
import painter.IndicatorPaints;
import painter.ScalePainter;
import painter.SlidePainter;
import painter.SwapPainter;
import painter.ThinWormPainter;
import painter.WormPainter;

/**
 * Responsible for drawing indicator.
 */
public final class IndicatorDrawer {

    /**
     * Public mutable state read by draw; whatever values were set last are the ones drawn.
     */
    public int currentPage;
    public int centerX;
    public int centerY;

    public final IndicatorPaints paints;
    public final BouncePainter bouncePainter;
    public final WormPainter wormPainter;
    public final FillPainter fillPainter;
    public final ColorPainter colorPainter;
    public final  SlidePainter slidePainter;
    public final  ThinWormPainter thinWormPainter;
    public final  DropPainter dropPainter;
    public final  SwapPainter swapPainter;
    public final  ScalePainter scalePainter;

    public IndicatorDrawer(IndicatorConfig indicatorConfig) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.paints = new IndicatorPaints(paint, indicatorConfig);
        this.bouncePainter = new BouncePainter(paint, indicatorConfig);
        this.wormPainter = new WormPainter(paint, indicatorConfig);
        this.fillPainter = new FillPainter(paint, indicatorConfig);
        this.colorPainter = new ColorPainter(paint, indicatorConfig);
        this.slidePainter = new SlidePainter(paint, indicatorConfig);
        this.thinWormPainter = new ThinWormPainter(paint, indicatorConfig);
        this.dropPainter = new DropPainter(paint, indicatorConfig);
        this.swapPainter = new SwapPainter(paint, indicatorConfig);
        this.scalePainter = new ScalePainter(paint, indicatorConfig);

    }

    public final void draw(Canvas canvas, boolean isRtl) {
        if (bouncePainter == null) {
            return;
        }

        int page = currentPage;
        int centerX = this.centerX;
        int centerY = this.centerY;

        IndicatorPaints paints = this.paints;

        IndicatorConfig config = (IndicatorConfig) paints.config;
        float radius = config.radius;
        int stroke = config.strokeWidth;
        float scaleFactor = config.scaleFactor;
        int selectedColor = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        int pageSelected = config.selectedPage;
        AnimationType animationType = config.animationType();

        // && binds tighter than ||. The radius is therefore multiplied for SCALE when not
        // right-to-left, or for SCALE_DOWN when right-to-left. For example, radius 6 with
        // scaleFactor 1.5 gives 9.
        if (animationType == AnimationType.SCALE && !isRtl || animationType == AnimationType.SCALE_DOWN && isRtl) {
            radius *= scaleFactor;
        }

        // Only the page equal to config.selectedPage takes the selected color; every other page
        // uses the unselected one.
        int color = (page == pageSelected) ? selectedColor : unselectedColor;
        Paint paint;

        // unselected items of the fill animation are drawn as outlines
        if (animationType == AnimationType.FILL && page != pageSelected) {
            paint = paints.strokePaint;
            // Stroke width is reapplied from the config on every such call, so a changed
            // strokeWidth takes effect on the next draw.
            paint.setStrokeWidth(stroke);
        } else {
            paint = (Paint) paints.fillPaint;
        }

        // Color is set on the chosen paint right before drawing, so a color from an earlier draw
        // call never carries over.
        paint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius, paint);

    }
}
