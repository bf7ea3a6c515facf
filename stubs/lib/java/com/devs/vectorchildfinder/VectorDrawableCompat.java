// Stand-in for the VectorChildFinder library's VectorDrawableCompat, for this build: a drawable
// that parses a <vector> resource (groups with their transforms, paths with fill and stroke) and
// draws it, so that a named path's colours can be changed at run time.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

public class VectorDrawableCompat extends Drawable {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float viewportWidth = 24, viewportHeight = 24;
    private int width = -1, height = -1;

    public static VectorDrawableCompat create(Context context, int resId) {
        VectorDrawableCompat d = new VectorDrawableCompat();
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;
        ArrayDeque<Matrix> groups = new ArrayDeque<>();
        groups.push(new Matrix());
        try (XmlResourceParser p = res.getXml(resId)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG) {
                    switch (p.getName()) {
                        // The vector's tint, alpha and autoMirrored attributes are not read here,
                        // though Android's own vector drawables apply them.
                        case "vector":
                            d.viewportWidth = p.getAttributeFloatValue(NS, "viewportWidth", 24);
                            d.viewportHeight = p.getAttributeFloatValue(NS, "viewportHeight", 24);
                            d.width = Math.round(dimension(p, "width", 24) * density);
                            d.height = Math.round(dimension(p, "height", 24) * density);
                            break;
                        case "group": {
                            Matrix m = new Matrix();
                            float px = p.getAttributeFloatValue(NS, "pivotX", 0), py = p.getAttributeFloatValue(NS, "pivotY", 0);
                            m.postTranslate(-px, -py);
                            m.postScale(p.getAttributeFloatValue(NS, "scaleX", 1), p.getAttributeFloatValue(NS, "scaleY", 1));
                            m.postRotate(p.getAttributeFloatValue(NS, "rotation", 0));
                            m.postTranslate(p.getAttributeFloatValue(NS, "translateX", 0) + px, p.getAttributeFloatValue(NS, "translateY", 0) + py);
                            m.postConcat(groups.peek());
                            groups.push(m);
                            break;
                        }
                        // Only fillColor, strokeColor, strokeWidth, fillAlpha and fillType are
                        // read, and clip-path tags are skipped; Android's vector drawables also
                        // apply strokeAlpha, the trimPath attributes, line caps and joins, and
                        // clip paths.
                        case "path": {
                            VFullPath path = new VFullPath(d, p.getAttributeValue(NS, "name"));
                            String data = p.getAttributeValue(NS, "pathData");
                            if (data != null) path.path.set(PathParser.createPathFromPathData(data));
                            path.path.transform(groups.peek());
                            path.fillColor = color(context, p, "fillColor");
                            path.strokeColor = color(context, p, "strokeColor");
                            path.strokeWidth = p.getAttributeFloatValue(NS, "strokeWidth", 0);
                            path.fillAlpha = p.getAttributeFloatValue(NS, "fillAlpha", 1);
                            if ("evenOdd".equals(p.getAttributeValue(NS, "fillType")) || "1".equals(p.getAttributeValue(NS, "fillType")))
                                path.path.setFillType(Path.FillType.EVEN_ODD);
                            d.paths.add(path);
                            break;
                        }
                    }
                } else if (e == XmlPullParser.END_TAG && "group".equals(p.getName())) {
                    groups.pop();
                }
            }
        } catch (Exception ex) {
            throw new IllegalArgumentException("cannot read vector drawable " + resId, ex);
        }
        return d;
    }

    private static float dimension(XmlResourceParser p, String attr, float dflt) {
        String v = p.getAttributeValue(NS, attr);
        if (v == null) return dflt;
        try {
            return Float.parseFloat(v.replaceAll("[a-z]+$", ""));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int color(Context context, XmlResourceParser p, String attr) {
        int ref = p.getAttributeResourceValue(NS, attr, 0);
        if (ref != 0) return ContextCompat.getColor(context, ref);
        String v = p.getAttributeValue(NS, attr);
        if (v == null) return 0;
        if (v.startsWith("#")) return android.graphics.Color.parseColor(v);
        return p.getAttributeIntValue(NS, attr, 0);
    }

    VFullPath findPath(String name) {
        for (VFullPath path : paths) if (name.equals(path.name)) return path;
        return null;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) return;
        canvas.save();
        canvas.translate(b.left, b.top);
        canvas.scale(b.width() / viewportWidth, b.height() / viewportHeight);
        for (VFullPath path : paths) {
            if (path.fillColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(path.fillColor);
                paint.setAlpha(Math.round(android.graphics.Color.alpha(path.fillColor) * path.fillAlpha));
                canvas.drawPath(path.path, paint);
            }
            if (path.strokeColor != 0 && path.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(path.strokeColor);
                paint.setStrokeWidth(path.strokeWidth);
                canvas.drawPath(path.path, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** A named path of the vector; changing its fill colour redraws the drawable. */
    public static class VFullPath {
        private final VectorDrawableCompat owner;
        final String name;
        final Path path = new Path();
        int fillColor, strokeColor;
        float strokeWidth, fillAlpha = 1;

        VFullPath(VectorDrawableCompat owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int color) {
            fillColor = color;
            owner.invalidateSelf();
        }
    }
}
