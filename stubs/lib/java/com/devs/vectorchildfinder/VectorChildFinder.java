// Stand-in for the VectorChildFinder library (com.devs:vectorchildfinder), for this build: only the
// members the app calls. It loads a vector drawable into an ImageView and finds its named paths.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

public class VectorChildFinder {
    private final VectorDrawableCompat drawable;

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        drawable = VectorDrawableCompat.create(context, vectorRes);
        imageView.setImageDrawable(drawable);
    }

    public VectorDrawableCompat.VFullPath findPathByName(String pathName) {
        return drawable.findPath(pathName);
    }
}
