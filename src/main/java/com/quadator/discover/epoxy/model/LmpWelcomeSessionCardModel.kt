/*
 * Epoxy model for the welcome session card. The Holder binds LmpWelcomeSessionCardBinding from the
 * inflated layout. bind hands the model's Data to setData, which sets the title and subtitle and
 * attaches onClick to the book button. unbind removes that listener before Epoxy recycles the
 * view.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpWelcomeSessionCardBinding

@EpoxyModelClass
abstract class LmpWelcomeSessionCardModel :
    EpoxyModelWithHolder<LmpWelcomeSessionCardModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.lmp_welcome_session_card

    /**
     * Nothing is set when data is null, including the button listener.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { setData(binding, it) }
    }

    fun setData(binding: LmpWelcomeSessionCardBinding, data: Data) {
        with(binding) {
            tvTitle.setTextIfNotEmptyOrNull(data.title)
            tvSubtitle.setTextIfNotEmptyOrNull(data.subtitle)
            // The lambda reads onClick at click time, so it always invokes the callback of the
            // model bound at that point.
            btnBook.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // This relies on the lateinit binding, which bindView assigns before Epoxy first binds the
        // holder.
        holder.binding.btnBook.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LmpWelcomeSessionCardBinding
        override fun bindView(itemView: View) {
            binding = LmpWelcomeSessionCardBinding.bind(itemView)
        }
    }

    data class Data(
        val title: String,
        val subtitle: String,
    )
}
