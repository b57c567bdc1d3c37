/*
 * Intercepts WebView resource requests so that valid URLs are fetched through Glide with full disk
 * caching and returned to the page as PNG bytes. The string-URL overload blocks on the Glide
 * future, re-encodes the bitmap with getBitmapInputStream, and always clears the Glide target
 * afterwards. If loading or encoding throws, the default handling is used. The request-object
 * overload only defers to the base class.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quadator.consumption.basestylemodule.extensions.GlideLoader

class UnWebViewClient(private val webView: WebView) : WebViewClient() {
    private val imageLoader = GlideLoader

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    // Loads valid URLs through Glide and serves them as PNG
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return if (url != null && URLUtil.isValidUrl(url)) {
            val target = Glide.with(webView)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .submit()
            try {
                // Blocks the calling thread until Glide delivers the bitmap, and WebView calls
                // this method off the UI thread.
                val bitmap = target.get()
                val inputStream = bitmap.getBitmapInputStream(Bitmap.CompressFormat.PNG)
                WebResourceResponse("image/png", "UTF-8", inputStream)
            } catch (e: Exception) {
                super.shouldInterceptRequest(view, url)
            } finally {
                Glide.with(webView).clear(target)
            }
        } else {
            super.shouldInterceptRequest(view, url as String)
        }
    }
}
