/*
 * Wraps Glide so any caller can load an image into an ImageView with one call and shared defaults.
 * Each method picks a Glide context, either the caller's (forced non-null with !!) or
 * ActivityUtils.getTopActivity(). It merges RequestOptions from initOptions, which always caches
 * to disk with DiskCacheStrategy.ALL and keeps the memory cache on because isSkipMemoryCache is
 * always false. It then sets placeholder, error and fallback drawables, sometimes adds a
 * transformation from the wasabeef library, and ends with into(), which starts the request. Two
 * methods clear Glide's memory or disk cache.
 */
package com.cytefen.baselibrary.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.cytefen.baselibrary.R

import java.io.File

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation
import jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SepiaFilterTransformation
import jp.wasabeef.glide.transformations.gpu.SketchFilterTransformation

/**
 * A Kotlin object, so there is one instance and no per-call state; every method builds a fresh
 * request chain and shares only the constant helpers at the bottom.
 */
object GlideUtil: AppGlideModule() {

   /**
    * Used as the placeholder, error and fallback image by the avatar and rounded-corner paths that
    * don't take their own error image.
    */
   private val errorAvatar = R.drawable.icon_default_avatar

    /**在任意地方进行glide的使用
     *load ---图片加载源，Object类型,（可以是URL(网络图片)，Uri，Bitmap，Drawable（本地资源：drawable,raw），Byte,String,File，Model（自定义model），null,Integer（R文件id）,GlideUrl
     */

    fun loadImage(load: Any?, imageView: ImageView) {
        // The branches differ only in the fallback drawable: String falls back to getErrorImage(),
        // the others to getPlaceholder(). Both return icon_default, so the result looks the same.
        // The else branch takes null, Int, File, Uri and any other model. A null load makes Glide
        // show the fallback drawable.
        when(load) {
            is String -> {
                // An empty string returns before any Glide call, so the view keeps whatever it
                // showed. For example, a recycled list row given "" still shows the previous row's
                // image.
                if(load.isEmpty()) return
                // The request is tied to the lifecycle of whichever activity is on top at call
                // time, which need not be the one hosting imageView.
                Glide.with(ActivityUtils.getTopActivity())
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .placeholder(getPlaceholder())
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .into(imageView)
            }
            is Bitmap -> {
                Glide.with(ActivityUtils.getTopActivity())
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(getErrorImage())
                    .fallback(getPlaceholder())
                    .placeholder(getPlaceholder())
                    .into(imageView)
            }
            is Drawable -> {
                Glide.with(ActivityUtils.getTopActivity())
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(getErrorImage())
                    .fallback(getPlaceholder())
                    .placeholder(getPlaceholder())
                    .into(imageView)
            }
            else -> {
                Glide.with(ActivityUtils.getTopActivity())
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(getErrorImage())
                    .fallback(getPlaceholder())
                    .placeholder(getPlaceholder())
                    .into(imageView)
            }
        }

    }
    /**
     * A null context or imageView throws NullPointerException at the !! in any matched branch.
     * Only String, Bitmap, Drawable, File and Int are matched. A null load or any other type (for
     * example a Uri) falls through the when and nothing happens, unlike the first overload.
     */
    fun loadImage(context:Context?,load: Any?, imageView: ImageView?) {
        when(load) {
            is String -> {
                if(load.isEmpty()) return
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .placeholder(getPlaceholder())
                    .into(imageView!!)
            }
            is Bitmap -> {
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .placeholder(getPlaceholder())
                    .into(imageView!!)
            }
            is Drawable -> {
                // apply() here comes after the drawables. Glide's merge copies only the options
                // initOptions() sets, so the placeholder, error and fallback set above survive the
                // later call.
                Glide.with(context!!)
                    .load(load)
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .placeholder(getPlaceholder())
                    .apply(initOptions())
                    .into(imageView!!)
            }
            is File -> {
                // skipMemoryCache(false) repeats what initOptions() already set, so the File and
                // Int branches cache exactly like the others.
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .placeholder(getPlaceholder())
                    .into(imageView!!)
            }
            is Int -> {
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(getErrorImage())
                    .fallback(getErrorImage())
                    .placeholder(getPlaceholder())
                    .into(imageView!!)
            }
        }

    }
    /**
     * One errorImage is used for the placeholder, error and fallback, so the view shows the same
     * picture while loading, on failure and for a null model. The same five types are matched and
     * the same !! rules apply.
     */
    fun loadImage(context:Context?,load: Any?, imageView: ImageView?,errorImage:Int) {
        when(load) {
            is String -> {
                if(load.isEmpty()) return
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .error(errorImage)
                    .fallback(errorImage)
                    .placeholder(errorImage)
                    .into(imageView!!)
            }
            is Bitmap -> {
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .error(errorImage)
                    .fallback(errorImage)
                    .placeholder(errorImage)
                    .into(imageView!!)
            }
            is Drawable -> {
                Glide.with(context!!)
                    .load(load)
                    .error(errorImage)
                    .fallback(errorImage)
                    .placeholder(errorImage)
                    .apply(initOptions())
                    .into(imageView!!)
            }
            is File -> {
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .fallback(errorImage)
                    .placeholder(errorImage)
                    .into(imageView!!)
            }
            is Int -> {
                Glide.with(context!!)
                    .load(load)
                    .apply(initOptions())
                    .skipMemoryCache(isSkipMemoryCache)
                    .error(errorImage)
                    .fallback(errorImage)
                    .placeholder(errorImage)
                    .into(imageView!!)
            }
        }

    }

    /**
     * 加载圆形图片
     * **/
    fun loadCircleImage(context:Context?,url:String?,imageView:ImageView?) {
        // circleCrop() runs after apply(), so it is the transformation for this request. A null
        // url shows the fallback image.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions())
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .circleCrop()
            .into(imageView!!)
    }

    /**
     * 加载图片，圆形裁剪
     * **/
    fun loadSquareImage(context:Context?,url:String?,imageView:ImageView?) {
        // The body matches loadCircleImage exactly, so it also produces a circular crop.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions())
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .circleCrop()
            .into(imageView!!)
    }

    /**
     *灰色滤镜
     */
    fun loadGrayscaleImage(context:Context?,url:String?,imageView:ImageView?) {
        // Because a transformation is set, Glide skips the crop it would otherwise derive from the
        // ImageView's scaleType. The grayscale output keeps the source's proportions.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(GrayscaleTransformation()))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

    /**
     * Rounds all four corners by radius pixels with no margin and uses errorAvatar for all three
     * states. A four-argument call such as loadGrayscaleImage(ctx, url, view, 10) binds here
     * rather than to the overload with defaults, because Kotlin prefers the candidate that needs
     * no default values.
     */
    fun loadGrayscaleImage(context: Context?, url: String?, imageView: ImageView?, radius:Int) {
        Glide.with(context!!).load(url)
            .apply(initOptions(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(errorAvatar)
            .placeholder(errorAvatar)
            .fallback(errorAvatar)
            .into(imageView!!)
    }

    // 圆角图片
    fun loadAvatarImage(imageView:ImageView,url: String?) {
        // A null or empty url returns before any Glide call, leaving the view unchanged. The
        // fallback set below is therefore never reached for a null url.
        if(url.isNullOrEmpty())return
        // The 19-pixel corner radius is fixed and does not scale with screen density.
        Glide.with(ActivityUtils.getTopActivity()).load(url)
            .apply(initOptions(RoundedCornersTransformation(19, 0, RoundedCornersTransformation.CornerType.ALL)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(errorAvatar)
            .placeholder(errorAvatar)
            .fallback(errorAvatar)
            .into(imageView)
    }

    // 圆角图片
    fun loadAvatarImage(imageView:ImageView,bitmap: Bitmap) {
        // Unlike the String overload, this one uses icon_default rather than errorAvatar for the
        // placeholder, error and fallback.
        Glide.with(ActivityUtils.getTopActivity()).load(bitmap)
            .apply(initOptions(RoundedCornersTransformation(19, 0, RoundedCornersTransformation.CornerType.ALL)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView)
    }

    // 圆角图片
    fun loadAvatarImage(imageView:ImageView,mipmapRes: Int) {
        // mipmapRes is loaded as a resource id, with the same fixed 19-pixel rounding.
        Glide.with(ActivityUtils.getTopActivity()).load(mipmapRes)
            .apply(initOptions(RoundedCornersTransformation(19, 0, RoundedCornersTransformation.CornerType.ALL)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView)
    }

    /**圆角图片*/
    fun loadGrayscaleImage(
        context: Context? = ActivityUtils.getTopActivity(),
        url: String?,
        imageView: ImageView?,
        radius: Int,
        cornerType: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.ALL,
        errorImage: Int=R.drawable.icon_default_avatar
    ) {
        // The context default is evaluated at each call, so it takes the activity that is on top
        // at that moment. The placeholder is icon_default, while error and fallback use
        // errorImage, which defaults to the avatar.
        Glide.with(context!!).load(url)
            .apply(initOptions(RoundedCornersTransformation(radius, 0, cornerType)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(errorImage)
            .placeholder(getPlaceholder())
            .fallback(errorImage)
            .into(imageView!!)
    }

     /**
      * CropTransformation crops the decoded image to width by height. cropType picks which region
      * is kept.
      */
     fun loadCropTransformationImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        width: Int,
        height: Int,
        cropType: CropTransformation.CropType?
    ) {
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(CropTransformation(width,height,cropType)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

    /**
     * Same as the previous overload with the crop fixed to CENTER. For example, 200 by 100 keeps
     * the middle 200×100 region.
     */
    fun loadCropTransformationImage(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        width: Int,
        height: Int
    ) {
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(CropTransformation(width,height, CropTransformation.CropType.CENTER)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

  /**
   * 加载GIF图片
   */
    fun loadGifImage(context: Context?,url:String?,imageView: ImageView?) {
        // asGif() must come before load, so the request decodes only GIF data. A source that is
        // not a GIF fails and shows the error image.
        Glide.with(context!!)
            .asGif()
            .apply(initOptions())
            .skipMemoryCache(isSkipMemoryCache)
            .load(url)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }
    fun loadGifImage(context: Context?,resource: Drawable?,imageView: ImageView?) {
        // No options, placeholders or error images are set here, so Glide's defaults apply and a
        // failed load leaves the view empty.
        Glide.with(context!!).asGif().load(resource).into(imageView!!)
    }

  /**
   * Same chain as the context overload, but bound to the top activity.
   */
  fun loadGifImage(url:String?,imageView: ImageView) {
      Glide.with(ActivityUtils.getTopActivity())
          .asGif()
          .apply(initOptions())
          .skipMemoryCache(isSkipMemoryCache)
          .load(url)
          .error(getErrorImage())
          .placeholder(getPlaceholder())
          .fallback(getErrorImage())
          .into(imageView)
    }

   /**
    * 模糊效果
    */

   fun loadTransformImage(url: String?,imageView: ImageView,ambiguity:Int) {
       // ambiguity is the blur radius passed to BlurTransformation; a larger value gives a
       // stronger blur. Setting the drawables before apply() is safe for the same merge reason as
       // in loadImage.
       Glide.with(ActivityUtils.getTopActivity())
           .load(url)
           .skipMemoryCache(isSkipMemoryCache)
           .fallback(getErrorImage())
           .placeholder(getPlaceholder())
           .error(getErrorImage())
           .apply(initOptions(BlurTransformation(ambiguity)))
           .into(imageView)
   }

    /**
     * 缩略图
     */
    fun loadThumbnailImage(url: String?,imageView: ImageView,sizeMultiplier:Float) {
        // thumbnail(sizeMultiplier) runs a second request at that fraction of the target size and
        // shows it until the full image arrives. For example, 0.1f on a 500-pixel view decodes a
        // 50-pixel preview. No placeholder or error image is set.
        Glide.with(ActivityUtils.getTopActivity())
            .load(url)
            .skipMemoryCache(isSkipMemoryCache)
            .thumbnail(sizeMultiplier)
            .apply(initOptions())
            .into(imageView)
    }

  /**
   * 怀旧滤镜
   */
  fun loadSepiaFilterTransformationImage(context: Context?,url:String?,imageView: ImageView?) {
      // The sepia intensity is fixed at 1.0f, so callers cannot tune it. The filter, like the
      // brightness, pixelation and sketch ones below, comes from the library's gpu package.
      Glide.with(context!!)
          .load(url)
          .apply(initOptions(SepiaFilterTransformation(1.0f)))
          .skipMemoryCache(isSkipMemoryCache)
          .error(getErrorImage())
          .placeholder(getPlaceholder())
          .fallback(getErrorImage())
          .into(imageView!!)
    }
    //亮度滤镜
    fun loadBrightnessFilterTransformationImage(context: Context?,url:String?,imageView: ImageView?) {
        // The brightness is fixed at 0.5f for every caller.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(BrightnessFilterTransformation(0.5f)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

    //像素滤镜
    fun loadPixelationFilterTransformationImage(context: Context?,url:String?,imageView: ImageView?) {
        // The pixelation value is fixed at 20.0f for every caller.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(PixelationFilterTransformation(20.0f)))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

    /**
     * SketchFilter素描滤镜
     * **/
    fun loadSketchFilterTransformationImage(context: Context?,url:String?,imageView: ImageView?) {
        // The sketch filter uses its default constructor settings.
        Glide.with(context!!)
            .load(url)
            .apply(initOptions(SketchFilterTransformation()))
            .skipMemoryCache(isSkipMemoryCache)
            .error(getErrorImage())
            .placeholder(getPlaceholder())
            .fallback(getErrorImage())
            .into(imageView!!)
    }

    /**
     * 加载网络图片,四边圆角
     * asBitmap() 必须在load前面调用
     * **/
    fun loadImageCorners(mContext: Context, url: String, imageView: ImageView, placeholder: Int, width:Int,height:Int,corner:Float=1f) {
        // corner is passed through DisplayUtils.dip2px before RoundedCorners. bitmapTransform
        // makes this the only transformation, so the view's scaleType crop is not applied.
        val options = RequestOptions.bitmapTransform(RoundedCorners(DisplayUtils.dip2px(corner)))
        // This path skips initOptions and sets DiskCacheStrategy.ALL directly. override(width,
        // height) decodes at that size whatever the view's size, and the placeholder drawable also
        // serves as the error image.
        Glide.with(mContext)
            .asBitmap()
            .load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).override(width, height)
            .placeholder(placeholder).apply(options).into(imageView)
    }

    /**
     * 加载网络图片
     */
    fun loadImage(mContext: Context, url: String, imageView: ImageView, placeholder: Int, width:Int,height:Int) {

        // Same chain as loadImageCorners without the rounding, so the ImageView's scaleType
        // decides any crop.
        Glide.with(mContext).asBitmap()
            .load(url).diskCacheStrategy(DiskCacheStrategy.ALL).error(placeholder).override(width, height)
            .placeholder(placeholder).into(imageView)

    }


    /**
     * Both helpers return the same drawable, so changing one affects every method that calls it.
     */
    private fun getErrorImage(): Int {
        return R.drawable.icon_default
    }

   private fun getPlaceholder(): Int {
        return R.drawable.icon_default
    }

    /**
     * The getter always returns false, so every skipMemoryCache call keeps the memory cache
     * enabled. Changing it here changes all requests at once.
     */
    private val isSkipMemoryCache: Boolean
        get() = false


    private fun bitmapTransform(transformation: BitmapTransformation): RequestOptions {
        return RequestOptions()
    }

    /**
     * DiskCacheStrategy.ALL stores both the original data and the transformed result. The same URL
     * loaded with a different filter can then reuse the cached source instead of downloading it
     * again, and onlyRetrieveFromCache(false) still allows network fetches.
     */
    private fun initOptions(transformation: BitmapTransformation): RequestOptions {

        return RequestOptions()
            .transform(transformation)
            .skipMemoryCache(isSkipMemoryCache)
            .onlyRetrieveFromCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
  
    }
    /**
     * Same defaults without a transformation, so Glide may add the crop implied by the target
     * ImageView's scaleType.
     */
    private fun initOptions(): RequestOptions {

        return RequestOptions()
            .skipMemoryCache(isSkipMemoryCache)
            .onlyRetrieveFromCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    }





    /**
     * 清除内存缓存
     *
     * @param context 上下文
     */
    fun clearMemory(context: Context?) {
        // Glide requires clearMemory to run on the main thread and throws otherwise. A null
        // context throws NullPointerException at the !!.
        Glide.get(context!!).clearMemory()
    }

    /**
     * 清除磁盘缓存
     *
     * @param context 上下文
     */
    fun clearDiskCache(context: Context?) {
        // Glide requires clearDiskCache to run off the main thread and throws if it is called from
        // the UI thread.
        Glide.get(context!!).clearDiskCache()
    }
}
