// Stand-in for the html-textview library (org.sufficientlysecure.htmltextview), for this build: an
// image getter that downloads each <img> of the HTML (relative sources against baseUrl) on a
// background thread and redraws the TextView once it has arrived.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;
import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView view;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView view, String baseUrl, boolean matchParentWidth) {
        this.view = view;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, 0, 0);
        new Thread(() -> {
            try (InputStream in = (baseUrl == null ? new URL(source) : new URL(new URL(baseUrl), source)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) return;
                view.post(() -> {
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    int max = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                    if (max > 0 && (matchParentWidth || width > max)) {
                        height = height * max / width;
                        width = max;
                    }
                    holder.addLevel(1, 1, new BitmapDrawable(view.getResources(), bitmap));
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    view.setText(view.getText());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return holder;
    }
}
