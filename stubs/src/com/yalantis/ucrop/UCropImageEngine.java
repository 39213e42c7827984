// Stand-in for uCrop's UCropImageEngine (com.github.yalantis:ucrop, served by no registry): what the
// crop screens load the picture through; the app hands its own in with UCrop.setImageEngine.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface UCropImageEngine {
    /** Loads the picture at url no larger than maxWidth x maxHeight; calls back with null on failure. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
