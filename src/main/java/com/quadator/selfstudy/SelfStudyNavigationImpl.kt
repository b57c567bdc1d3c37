/*
 * Returns a fresh SelfStudyFragment from its newInstance factory on every getMenuDialogFragment
 * call.
 */
package com.quadator.selfstudy

import com.quadator.selfstudy.api.SelfStudyNavigation
import com.quadator.selfstudy.ui.SelfStudyFragment

class SelfStudyNavigationImpl() : SelfStudyNavigation {
    override fun getMenuDialogFragment(): SelfStudyFragment {
       return SelfStudyFragment.newInstance()
    }
}
