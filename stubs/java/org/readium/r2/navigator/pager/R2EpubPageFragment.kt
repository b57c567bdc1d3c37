// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the page of the
// EPUB navigator's pager that holds one resource's web view.
package org.readium.r2.navigator.pager

import androidx.fragment.app.Fragment
import org.readium.r2.navigator.R2WebView

class R2EpubPageFragment : Fragment() {

    val webView: R2WebView?
        get() = view as? R2WebView
}
