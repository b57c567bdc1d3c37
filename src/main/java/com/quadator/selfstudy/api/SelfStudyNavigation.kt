/*
 * Supplies the menu dialog typed as a plain Fragment, so callers need not know its concrete class.
 */
package com.quadator.selfstudy.api

import androidx.fragment.app.Fragment

interface SelfStudyNavigation {
    fun getMenuDialogFragment(): Fragment
}
