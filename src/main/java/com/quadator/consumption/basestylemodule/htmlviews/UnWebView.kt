/*
 * Provides a WebView that shows HTML fragments wrapped in a styled page. The constructor installs
 * UnWebChromeClient and an UnWebViewClient bound to this view, and setHtmlContent builds the page.
 * That method stores the raw fragment as a view tag and returns early if it is unchanged.
 * Otherwise it inlines a CSS block for font, size and color, halves the dimensions of embedded
 * base64 PNG images, and loads the result with JavaScript enabled.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.R

class UnWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        this.webChromeClient = UnWebChromeClient()
        this.webViewClient = UnWebViewClient(this)
    }

    fun setHtmlContent(
        content: String,
        color: Int = R.color.black_variant1,
        fontName: String = AVERTA_NORMAL,
        textSize: Int = 14
    ) {
        // Skip reloading when the same content is already shown
        val tag = R.string.web_view_tagged_data
        // The tag is compared with the unprocessed content, so the same fragment passed with a
        // different color, font or size is still skipped.
        if (getTag(tag) == content) {
            return
        } else {
            setTag(tag, content)
        }

        // The Averta-Regular face from assets is always declared, and the font argument only picks
        // the body family. The color resource resolves to ARGB and is masked to its RGB bits, so
        // 0xFF1A2B3C becomes #1A2B3C.
        val fontStyle = { colorId: Int, font: String, size: Int ->
            "@font-face {" +
                "    font-family: $AVERTA_NORMAL;" +
                "    src: url('file:///android_asset/fonts/Averta-Regular.ttf')" +
                "}" +
                "body {" +
                "    font-family: $font;" +
                "    font-size: $size;" +
                "font-align: center;" +
                "color: #${"%06X".format(0xFFFFFF and ContextCompat.getColor(context, colorId))}" +
                "}"
        }

        // Halves the width and height of inline base64 PNG images
        val resizeImages = { htmlData: String ->
            var data = htmlData
            "<img src=([\"'])data:image/png;base64,[\\w\\W]+?>".toRegex()
                .findAll(htmlData).forEach { matchedString ->
                    var replacedString = matchedString.value
                    // The text width=" is seven characters long, so substring(7) leaves the
                    // number. For example, width="200" becomes width="100.0" because the halved
                    // value is a Float.
                    val widthRegex = "width=\"[0-9.\\s]+\"".toRegex()
                    val imageWidth =
                        widthRegex.find(replacedString)
                            ?.value?.substring(7)?.substringBefore('"')?.trim()

                    if (imageWidth != null) {
                        val newWidth = imageWidth.toFloat() / 2
                        replacedString = widthRegex.replace(replacedString, """width="$newWidth"""")
                    }
                    val heightRegex = "height=\"[0-9.\\s]+\"".toRegex()
                    val imageHeight =
                        heightRegex.find(replacedString)
                            ?.value?.substring(8)?.substringBefore('"')?.trim()

                    if (imageHeight != null) {
                        val newHeight = imageHeight.toFloat() / 2
                        replacedString =
                            heightRegex.replace(replacedString, """height="$newHeight"""")
                    }
                    // Replaces every occurrence of the original tag text, so identical tags are
                    // rewritten together.
                    data = data.replace(matchedString.value, replacedString)
                }
            data
        }

        val htmlHeaderContent =
            "<html><head><style =\"text/css\">${fontStyle(color, fontName, textSize)}</style></head><body>"
        val htmlDataContent = resizeImages(content)
        val htmlEndContent = "</body></html>"
        val data = "$htmlHeaderContent$htmlDataContent$htmlEndContent"

        settings.apply {
            javaScriptEnabled = true
        }
        loadDataWithBaseURL("", data, "text/html", "utf-8", "")
    }
}
