/*
 * Shows a static divider row from `test_divider_layout`. It has no attributes, and neither `bind`
 * nor `Holder.bindView` does anything.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R

@EpoxyModelClass
abstract class TestDividerEpoxyModel : EpoxyModelWithHolder<TestDividerEpoxyModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.test_divider_layout
    }

    /**
     * `super.bind` is not called here; the row has nothing to fill.
     */
    override fun bind(holder: Holder) {
        /*no op*/
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            /*no op*/
        }

    }
}
