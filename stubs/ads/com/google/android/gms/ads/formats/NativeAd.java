// Stand-in for the ads SDK's native ad type (com.google.android.gms.ads), which is not served from
// Maven Central: only the image type that the app's mediation adapter extends.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {

    /** An image of a native ad: its drawable, where it came from, and its scale. */
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
