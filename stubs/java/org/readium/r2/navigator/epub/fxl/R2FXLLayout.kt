// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the layout that
// holds the web views of a fixed-layout EPUB spread.
package org.readium.r2.navigator.epub.fxl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class R2FXLLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
