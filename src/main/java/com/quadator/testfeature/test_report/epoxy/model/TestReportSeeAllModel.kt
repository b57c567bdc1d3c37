/*
 * Epoxy model for a "see all" call-to-action row. A tap on the root view is forwarded to the
 * onClick attribute, and the end icon is set to a down chevron on every bind.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestSeeAllCtaBinding

@EpoxyModelClass
abstract class TestReportSeeAllModel : EpoxyModelWithHolder<TestReportSeeAllModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The listener reads onClick only when tapped, so a null onClick makes the tap do nothing.
        holder.binding.root.setOnClickListener { onClick?.invoke() }
        holder.binding.root.findViewById<ImageView>(R.id.img_end).setImageResource(R.drawable.ic_down_chevron_24)
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener on unbind keeps a recycled view from invoking the lambda of a
        // model it no longer shows.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.test_see_all_cta
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: TestSeeAllCtaBinding
        override fun bindView(itemView: View) {
            binding = TestSeeAllCtaBinding.bind(itemView)
        }
    }

}
