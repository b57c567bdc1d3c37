// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the web view of a
// reflowable EPUB page.
package org.readium.r2.navigator

import android.content.Context
import android.util.AttributeSet

class R2WebView(context: Context, attrs: AttributeSet? = null) : R2BasicWebView(context, attrs)
