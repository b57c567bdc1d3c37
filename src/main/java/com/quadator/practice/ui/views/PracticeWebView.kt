/*
 * Shows HTML question content in a WebView styled by generated CSS, with a white rounded
 * background outside dark mode. setHtmlContent runs the content through scaleDownLatex, which
 * halves inline base64 PNG images, and wraps the result in a page whose style sheet getCss builds.
 * It hands the page-finished callback to the shared PracticeWebViewClient, which also serves
 * remote images through Glide.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.setCustomBackground
import com.quadator.practice.R

class PracticeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    private val client: PracticeWebViewClient

    init {
        webChromeClient = PracticeWebChromeClient()
        client = PracticeWebViewClient(this)
        webViewClient = client
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun setHtmlContent(
        content: String,
        color: Int,
        fontName: String = AVERTA_NORMAL,
        fontSize: Int = 14,
        lineHeight: Int = 24,
        fontWeight: Int = 500,
        onPageLoaded:(() -> Unit)? = null,
    ) {
        // The callback is replaced before the duplicate check, so a repeat call with unchanged
        // content still swaps it in, though no new load will fire it.
        client.setOnPageLoaded(onPageLoaded)
        // The tag under this resource id holds the last loaded string, and an equal string returns
        // early without reloading the page.
        if (getTag(R.string.practice_feature_web_view_tagged_data) == content) return
        setTag(R.string.practice_feature_web_view_tagged_data, content)
        context.run {
            val isDarkModeOn = isDarkModeOn(this)
            if (isDarkModeOn) {
                setBackgroundColor(Color.TRANSPARENT)
            } else {
                setBackgroundColor(Color.TRANSPARENT)
                this@PracticeWebView.setCustomBackground(
                    android.R.color.white,
                    this@PracticeWebView.dpToPx(4f)
                )
            }
            loadDataWithBaseURL(
                "",
                "<html><head><style =\"text/css\">${
                    getCss(
                        isDarkModeOn,
                        color,
                        fontName,
                        fontSize,
                        lineHeight,
                        fontWeight
                    )
                }</style></head><body>${scaleDownLatex(content)}</body></html>",
                "text/html", "utf-8", ""
            )
        }
    }

    /**
     * The text colour is an ARGB int rearranged into CSS #RRGGBBAA. For 0xFF336699, toHexString
     * gives ff336699, the last six digits 336699 come first and the alpha ff is appended, giving
     * #336699ff. In dark mode images get a white backing and 2px side padding, and in every mode
     * they stay inline and no wider than the body.
     */
    private fun getCss(
        isDarkModeOn: Boolean,
        color: Int,
        fontName: String,
        fontSize: Int,
        lineHeight: Int,
        fontWeight: Int
    ) = "@font-face {" +
            "    font-family: $AVERTA_NORMAL;" +
            "    src: url('file:///android_asset/fonts/Averta-Regular.ttf')" +
            "}" +
            "img {" +
            "     background-color : ${if(isDarkModeOn) "white" else ""};" +
            "     padding : ${if(isDarkModeOn) "0px 2px" else "0px"};" +
            "     display: inline;" +
            "      height: auto;" +
            "      max-width: 100%;}" +
            "body {" +
            "    font-family: $fontName;" +
            "    font-size: ${fontSize}px;" +
            "    font-weight: $fontWeight;" +
            "    margin: 0;" +
            "    padding: 0;" +
            "    font-align: 'center';" +
            "    color: #${Integer.toHexString(color).substring(2) + Integer.toHexString(color)
                .substring(0, 2)};" +
            "}"

    // Halves the width and height of inline base64 PNG images (rendered LaTeX)
    private fun scaleDownLatex(content: String): String {
        var output = content
        // Each match runs non-greedily from a data-URI PNG img tag to its first closing angle
        // bracket, so neighbouring tags are matched separately.
        Regex("<img src=([\"'])data:image/png;base64,[\\w\\W]+?>").findAll(content).forEach { matchResult->
            var element = matchResult.value
            val widthRegex = Regex("width=\"[0-9.\\s]+\"")
            val heightRegex = Regex("height=\"[0-9.\\s]+\"")
            // substring(7) drops the seven characters of width=" so width="120" leaves 120", and
            // the trimmed text before the quote, 120, becomes width="60.0" below.
            val wC = widthRegex.find(
                element
            )?.value?.substring(7)?.substringBefore('"')?.trim()
            val hC = heightRegex.find(
                element
            )?.value?.substring(8)?.substringBefore('"')?.trim()
            wC?.let {
                element = widthRegex.replace(
                    element,
                    "width=\"${it.toFloat() / 2}\""
                )
            }
            hC?.let {
                element = heightRegex.replace(
                    element,
                    "height=\"${it.toFloat() / 2}\""
                )
            }
            // Swaps every occurrence of the original tag text in the output for the rescaled tag.
            output = output.replace(matchResult.value, element)
        }
        return output
    }

    /**
     * Returning false consumes no touch events, so the WebView itself does not scroll or react to
     * taps and the events pass to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return false
    }
}
