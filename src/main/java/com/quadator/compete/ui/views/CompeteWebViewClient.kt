/*
 * Routes the WebView's resource loading through Glide and passes page completion on to a callback.
 * A URL that passes URLUtil.isValidUrl is fetched as a bitmap, re-encoded as PNG and returned.
 * Otherwise, or on any exception, the default loading is used. CompeteWebView sets onPageLoaded
 * before each load.
 */
package com.quadator.compete.ui.views

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quadator.consumption.basestylemodule.extensions.GlideLoader

class CompeteWebViewClient(private val webView: WebView) : WebViewClient() {

    private val imageLoader = GlideLoader
    var onPageLoaded: (() -> Unit)? = null

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The default WebViewClient implementation forwards to the URL-based overload below, so
        // both overloads end there.
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        return if (URLUtil.isValidUrl(url)) {
            val target = Glide.with(webView)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .submit()
            try {
                // get() blocks this call until Glide finishes, and every valid URL is answered as
                // image/png whatever its real type.
                val result = target.get()
                WebResourceResponse("image/png", "UTF-8", result!!.getBitmapInputStream(Bitmap.CompressFormat.PNG))
            } catch (e: Exception) {
                super.shouldInterceptRequest(view, url)
            } finally {
                // Clearing the target in finally releases it on success and on failure alike.
                Glide.with(webView).clear(target)
            }
        } else {
            super.shouldInterceptRequest(view, url as String)
        }

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs on each finished load, before the superclass handler.
        onPageLoaded?.invoke()
        super.onPageFinished(view, url)
    }
}
