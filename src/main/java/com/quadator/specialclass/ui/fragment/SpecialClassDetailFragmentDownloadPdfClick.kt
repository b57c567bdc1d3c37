/*
 * Turns a SpecialClassDetailFragment into a no-argument callback; invoking it calls
 * onDownloadPdfClick on the held fragment.
 */
package com.quadator.specialclass.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentDownloadPdfClick(receiver: SpecialClassDetailFragment) : Function0<Unit>, FunctionReferenceImpl(0, receiver, SpecialClassDetailFragment::class.java, "onDownloadPdfClick", "onDownloadPdfClick()V", 0) {
    override fun invoke() {
        (receiver as SpecialClassDetailFragment).onDownloadPdfClick()
    }
}
