/*
 * Shows bulletList as one TestSeriesScheduleBulletPointItemView per string, in list order, inside
 * containerBulletItems.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesScheduleBulletListBinding
import com.quadator.testfeature.ui.views.TestSeriesScheduleBulletPointItemView

abstract class TestSeriesDetailsScheduleBulletListModel :
    EpoxyModelWithHolder<TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder>() {

    /**
     * A null list leaves the container empty after bind.
     */
    var bulletList: List<String>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_test_series_schedule_bullet_list
    }

    override fun bind(holder: TestSeriesDetailsScheduleBulletListViewHolder) {
        super.bind(holder)
        holder.binding.containerBulletItems.apply {
            // The holder's container is reused across binds, so old rows are cleared first;
            // without this, rows from earlier lists would pile up below the new ones.
            removeAllViews()

            bulletList?.forEach {

                addView(
                    TestSeriesScheduleBulletPointItemView(context).apply {
                        setData(it)
                    }
                )
            }

        }
    }

    inner class TestSeriesDetailsScheduleBulletListViewHolder : EpoxyHolder() {

        lateinit var binding: LayoutTestSeriesScheduleBulletListBinding

        override fun bindView(itemView: View) {
            // binding is assigned here, before bind reads holder.binding.
            binding = LayoutTestSeriesScheduleBulletListBinding.bind(itemView)
        }
    }
}
