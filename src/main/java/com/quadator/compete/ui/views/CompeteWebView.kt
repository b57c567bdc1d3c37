/*
 * Renders an HTML fragment inside a WebView that never takes touches. The fragment is wrapped in a
 * page whose CSS sets font, size, weight, color and alignment, and in dark mode gives images a
 * white backing. setHtmlContent is the single entry point: it skips work when the same fragment is
 * already shown, picks the background, halves the size of inline base64 PNG images through
 * scaleDownLatex, builds the CSS through getCss and loads the result. The CompeteWebViewClient
 * created in init fetches resources and reports when the page finishes, which runs the callback
 * handed to setHtmlContent. enableDarkMode only sets a flag that the next rendering call reads.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import com.quadator.compete.R
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.setCustomBackground

class CompeteWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Kept as a typed reference so setHtmlContent can hand its page-loaded callback to the client
     * on each call.
     */
    private val client: CompeteWebViewClient
    /**
     * Dark styling needs both this flag and the system dark mode, and it is false until
     * enableDarkMode is called.
     */
    private var darkModeEnabled = false

    init {
        webChromeClient = CompeteWebChromeClient()
        client = CompeteWebViewClient(this)
        webViewClient = client
        // Page resources are never taken from the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * Returning false means the view never consumes a touch, so touches go on to its parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    fun enableDarkMode(enableDarkMode: Boolean) {
        darkModeEnabled = enableDarkMode
    }

    fun setHtmlContent(
        content: String,
        color: Int,
        fontName: String = AVERTA_NORMAL,
        fontSize: Int = 14,
        lineHeight: Int = 24,
        fontWeight: Int = 500,
        textAlignment: String = "left",
        onPageLoaded: (() -> Unit)? = null
    ) {
        // The callback is replaced even when the content is unchanged and no load follows.
        client.onPageLoaded = onPageLoaded
        // The tag holds the raw fragment last rendered, and only that is compared, so a call with
        // the same content but a new color, font or alignment leaves the page as it is.
        val taggedData = getTag(R.string.compete_web_view_tagged_data)
        if (taggedData != content) {
            setTag(R.string.compete_web_view_tagged_data, content)

            val isDarkMode = darkModeEnabled && isDarkModeOn(context)
            if (isDarkMode) {
                setBackgroundColor(Color.TRANSPARENT)
            } else {
                setBackgroundColor(Color.TRANSPARENT)
                // Light mode draws a white custom background, passing 4 dp converted to pixels.
                setCustomBackground(android.R.color.white, dpToPx(4f))
            }
            val content =
                "<html><head><style =\"text/css\">${getCss(
                    isDarkMode,
                    color,
                    fontName,
                    fontSize,
                    lineHeight,
                    fontWeight,
                    textAlignment
                )}</style></head><body>${
                    scaleDownLatex(
                        content
                    )
                }</body></html>"
            loadDataWithBaseURL(
                "",
                content,
                "text/html",
                "utf-8",
                ""
            )
        }
    }

    // The text color is given as ARGB and written into the CSS as RRGGBBAA.
    private fun getCss(
        darkMode: Boolean,
        color: Int,
        fontName: String,
        fontSize: Int,
        lineHeight: Int,
        fontWeight: Int,
        textAlignment: String
    ) = "@font-face {    font-family: Averta-Regular;    src: url('file:///android_asset/fonts/Averta-Regular.ttf')}" +
        "img {     background-color : ${if (darkMode) "white" else ""};     padding : ${if (darkMode) "0px 2px" else "0px"};     display: inline;      height: auto;      max-width: 100%;}" +
        "body {    font-family: $fontName;    font-size: ${fontSize}px;    font-weight: $fontWeight;    margin: 0;    padding: 0;    font-align: 'center';    color: #${Integer.toHexString(color).substring(2)}${Integer.toHexString(color).substring(0, 2)};    text-align: $textAlignment}"

    private fun scaleDownLatex(html: String): String {
        var newHtml = html
        // Lazily matches each tag from <img src= with a quoted base64 PNG data URI up to its first
        // >, so neighbouring tags are not merged.
        Regex("""<img src=(["'])data:image/png;base64,[\w\W]+?>""").findAll(html)
            .forEach { matchResult ->
                var oldImg = matchResult.value
                val widthRegex = Regex("""width="[0-9.\s]+\"""")
                val heightRegex = Regex("""height="[0-9.\s]+\"""")
                // For width="120", substring(7) drops the seven characters width=" and leaves
                // 120", substringBefore cuts the closing quote, and the tag becomes width="60.0".
                // Height works the same way with an eight-character prefix.
                val width =
                    widthRegex.find(oldImg)?.value?.substring(7)?.substringBefore('"')?.trim()
                val height =
                    heightRegex.find(oldImg)?.value?.substring(8)?.substringBefore('"')?.trim()
                // A tag without a width or height keeps that attribute unchanged.
                width?.let {
                    oldImg = oldImg.replace(
                        widthRegex, "width=\"${it.toFloat() / 2}\""
                    )
                }
                height?.let {
                    oldImg =  oldImg.replace(
                        heightRegex, "height=\"${it.toFloat() / 2}\""
                    )
                }
                // String replace swaps every identical copy of this tag in the page, not just this
                // match.
                newHtml = newHtml.replace(matchResult.value, oldImg)
            }
        return newHtml
    }
}
