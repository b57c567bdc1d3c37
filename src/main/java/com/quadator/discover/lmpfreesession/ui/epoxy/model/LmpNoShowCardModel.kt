/*
 * Shows a card with a title, subtitle and one button that calls onClick. The card type in Data
 * picks the icon and button label. bind fills the views only when data is set, and unbind removes
 * the button listener so the recycled view drops the callback.
 */
package com.quadator.discover.lmpfreesession.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpLearnerEducatorNoShowCardBinding

abstract class LmpNoShowCardModel : EpoxyModelWithHolder<LmpNoShowCardModel.Holder>() {

    var data: Data? = null

    var onClick: (() -> Unit)? = null
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { setData(binding, it) }
    }

    fun setData(binding: LmpLearnerEducatorNoShowCardBinding, data: Data) {
        binding.tvNoShowTitle.text = data.title
        binding.tvNoShowSubtitleTv.text = data.subtitle
        // Only types 4 and 5 set the icon and button text; any other value leaves what the layout
        // or a previous bind put there.
        when(data.cardType) {
            4 -> {
                binding.ivNoShowIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_start_iconic))
                binding.sessionBtn.setText(binding.sessionBtn.context.getString(R.string.book_another_session))
            }
            5 -> {
                binding.ivNoShowIcon.setImageSource(ImageSource.DrawableSource(R.drawable.ic_lmp_reminder))
                binding.sessionBtn.setText(binding.sessionBtn.context.getString(R.string.reschedule_btn_txt))
            }
        }
        binding.sessionBtn.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.sessionBtn.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.lmp_learner_educator_no_show_card
    /**
     * cardType picks the icon and label in setData; title and subtitle are copied straight into
     * the two text views.
     */
    data class Data(val cardType: Int, val title: String, val subtitle: String)

    class Holder : EpoxyHolder() {

        lateinit var binding: LmpLearnerEducatorNoShowCardBinding

        override fun bindView(itemView: View) {
            binding = LmpLearnerEducatorNoShowCardBinding.bind(itemView)
        }
    }
}
