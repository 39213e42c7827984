// Stand-in for uCrop's UCropActivity (com.github.yalantis:ucrop, served by no registry): shows the
// picture loaded through the app's UCropImageEngine; "完成" writes the crop (the whole picture: the
// crop frame starts at the picture's bounds and this stand-in has no handles to move it) to the
// destination in the chosen format and quality and returns its uri, as uCrop does.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class UCropActivity extends AppCompatActivity {
    protected final List<Uri> sources = new ArrayList<>();
    protected final List<Uri> outputs = new ArrayList<>();
    protected final List<Bitmap> crops = new ArrayList<>();
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Uri destination = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> total = extras.getStringArrayList(UCrop.EXTRA_CROP_TOTAL_DATA_SOURCE);
        if (total == null || total.size() <= 1) {
            sources.add(extras.getParcelable(UCrop.EXTRA_INPUT_URI));
            outputs.add(destination);
        } else {
            for (int i = 0; i < total.size(); i++) {
                String source = total.get(i);
                sources.add(source.contains("://") ? Uri.parse(source) : Uri.fromFile(new File(source)));
                outputs.add(i == 0 ? destination
                        : Uri.fromFile(new File(new File(destination.getPath()).getParentFile(), "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg")));
            }
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new ImageView(this);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> cropAll());
        layout.addView(done);
        setContentView(layout);
        load(0, bitmap -> preview.setImageBitmap(bitmap));
    }

    private void load(int index, UCropImageEngine.OnCallbackListener<Bitmap> call) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        UCrop.imageEngine.loadImage(this, sources.get(index), metrics.widthPixels, metrics.heightPixels, call);
    }

    /** Loads and writes each picture in turn, then returns the results. */
    private void cropAll() {
        if (crops.size() == sources.size()) {
            deliver();
            return;
        }
        int index = crops.size();
        load(index, bitmap -> {
            try {
                if (bitmap == null) throw new IOException("cannot load " + sources.get(index));
                Bundle extras = getIntent().getExtras();
                Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(extras.getString(UCrop.EXTRA_COMPRESSION_FORMAT_NAME, "JPEG"));
                Uri output = outputs.get(index);
                try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                        : getContentResolver().openOutputStream(output)) {
                    // uCrop crops from the source file itself, at full resolution unless a maximum
                    // result size is set; this stub compresses the bitmap as loaded for the screen
                    // in load, which asks the engine for a picture no larger than the display's
                    // width and height in pixels.
                    bitmap.compress(format, extras.getInt(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out);
                }
                crops.add(bitmap);
                cropAll();
            } catch (IOException | RuntimeException e) {
                setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
                finish();
            }
        });
    }

    /** One picture: its uri and size. */
    protected void deliver() {
        // uCrop's result also carries the crop aspect ratio and the X and Y offsets of the crop;
        // this stub sets only the uri, the width and the height.
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputs.get(0))
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, crops.get(0).getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, crops.get(0).getHeight()));
        finish();
    }
}
