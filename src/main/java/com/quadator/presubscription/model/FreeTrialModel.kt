/*
 * An Epoxy model that reuses the session status card layout to show a fixed free-trial prompt.
 * bind hides the educator image, live tag and heading, shows the illustration, sets an orange
 * background and three string resources, and restyles the submit button. A button tap calls
 * onClick, and unbind clears that listener. onClick has no @EpoxyAttribute, so it is not part of
 * the generated model's equality.
 */
package com.quadator.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemSessionStatusCardBinding

@EpoxyModelClass
abstract class FreeTrialModel : EpoxyModelWithHolder<FreeTrialModel.Holder>() {

    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_session_status_card
    }

    /**
     * Removes the listener so a recycled view can no longer call this model's callback.
     */
    override fun unbind(holder: FreeTrialModel.Holder) {
        super.unbind(holder)
        holder.binding.submitButton.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding



        val trialTitle = binding.root.context.getString(R.string.pick_batch_courses_and_begin_your_journey)
        val trialContent = binding.root.context.getString(R.string.start_your_trial)
        val ctaText = binding.root.context.getString(R.string.start_free_trial_new)

        binding.apply {
            educatorImage.hide()
            cardIllustration.show()
            root.setBackgroundColor(root.context.getColorFromId(R.color.orange_lmp))
            liveTag.hide()
            heading.hide()
            // The lambda reads onClick at tap time, so setting onClick after bind still takes
            // effect.
            submitButton.setOnClickListener {
                onClick?.invoke()
            }
            // Sets all four margins to spacing_16 on every bind.
            title.margin(root.context, R.dimen.spacing_16, R.dimen.spacing_16, R.dimen.spacing_16, R.dimen.spacing_16)
            // The title gets trialContent and the subtitle gets trialTitle.
            title.text = trialContent

            subtitle.text = trialTitle
            subtitle.show()
            setButtonText(ctaText)
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the model that created it.
     */
    inner class Holder : EpoxyHolder() {

        lateinit var binding: ItemSessionStatusCardBinding
        override fun bindView(itemView: View) {
            binding = ItemSessionStatusCardBinding.bind(itemView)
        }

    }

    /**
     * Replaces the button's background and text colour on each call. isClickable copies whatever
     * enabled state the button has at that moment.
     */
    fun ItemSessionStatusCardBinding.setButtonText(buttonText: String): AppCompatButton =submitButton.apply {
        setBackgroundResource(R.drawable.bg_un_pillbutton_primary)
        val context = submitButton.context
        setTextColor(context.getThemeColor(R.attr.colorBase1))
        text = buttonText
        isClickable = submitButton.isEnabled
    }


}
