/*
 * Shows a section header row in an Epoxy list. It hands the UnSectionView.Data to the row's
 * UnSectionView and keeps the bottom subtext view hidden.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.testfeature.R

@EpoxyModelClass
abstract class TestHomeHeaderModel : EpoxyModelWithHolder<TestHomeHeaderModel.TestHomeHeaderHolder>() {
    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun bind(holder: TestHomeHeaderHolder) {
        // With null data nothing is touched; otherwise the bottom subtext is hidden and then
        // setData is applied.
        data?.let {
            holder.rootView.findViewById<View>(R.id.tv_ulh_subtext_bottom).hide()
            holder.rootView.setData(it)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_section

    inner class TestHomeHeaderHolder : KotlinEpoxyHolder() {
        /**
         * Resolves the view with id root as an UnSectionView through the holder's bind delegate.
         */
        val rootView: UnSectionView by bind(R.id.root)
    }
}
