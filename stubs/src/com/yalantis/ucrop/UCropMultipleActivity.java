// Stand-in for uCrop's UCropMultipleActivity (com.github.yalantis:ucrop, served by no registry): the
// crop screen for several pictures; returns, as uCrop does, a JSON array with each crop's path and
// size in the order of the sources.
package com.yalantis.ucrop;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCropMultipleActivity extends UCropActivity {
    @Override
    protected void deliver() {
        JSONArray results = new JSONArray();
        try {
            for (int i = 0; i < crops.size(); i++) {
                results.put(new JSONObject()
                        .put("outPutPath", outputs.get(i).getPath())
                        .put("imageWidth", crops.get(i).getWidth())
                        .put("imageHeight", crops.get(i).getHeight()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, results.toString()));
        finish();
    }
}
