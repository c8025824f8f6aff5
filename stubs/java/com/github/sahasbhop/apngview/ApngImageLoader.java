// Stand-in for ApngImageLoader of the apng-view library (com.github.sahasbhop), which no registry
// serves: written from this app's callers (AppApplication, UploadingOverlayMaskFragment). It plays no
// animation: displayApng shows the image's first frame, which is what a plain PNG decoder reads from
// an APNG file, loaded from the app's assets for "assets://..." paths.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ApngImageLoader {
    private static final String ASSETS_SCHEME = "assets://";

    private static ApngImageLoader instance;

    private Context context;

    public static synchronized ApngImageLoader getInstance() {
        if (instance == null) {
            instance = new ApngImageLoader();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Only "assets://" paths are read; anything else throws IllegalArgumentException. */
    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        if (!uri.startsWith(ASSETS_SCHEME)) {
            throw new IllegalArgumentException("Not an assets:// path: " + uri);
        }
        // Works before init by using the view's context, unlike the library, whose Universal Image
        // Loader throws until initialised.
        Context ctx = context != null ? context : imageView.getContext();
        try (InputStream in = ctx.getAssets().open(uri.substring(ASSETS_SCHEME.length()))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        }
    }

    /** Play settings; kept as given, since a still frame needs none of them. */
    public static class ApngConfig {
        public final int playCount;
        public final boolean keepLastFrame;
        public final boolean autoPlay;

        public ApngConfig(int playCount, boolean keepLastFrame, boolean autoPlay) {
            this.playCount = playCount;
            this.keepLastFrame = keepLastFrame;
            this.autoPlay = autoPlay;
        }
    }
}
