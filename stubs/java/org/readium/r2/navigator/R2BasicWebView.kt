// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the web view that
// shows one resource of a publication. The stand-in renders nothing of its own: it sets the
// ReadiumCSS user properties on the page's root element and scrolls the page.
package org.readium.r2.navigator

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class R2BasicWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * How far the page is scrolled, from 0 to 1.
     */
    var progression: Double = 0.0

    private var scrollMode = false

    fun setProperty(key: String, value: String) {
        evaluateJavascript(
            "document.documentElement.style.setProperty(\"$key\", \"$value\");",
            null
        )
    }

    fun scrollToPosition(progression: Double) {
        this.progression = progression
        val range = if (scrollMode) {
            (contentHeight * scale).toInt() - height
        } else {
            computeHorizontalScrollRange() - width
        }
        val offset = (range.coerceAtLeast(0) * progression).toInt()
        if (scrollMode) scrollTo(0, offset) else scrollTo(offset, 0)
    }

    fun scrollToStart() {
        scrollToPosition(0.0)
    }

    fun scrollToEnd() {
        scrollToPosition(1.0)
    }

    fun setScrollMode(scrollMode: Boolean) {
        this.scrollMode = scrollMode
    }
}
