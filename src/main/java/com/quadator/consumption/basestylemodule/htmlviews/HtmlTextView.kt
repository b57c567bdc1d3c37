/*
 * Renders an HTML string as styled text, passing img tags to GlideImageGetter so pictures appear
 * once loaded, and optionally trims trailing newlines.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.quadator.consumption.basestylemodule.utils.CommonUtils

/***
 * Reason for creation of this class is to load image from the url which is inside html text.
 ***/
class HtmlTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    fun setHtmlData(
        htmlString: String,
        maxWidthDp: Int = CommonUtils.screenWidthDp() - 32,
        removeHtmlBottomPadding: Boolean = true
    ) {
        val html = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT, getImageGetter(htmlString, maxWidthDp), null)
            }
            else -> {
                @Suppress("DEPRECATION")
                Html.fromHtml(htmlString, getImageGetter(htmlString, maxWidthDp), null)
            }
        }
        // removeHtmlBottomPadding drops every trailing newline, so "Hi\n\n" becomes "Hi".
        text = if (removeHtmlBottomPadding)
            html.removeHtmlBottomPadding()
        else
            html
    }

    /**
     * Each call builds a new getter bound to this view and to the same markup, which the getter
     * searches for latex markers.
     */
    fun getImageGetter(htmlString: String, maxWidthDp: Int): Html.ImageGetter {
        return GlideImageGetter(this, htmlString, maxWidthDp)
    }
}
