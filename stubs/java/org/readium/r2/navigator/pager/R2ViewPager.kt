// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the EPUB
// navigator's pager.
package org.readium.r2.navigator.pager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class R2ViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
