/*
 * Static Epoxy row that inflates the row_stats_header layout. It has no attributes and no bind
 * override, so every instance shows the layout exactly as designed, with nothing set from code.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.RowStatsHeaderBinding

@EpoxyModelClass
abstract class EducatorProfileAboutStatsHeaderModel :
    EpoxyModelWithHolder<EducatorProfileAboutStatsHeaderModel.Holder>() {

    override fun getDefaultLayout() = R.layout.row_stats_header

    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowStatsHeaderBinding
        override fun bindView(itemView: View) {
            binding = RowStatsHeaderBinding.bind(itemView)
        }
    }
}
