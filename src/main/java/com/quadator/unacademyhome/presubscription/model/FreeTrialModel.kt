/*
 * Renders a free-trial promo card in an Epoxy list by reconfiguring the session-status card
 * layout. The Holder creates the view binding once per item view. bind then hides the educator
 * image, live tag and heading, and shows the illustration and subtitle. It also sets an orange
 * background, the title margins and both texts, and styles the submit button through
 * setButtonText. A button click calls onClick if it is set, and unbind clears that listener so a
 * recycled view keeps no lambda from this model.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemSessionStatusCardBinding

@EpoxyModelClass
abstract class FreeTrialModel : EpoxyModelWithHolder<FreeTrialModel.Holder>() {
    /**
     * Read at click time rather than at bind time, so a value assigned after bind still takes
     * effect; when it is null, a click does nothing.
     */
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_session_status_card
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemSessionStatusCardBinding
        override fun bindView(itemView: View) {
            binding = ItemSessionStatusCardBinding.bind(itemView)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.submitButton.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val text2 =
            holder.binding.root.context.getString(R.string.pick_batch_courses_and_begin_your_journey)
        val text1 = holder.binding.root.context.getString(R.string.start_your_trial)
        // The card layout also carries an educator image, a live tag and a heading; they are
        // hidden so that only the trial content and illustration show.
        holder.binding.educatorImage.hide()
        holder.binding.cardIllustration.show()
        holder.binding.root.setBackgroundColor(
            holder.binding.root.context.getColorFromId(
                R.color.orange_lmp
            )
        )
        holder.binding.liveTag.hide()
        holder.binding.heading.hide()
        holder.binding.submitButton.setOnClickListener {
            onClick?.invoke()
        }
        // Four spacing_16 dimension ids, one for each side of the title's margin, resolved against
        // the item view's context.
        holder.binding.title.margin(
            holder.binding.root.context,
            R.dimen.spacing_16,
            R.dimen.spacing_16,
            R.dimen.spacing_16,
            R.dimen.spacing_16
        )
        holder.binding.title.text = text1
        holder.binding.subtitle.text = text2
        holder.binding.subtitle.show()
        setButtonText(
            holder.binding, holder.binding.root.context.getString(R.string.start_free_trial_new)
        )
    }

    /**
     * Restyles the submit button as a primary pill with the theme's colorBase1 text and returns
     * the button from apply. isClickable copies the button's current isEnabled, so a disabled
     * button also stops taking clicks.
     */
    fun setButtonText(binding: ItemSessionStatusCardBinding, buttonText: String) =
        binding.submitButton.apply {
            this.setBackgroundResource(R.drawable.bg_un_pillbutton_primary)
            this.setTextColor(this.context.getThemeColor(R.attr.colorBase1))
            this.text = buttonText
            this.isClickable = this.isEnabled
        }
}
