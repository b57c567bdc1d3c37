/*
 * Intercepts WebView resource loads through the URL-string callback. When a URL passes
 * URLUtil.isValidUrl, the client fetches it as a bitmap through Glide, with disk caching for both
 * source and result, and returns it re-encoded as PNG. Other URLs, and fetches that throw, fall
 * back to the default WebViewClient handling.
 */
package com.quadator.saved.customview

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UnWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The request-based overload adds nothing and just uses the default behaviour.
        return super.shouldInterceptRequest(view, request)
    }

    // Valid URLs are loaded as images through Glide and served back as PNG
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        val requestedImage = if (url != null && URLUtil.isValidUrl(url)) {
            val target = Glide
                .with(webView)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .submit()
            try {
                // get() blocks this thread until Glide has finished loading or decoding the image.
                val bitmap = target.get()
                val bis = getBitmapInputStream(bitmap, Bitmap.CompressFormat.PNG)
                WebResourceResponse("image/png", "UTF-8", bis)
            } catch (e: Exception) {
                super.shouldInterceptRequest(view, url)
            } finally {
                // Runs after success and after failure, so the Glide target is always released
                // once the bytes have been copied into the stream.
                Glide.with(webView).clear(target)
            }
        } else {
            super.shouldInterceptRequest(view, url as String)
        }
        return requestedImage
    }
}
