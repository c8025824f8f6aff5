/*
 * Builds an ad loader from a context, a license key and optional listeners, and hands each native
 * ad request to a new VponNativeAdImp created from those values. It also downloads images in two
 * ways. DownloadImagesTask fetches a map of keyed URLs in the background and hands the resulting
 * drawables to an ImageDownloadListener. downloadAndDisplayImage fetches one image on an IO
 * coroutine and sets it on an ImageView on the main thread. The loader copies the builder's values
 * once, when build() runs.
 */
package com.evrerio.ads

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.util.DisplayMetrics
import android.widget.ImageView
import com.evrerio.ads.VponNativeAd.Image
import com.evrerio.ads.VponNativeAd.OnNativeAdLoadedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vpadn.u
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class VponAdLoader {
    private var context: Context? = null
    private var licenseKey: String? = null
    private var adListener: VponAdListener? = null
    private var nativeAdLoadedListener: OnNativeAdLoadedListener? = null

    /**
     * Only Builder.build() calls this, and it always passes a non-null context, which loadAd
     * relies on through its !! dereference.
     */
    private constructor(context: Context?, licenseKey: String?, adListener: VponAdListener?, nativeAdLoadedListener: OnNativeAdLoadedListener?) {
        this.context = context
        this.licenseKey = licenseKey
        this.adListener = adListener
        this.nativeAdLoadedListener = nativeAdLoadedListener
    }

    /**
     * Setters return this same builder so calls can be chained; being a data class, its equality
     * and copy cover all four constructor properties.
     */
    data class Builder private constructor(
            var context: Context,
            var licenseKey: String?,
            private var adListener: VponAdListener?,
            private var onVponNativeAdLoadedListener: OnNativeAdLoadedListener?) {

        /**
         * Both listeners start as null and stay null unless forNativeAd or withAdListener is
         * called before build().
         */
        constructor(context: Context, licenseKey: String?) : this(context, licenseKey, null, null)

        fun forNativeAd(listener: OnNativeAdLoadedListener): Builder {
            onVponNativeAdLoadedListener = listener
            return this
        }

        fun withAdListener(listener: VponAdListener): Builder {
            this.adListener = listener
            return this
        }


        fun build(): VponAdLoader {
            return VponAdLoader(context, licenseKey, adListener, onVponNativeAdLoadedListener)
        }
    }

    /**
     * Returns null both when nativeAdData is null and when its coverUrl is null.
     */
    fun getNativeAdCoverUrl(nativeAdData: VponNativeAd?): String? {
        return nativeAdData?.coverUrl
    }

    /**
     * Each call creates a separate VponNativeAdImp and passes that same object as the second
     * argument of its own requestNativeAd, with the listeners captured at build time.
     */
    fun loadAd(adRequest: VponAdRequest) {
        u.a.a(VponAdLoader::class.java.simpleName, "loadAd invoked!!")

        val prepareToLoadNativeAd: VponNativeAdImp = VponNativeAdImp(context!!, licenseKey, adListener, nativeAdLoadedListener)
        prepareToLoadNativeAd.requestNativeAd(adRequest.requestParams, prepareToLoadNativeAd)
    }

    internal class DownloadImagesTask(private val mListener: ImageDownloadListener) : AsyncTask<HashMap<String, String>, Void, HashMap<String, Drawable?>>() {
        /**
         * Only the first map passed in is read. Each key's URL is submitted and then waited on for
         * up to 10 seconds before the next key is submitted, so downloads run one after another.
         * Example: with two keys where the second times out, the result is {first=drawable,
         * second=null} about 10 seconds after the first finishes.
         */
        override fun doInBackground(vararg hashMaps: HashMap<String, String>): HashMap<String, Drawable?> {
            val urls = hashMaps[0]
            val executorService = Executors.newCachedThreadPool()
            // Keys are copied into a separate set before the loop, so the result holds exactly one
            // entry per key of the input map.
            val union = mutableSetOf<String>()
            val result = HashMap<String, Drawable?>()

            (urls?.keys ?: emptySet()).let { union.addAll(it) }
            for (key in union) {
                val url: String? = urls?.get(key)
                val future = submitDownload(url, executorService)
                try {
                    val drawable = future[10, TimeUnit.SECONDS]
                    result[key] = drawable
                } catch (e: ExecutionException) {
                    // The exception goes to u.a.b only when it has a message, but the key is
                    // mapped to null in every case.
                    if (e.message != null) {
                        u.a.b(VponAdLoader::class.java.simpleName, e.message ?: "", e)
                    }
                    result[key] = null
                } catch (e: InterruptedException) {
                    if (e.message != null) {
                        u.a.b(VponAdLoader::class.java.simpleName, e.message ?: "", e)
                    }
                    result[key] = null
                } catch (e: TimeoutException) {
                    if (e.message != null) {
                        u.a.b(VponAdLoader::class.java.simpleName, e.message ?: "", e)
                    }
                    result[key] = null
                }
            }
            return result
        }

        /**
         * Any error thrown inside the task, including a null bitmap from decodeStream reaching the
         * density assignment, comes back as an ExecutionException from the future. Setting
         * DENSITY_DEFAULT tags the bitmap at 160 dpi before it is wrapped with system resources.
         */
        private fun submitDownload(
                urlStr: String?, executorService: ExecutorService): Future<Drawable> {
            return executorService.submit<Drawable> {
                val bitmap = BitmapFactory.decodeStream(URL(urlStr).openStream())
                bitmap.density = DisplayMetrics.DENSITY_DEFAULT
                BitmapDrawable(Resources.getSystem(), bitmap)
            }
        }

        /**
         * doInBackground always returns a map, so this reaches onDownloadSuccess, and per-key
         * failures show up as null values rather than through onDownloadFailed.
         */
        override fun onPostExecute(drawablesMap: HashMap<String, Drawable?>?) {
            super.onPostExecute(drawablesMap)

            if (drawablesMap != null) {
                mListener.onDownloadSuccess(drawablesMap)
            } else {
                mListener.onDownloadFailed()
            }
        }

        companion object
    }


    /**
     * AsyncTask runs onPostExecute on the main thread, so these callbacks arrive there.
     */
    interface ImageDownloadListener {
        fun onDownloadSuccess(drawableMap: HashMap<String, Drawable?>)

        fun onDownloadFailed()
    }

    companion object {
        @JvmStatic
        fun downloadAndDisplayImage(image: Image?, imageView: ImageView) {
            if (image == null || image?.url == null || image?.url.equals("null")) {
                u.a.b(VponAdLoader::class.java.simpleName, "downloadAndDisplayImage [ (image == null || image.getUrl() == null) || image.getUrl().equals(\"null\") ]")
                return
            }

            CoroutineScope(Dispatchers.IO).launch {
                downloadAndDisplayImageCoroutine(image, imageView)
            }
        }

        // Downloads on the caller's (IO) dispatcher and sets the bitmap on the main thread; a failed
        // download is only logged.
        private suspend fun downloadAndDisplayImageCoroutine(image: Image, imageView: ImageView) {
            try {
                val bitmap = BitmapFactory.decodeStream(URL(image.url).openStream())
                withContext(Dispatchers.Main) { imageView.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                u.a.b(VponAdLoader::class.java.simpleName, e.message ?: "", e)
            }
        }
    }
}
