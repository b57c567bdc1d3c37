/*
 * Renders one session status card in an Epoxy list. bind checks which SessionStatus subtype the
 * sessionStatus attribute holds and picks the title, subtitle and button strings for it. It passes
 * those strings to setCardView, which sets the background, image and title margin, and to
 * setButtonText, which sets the button style and clickability. Both helpers first reset views that
 * an earlier bind on a recycled holder may have changed, so each branch applies its own visibility
 * changes after calling them. The click callback is set inside the branches and cleared again in
 * unbind.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemSessionStatusCardBinding
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import java.util.Calendar

@EpoxyModelClass(layout = R.layout.item_session_status_card)
abstract class SessionStatusItemModel : EpoxyModelWithHolder<SessionStatusItemModel.Holder>() {

    /**
     * Keeps the view binding created in bindView; bind reads it through the lateinit field, so
     * bindView must run before any bind.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemSessionStatusCardBinding

        override fun bindView(itemView: View) {
            binding = ItemSessionStatusCardBinding.bind(itemView)
        }
    }

    /**
     * Float values passed to margin for the title; whether 16 or 40 goes second depends on whether
     * a subtitle is given.
     */
    private val DP_16 = 16.toFloat()
    private val DP_40 = 40.toFloat()

    /**
     * Receives the bound status when the button is tapped; when it is null, taps do nothing.
     */
    @EpoxyAttribute
    var onClick: ((SessionStatus) -> Unit)? = null

    @EpoxyAttribute(hash = EpoxyAttribute.HashMode.INSPECT_TYPES)
    lateinit var sessionStatus: SessionStatus

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        when (sessionStatus) {
            is SessionStatus.Booked -> {
                val titleText =
                    binding.root.context.getString(R.string.your_counselling_session_is_booked)
                val subtitleText = binding.root.context.getString(R.string.booked_subtitleText)
                val calendar = Calendar.getInstance()
                // A null booking time falls back to 0 millis, which the calendar reads as the
                // epoch.
                calendar.timeInMillis = (sessionStatus as SessionStatus.Booked).time ?: 0
                val buttonText = "Join on ${DateHelper.formatDateForStartTimeDisplay(calendar)}"
                // Booked passes false to setButtonText and sets no click listener, so its button
                // shows the join date in the secondary style and is not clickable.
                setCardView(binding, false, titleText, subtitleText)
                setButtonText(binding, buttonText, false)
                // Booked is the only branch that shows the heading; the other branches hide it or
                // make it invisible.
                binding.heading.show()
            }
            is SessionStatus.Default -> {
                val subtitleText =
                    binding.root.context.getString(R.string.begin_your_learning_journey_by_selecting_a_batch_or_courses)
                val titleText =
                    binding.root.context.getString(R.string.your_free_trial_has_been_activated)
                val buttonText = binding.root.context.getString(R.string.start_free_trial)
                // Default is the only branch that passes isTrial as true, which switches the card
                // to the orange background with the illustration in place of the educator image.
                setCardView(binding, true, titleText, subtitleText)
                setButtonText(binding, buttonText, true)
                // The lambda reads sessionStatus when the button is tapped, not when it is set, so
                // it reports the status the model holds at that moment.
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                binding.heading.hide()
            }
            is SessionStatus.Expired -> {
                val titleText =
                    binding.root.context.getString(R.string.your_session_didn_t_go_as_planned)
                val subtitleText =
                    binding.root.context.getString(R.string.you_can_still_book_a_new_one_to_activate_your_7_day_free_trial)
                val buttonText = binding.root.context.getString(R.string.book_a_new_session)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                setCardView(binding, false, titleText, subtitleText)
                setButtonText(binding, buttonText, true)
                binding.heading.hide()
            }
            is SessionStatus.FreeTrialActivate -> {
                val subtitleText =
                    binding.root.context.getString(R.string.free_trial_activate_subtitle_text)
                val titleText = binding.root.context.getString(R.string.free_trial_activate_text)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                val buttonText = binding.root.context.getString(R.string.book_a_free_session)
                setCardView(binding, false, titleText, subtitleText)
                setButtonText(binding, buttonText, true)
                binding.heading.hide()
            }
            is SessionStatus.Live -> {
                val titleText =
                    binding.root.context.getString(R.string.your_counselling_session_has_started)
                val subtitleText = binding.root.context.getString(R.string.booked_subtitleText)
                val buttonText = binding.root.context.getString(R.string.join_now)
                setCardView(binding, false, titleText, subtitleText)
                setButtonText(binding, buttonText, true)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                // liveTag is shown after setCardView because setCardView hides it on every call;
                // reversing the order would leave the tag hidden.
                binding.liveTag.show()
                binding.heading.invisible()
            }
        }

    }

    /**
     * Applies the layout shared by all statuses. isTrial chooses between the orange background
     * with the illustration and the blue background with the educator image. liveTag and the
     * subtitle are hidden first, so a recycled view does not keep them from an earlier status. The
     * binding is returned for chaining, but bind does not use the return value.
     */
    fun setCardView(
        binding: ItemSessionStatusCardBinding,
        isTrial: Boolean, titleText: String, subtitleText: String?
    ): ItemSessionStatusCardBinding {
        if (isTrial) {
            binding.educatorImage.hide()
            binding.cardIllustration.show()
            binding.root.setBackgroundColor(binding.root.context.getColorFromId(R.color.orange_lmp))
        } else {
            binding.educatorImage.show()
            binding.cardIllustration.hide()
            binding.root.setBackgroundColor(binding.root.context.getColorFromId(R.color.blue_variant_lmp))
        }
        binding.liveTag.hide()
        binding.subtitle.hide()
        binding.title.text = titleText

        // Every call from bind passes a string from getString, so only this branch runs there; the
        // else branch, with 40 as the second margin value, is reached only with a null subtitle.
        if (subtitleText != null) {
            binding.title.margin(
                DP_16,
                DP_16,
                DP_16,
                DP_16
            )
            binding.subtitle.text = subtitleText
            binding.subtitle.show()
        } else {
            binding.title.margin(
                DP_16,
                DP_40,
                DP_16,
                DP_16
            )
        }
        return binding
    }

    /**
     * Styles the shared submit button: enabled uses the primary pill background with light text,
     * and disabled uses the secondary pill with primary text color.
     */
    fun setButtonText(
        binding: ItemSessionStatusCardBinding,
        buttonText: String,
        isEnabled: Boolean
    ): AppCompatButton {
        with(binding.submitButton) {
            if (isEnabled) {
                setBackgroundResource(R.drawable.bg_un_pillbutton_primary_themeless)
                setTextColor(context.getColorFromId(R.color.light_base_1))
            } else {
                setBackgroundResource(R.drawable.bg_un_pillbutton_secondary_themeless)
                setTextColor(
                    context.getColorFromId(R.color.light_text_primary)
                )
            }
            text = buttonText
            // isClickable follows isEnabled, so the Booked card's button stays visible but is not
            // clickable.
            isClickable = isEnabled
        }
        return binding.submitButton

    }

    /**
     * Returns the same layout as the one named in the annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_session_status_card
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled view from calling back into this model after it
        // has been unbound.
        holder.binding.submitButton.setOnClickListener(null)
    }
}
