/*
 * Shows the fixed test_missed_item layout as a list row; it binds no attributes, so the holder
 * keeps no view references.
 */
package com.quadator.testfeature.test_report.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R

@EpoxyModelClass
abstract class TestMissedModel : EpoxyModelWithHolder<TestMissedModel.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.test_missed_item
    }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
