/*
 * Renders an HTML fragment in a WebView by wrapping it in a generated page whose inline CSS sets
 * the font, size and text colour. On construction the view installs the chrome client and
 * UnWebViewClient, which serves valid image URLs through Glide. setHtmlContent keeps the last
 * content string in a view tag and returns early when the same string arrives again, so repeated
 * binds skip a reload. Before loading, each inline base64 PNG img tag has its width and height
 * attributes halved.
 */
package com.quadator.saved.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.quadator.saved.R

class UnWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : WebView(context, attrs, defStyle) {
    init {
        webChromeClient = UnWebChromeClient()
        // The client gets this view so it can tie its Glide requests to it.
        webViewClient = UnWebViewClient(this)
    }

    fun setHtmlContent(
        content: String,
        color: Int = R.color.light_base_fill,
        fontName: String = AVERTA_NORMAL,
        fontSize: Int = 14
    ) {
        // Skip reloading when the same content is already shown
        if (getTag(R.string.web_view_tagged_data) == content) return
        // The tag is set before loading, so a second call with the same string returns early even
        // while the first load is still running.
        setTag(R.string.web_view_tagged_data, content)
        val text =
            "<html><head><style =\"text/css\">" + getCss(this, color, fontName, fontSize) + "</style></head><body>" + content.scaleDownLatex() + "</body></html>"
        settings.javaScriptEnabled = true
        loadDataWithBaseURL("", text, "text/html", "utf-8", "")
    }

    private fun getCss(webView: UnWebView, color: Int, fontName: String, fontSize: Int): String {
        return "@font-face {" +
                "    font-family: Averta-Regular;" +
                "    src: url('file:///android_asset/fonts/Averta-Regular.ttf')" +
                "}" +
                "body {" +
                "    font-family: $fontName;" +
                "    font-size: $fontSize;" +
                "font-align: center;" +
                "color: #${"%06X".format(0xFFFFFF and ContextCompat.getColor(webView.context, color))}" +
                "}"
    }

    // Halves the width and height attributes of inline base64 PNG images
    private fun String.scaleDownLatex(): String {
        // The lazy match stops at the first '>', so each match covers one img tag whose src is an
        // inline PNG.
        val regex = Regex("<img src=([\"'])data:image/png;base64,[\\w\\W]+?>")
        var stringBuilder = this
        regex.findAll(this).forEach {
            val tag = it.value
            val widthRegex = Regex("width=\"[0-9.\\s]+\"")
            val heightRegex = Regex("height=\"[0-9.\\s]+\"")
            val width = widthRegex.find(tag)?.value?.substring(7)?.substringBefore('"')?.trim()
            val height = heightRegex.find(tag)?.value?.substring(8)?.substringBefore('"')?.trim()
            var updatedTag = tag
            if (width != null) updatedTag = widthRegex.replace(tag, "width=\"${width.toFloat()/2}\"")
            if (height != null) updatedTag = heightRegex.replace(updatedTag, "height=\"${height.toFloat()/2}\"")
            // Replaces every copy of the tag in the whole string, so identical tags are all
            // updated on their first match and later matches find nothing left to replace.
            stringBuilder = stringBuilder.replace(tag, updatedTag)
        }
        return stringBuilder
    }
}
