// Stand-in for uCrop's UCrop builder (com.github.yalantis:ucrop, served by no registry): gathers the
// source and destination, the options and the image engine, and starts the crop screen for one
// picture (UCropActivity) or several (UCropMultipleActivity).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_CROP_TOTAL_DATA_SOURCE = "com.yalantis.ucrop.CropTotalDataSource";
    static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName";
    static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.CompressionQuality";
    static UCropImageEngine imageEngine;
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> totalSource) {
        UCrop uCrop = new UCrop(source, destination);
        uCrop.extras.putStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE, totalSource);
        return uCrop;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        ArrayList<String> sources = extras.getStringArrayList(EXTRA_CROP_TOTAL_DATA_SOURCE);
        Class<?> screen = sources != null && sources.size() > 1 ? UCropMultipleActivity.class : UCropActivity.class;
        fragment.startActivityForResult(new Intent(context, screen).putExtras(extras), requestCode);
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }
    }
}
