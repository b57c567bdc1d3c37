// Stand-in for Readium's toolkit (r2-navigator 2.x, not served by any registry): the EPUB
// navigator's pager adapter, which knows the page shown and the pages beside it.
package org.readium.r2.navigator.pager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class R2PagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null
        private set
    var previousFragment: Fragment? = null
        private set
    var nextFragment: Fragment? = null
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        currentFragment = `object` as? Fragment
        previousFragment = if (position > 0) instantiateItem(container, position - 1) as? Fragment else null
        nextFragment = if (position < count - 1) instantiateItem(container, position + 1) as? Fragment else null
    }
}
