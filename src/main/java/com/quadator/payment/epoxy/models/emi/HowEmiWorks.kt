/*
 * Shows a fixed list row, titled with a question about EMI, with a leading icon and a trailing
 * chevron, and reports taps on the whole row through onClick.
 */
package com.quadator.payment.epoxy.models.emi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payment.R
import com.quadator.payment.databinding.HowEmiWorksBinding

@EpoxyModelClass
abstract class HowEmiWorks : EpoxyModelWithHolder<HowEmiWorks.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.how_emi_works

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The row content is constant and is rebuilt on each bind; only the click callback differs
        // between models.
        val listItemMedium = ListItem.Medium(
            title = "How EMI works?",
            imageStart = ImageSource.DrawableSource(R.drawable.ic_how_emi_works),
            imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
        )
        // The listener sits on the root view, not on the list item widget, so a tap anywhere in
        // the row triggers onClick.
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
        holder.binding.howEmiWorks.setData(listItemMedium)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: HowEmiWorksBinding
        override fun bindView(view: View) {
            binding = HowEmiWorksBinding.bind(view)
        }
    }
}
