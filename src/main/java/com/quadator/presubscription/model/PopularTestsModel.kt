/*
 * Epoxy model for a popular tests section: a header, an optional see-all link and a wrapping row
 * of test pills, each pill built at bind time from one Datum. bind sets the header and the link,
 * then addPopularTestPills clears the container, adds a fresh ConstraintLayout Flow helper and
 * inflates one pill per item, giving each a generated id. The ids are collected in data order and
 * handed to the Flow only after all pills are added, so the Flow lays them out in that order. Pill
 * taps report the item's filter type and value through onTestPillClick.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.presubscription.databinding.PresubPopularTestsBinding
import com.quadator.presubscription.interfaces.GoToTestListPageData

abstract class PopularTestsModel : EpoxyModelWithHolder<PopularTestsModel.PopularTestsViewHolder>() {

    private var isCTAVisible: Boolean = true
    var onSeeAllCtaClick: (() -> Unit)? = null
    var onTestPillClick: ((GoToTestListPageData) -> Unit)? = null
    var title: String? = null
    var data: List<Datum>? = null

    override fun getDefaultLayout() = R.layout.presub_popular_tests

    override fun bind(holder: PopularTestsViewHolder) {
        super.bind(holder)

        val binding = holder.binding
        binding.tvHeader.text = title
        if (isCTAVisible()) {
            binding.tvSeeAll.show()
            binding.tvSeeAll.setOnClickListener { onSeeAllCtaClick?.invoke() }
        } else {
            binding.tvSeeAll.hide()
        }

        val context = holder.context
        addPopularTestPills(context, binding.vgTestPillContainer)
    }

    /**
     * Returns the private flag, which starts as true. Because the function is open, a subclass can
     * decide visibility.
     */
    open fun isCTAVisible(): Boolean = isCTAVisible

    fun addPopularTestPills(context: Context, container: ConstraintLayout) {
        // Clearing first keeps repeated binds of a reused view from stacking old pills and Flow
        // helpers.
        container.removeAllViews()
        val testPills = data ?: listOf()
        // One slot per pill, filled in the loop below. With no data the array is empty and the
        // Flow references nothing.
        val ids = IntArray(testPills.size)
        val flow = Flow(context).apply {
            id = View.generateViewId()
            setWrapMode(1)
            setHorizontalStyle(2)
            setHorizontalAlign(0)
            setHorizontalBias(0f)
            setVerticalGap(DpToPxConverter.getInstance(context).dp12)
            setHorizontalGap(DpToPxConverter.getInstance(context).dp12)
            setOrientation(0)
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        val set = ConstraintSet()
        // The set is cloned from the container's current state. The new Flow's start, end and
        // bottom are then pinned to the parent, and the set is applied before the Flow itself is
        // added.
        set.clone(container)
        set.clear(flow.id, ConstraintLayout.LayoutParams.END)
        set.clear(flow.id, ConstraintLayout.LayoutParams.START)

        set.clear(flow.id, ConstraintLayout.LayoutParams.BOTTOM)
        set.connect(flow.id, ConstraintLayout.LayoutParams.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.START)
        set.connect(flow.id, ConstraintLayout.LayoutParams.END, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.END)

        set.connect(flow.id, ConstraintLayout.LayoutParams.BOTTOM, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.BOTTOM)

        set.applyTo(container)
        container.addView(flow)

        testPills.forEachIndexed { i, testPill ->
            val chipTest = LayoutInflater.from(context).inflate(
                R.layout.presub_popular_test_pill,
                container,
                false
            )
            chipTest.findViewById<TextView>(R.id.tv_title).text = testPill.extraInfo?.label
            chipTest.findViewById<ImageView>(R.id.img_start).setImageSource(ImageSource.UrlSource(testPill.extraInfo?.iconUrl))
            // The pill layout's root must be a ConstraintLayout, or this cast throws.
            val layoutParams = (chipTest as ConstraintLayout).apply {
                id = View.generateViewId()
                ids[i] = this.id
                setOnClickListener {
                    // The filter type and value come from extraInfo, and either may be null.
                    onTestPillClick?.invoke(
                        GoToTestListPageData(
                            testPill.extraInfo?.selectedFilterType,
                            testPill.extraInfo?.selectedFilterValue
                        )
                    )
                }
            }
            container.addView(layoutParams)
        }
        // For three items this holds three generated ids in list order.
        flow.referencedIds = ids
    }


    class PopularTestsViewHolder : EpoxyHolder() {

        lateinit var binding: PresubPopularTestsBinding
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding = PresubPopularTestsBinding.bind(itemView)
            context = itemView.context
        }
    }
}
