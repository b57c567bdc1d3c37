/*
 * Epoxy model that inflates the test report empty-view layout for its row. Its holder reads no
 * views, so binding leaves the layout exactly as inflated.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R

@EpoxyModelClass
abstract class TestReportEvaluationModel : EpoxyModelWithHolder<TestReportEvaluationModel.Holder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.test_report_empty_view_layout
    }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
