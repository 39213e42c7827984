/*
 * Loads a picture for uCrop through Glide, capped at the size uCrop asks for, and reports the
 * bitmap, or null on failure, to uCrop's callback.
 */
package com.solneto.wordeditor.ui.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

/** uCrop's picture loading, done by Glide. */
class CropImageEngine : UCropImageEngine {
    override fun loadImage(
        context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        // override keeps the decoded bitmap within maxWidth by maxHeight, so a large source image
        // is not decoded at full size.
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = call.onCall(resource)

                // A failed load still calls back with null, so uCrop is not left waiting.
                override fun onLoadFailed(errorDrawable: Drawable?) = call.onCall(null)

                // The target holds no reference to the bitmap, so there is nothing to release when
                // Glide clears it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
