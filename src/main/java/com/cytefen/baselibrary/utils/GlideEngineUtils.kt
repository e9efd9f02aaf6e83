/*
 * Hands PictureSelector one shared ImageEngine whose loads and pause and resume calls all go
 * through Glide.with(context), after a check that drops calls for a finishing or destroyed
 * activity. Plain loads keep Glide's default sizing, and the bounded load resizes to the caller's
 * maximum. Album covers and grid cells are decoded at fixed 180 and 200 pixel squares,
 * center-cropped, with a placeholder drawable shown until the image arrives.
 */
package com.cytefen.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cytefen.baselibrary.R
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector image engine backed by Glide.
 */
object GlideEngineUtils {

    /**
     * Returns the same object on every call, so the engine holds no per-caller state.
     */
    fun createGlideEngine(): ImageEngine = GlideEngine

    private object GlideEngine : ImageEngine {

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            if (!isValid(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            imageView: ImageView,
            url: String,
            maxWidth: Int,
            maxHeight: Int
        ) {
            if (!isValid(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * asBitmap decodes a still image, so an animated source shows a single frame as its cover.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            if (!isValid(context)) return
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .placeholder(R.drawable.icon_default)
                .into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!isValid(context)) return
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.icon_default)
                .into(imageView)
        }

        /**
         * Pause and resume act on the request manager tied to this context, so a matching resume
         * needs the same context as its pause.
         */
        override fun pauseRequests(context: Context) {
            if (!isValid(context)) return
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (!isValid(context)) return
            Glide.with(context).resumeRequests()
        }

        /**
         * Glide throws for a destroyed activity, so such requests are dropped.
         */
        private fun isValid(context: Context): Boolean =
            !(context is Activity && (context.isFinishing || context.isDestroyed))
    }
}
