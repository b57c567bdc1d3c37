/*
 * Serves images for the practice WebView from Glide and reports when a page finishes loading. Each
 * valid URL the WebView requests is fetched as a bitmap through Glide on the calling thread,
 * re-encoded as PNG and returned as the response, and any failure falls back to default loading.
 */
package com.quadator.practice.ui.views

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quadator.consumption.basestylemodule.extensions.GlideLoader

class PracticeWebViewClient(private val webView: WebView) : WebViewClient() {
    private val imageLoader = GlideLoader

    private var onPageLoaded:(() -> Unit)? = null

    fun setOnPageLoaded(onPageLoaded: (() -> Unit)?) {
        this.onPageLoaded = onPageLoaded
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The default implementation forwards to the URL-based overload below, so these requests
        // still reach the Glide path.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        if (url != null && URLUtil.isValidUrl(url))  {
            val target = Glide.with(webView).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL).load(url).submit()
            try {
                // get() blocks until Glide finishes, and any exception, such as from a URL that is
                // not an image, falls back to the WebView's own loading.
                val bitmap: Bitmap = target.get()
                val inputStream = getBitmapInputStream(bitmap, Bitmap.CompressFormat.PNG)
                return WebResourceResponse("image/png", "UTF-8", inputStream)
            } catch (e: Exception) {
                return super.shouldInterceptRequest(view, url)
            } finally {
                // Releases the Glide request once the bitmap has been copied into the stream or
                // the load has failed.
                Glide.with(webView).clear(target)
            }
        }
        return super.shouldInterceptRequest(view, url as String)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoaded?.invoke()
        super.onPageFinished(view, url)
    }

}
