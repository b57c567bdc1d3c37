/*
 * Renders one session-status card in an Epoxy list, picking its texts, colours, illustration and
 * button from the bound SessionStatus. bind chooses the strings for each status, then hands them
 * to setCardView for the card body and to setButtonText for the button. Every status that sets a
 * click listener reports the same sessionStatus back through onClick, and unbind removes that
 * listener so a recycled holder cannot fire it. The holder keeps the view binding created in
 * bindView, and bind relies on it being set first.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ItemSessionStatusCardBinding
import com.quadator.presubscription.helper.DateHelper
import java.util.Calendar

@EpoxyModelClass
abstract class SessionStatusItemModel : EpoxyModelWithHolder<SessionStatusItemModel.Holder>() {

    /**
     * Must be assigned before bind runs, because bind reads it unconditionally and a lateinit read
     * would throw otherwise.
     */
    @EpoxyAttribute
    lateinit var sessionStatus: SessionStatus

    /**
     * Nullable, so a tap with no callback set does nothing.
     */
    @EpoxyAttribute
    var onClick: ((SessionStatus) -> Unit)? = null

    /**
     * Top and side value for the title margin when a subtitle is shown.
     */
    private val DP_16 = 16f
    /**
     * Larger title top value, used only when there is no subtitle.
     */
    private val DP_40 = 40f

    override fun getDefaultLayout(): Int {
        return R.layout.item_session_status_card
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Every string in bind is read through binding.root.context, so resources resolve against
        // the view's own context.
        val binding = holder.binding
        val title: String
        var subtitle: String? = null
        val sessionCta: String
        var isSessionCtaEnabled = false
        // Each branch sets title and sessionCta, which makes the compiler-checked val assignment
        // complete for every status.
        when (sessionStatus) {
            is SessionStatus.Default -> {
                title =
                    binding.root.context.getString(R.string.begin_your_learning_journey_by_selecting_a_batch_or_courses)
                subtitle = binding.root.context.getString(R.string.your_free_trial_has_been_activated)
                sessionCta = binding.root.context.getString(R.string.start_free_trial)
                // Default is the one status that shows the orange illustration card instead of the
                // educator image.
                setCardView(
                    binding,
                    true,
                    subtitle,
                    title
                )
                // The button is styled as enabled here, so the free-trial button is clickable.
                setButtonText(binding, sessionCta, true)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                binding.heading.hide()
            }
            is SessionStatus.FreeTrialActivate -> {
                title =
                    binding.root.context.getString(R.string.free_trial_activate_subtitle_text)
                subtitle = binding.root.context.getString(R.string.free_trial_activate_text)
                sessionCta = binding.root.context.getString(R.string.book_a_free_session)
                isSessionCtaEnabled = true
                // setOnClickListener also makes the button clickable, and setButtonText then sets
                // isClickable from isSessionCtaEnabled, which is true here.
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }

                setCardView(binding, false, subtitle, title)
                setButtonText(binding, sessionCta, isSessionCtaEnabled)
                binding.heading.hide()
            }
            is SessionStatus.Booked -> {
                title =
                    binding.root.context.getString(R.string.your_counselling_session_is_booked)
                subtitle = binding.root.context.getString(R.string.booked_subtitleText)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis =
                    (sessionStatus as SessionStatus.Booked).time ?: 0
                val formattedTime = DateHelper.formatDateForStartTimeDisplay(calendar)
                sessionCta = "Join on $formattedTime"
                // setCardView fills the title view from its third argument and the subtitle view
                // from its fourth.
                setCardView(binding, false, title, subtitle)
                // The join button is drawn in the secondary style and set not clickable, and no
                // click listener is attached in this branch.
                setButtonText(binding, sessionCta, false)
                binding.heading.show()
            }
            is SessionStatus.Expired -> {
                title =
                    binding.root.context.getString(R.string.you_can_still_book_a_new_one_to_activate_your_7_day_free_trial)
                subtitle = binding.root.context.getString(R.string.your_session_didn_t_go_as_planned)
                sessionCta = binding.root.context.getString(R.string.book_a_new_session)
                isSessionCtaEnabled = true
                setCardView(binding, false, subtitle, title)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                setButtonText(binding, sessionCta, isSessionCtaEnabled)
                binding.heading.hide()
            }
            is SessionStatus.Live -> {
                title =
                    binding.root.context.getString(R.string.your_counselling_session_has_started)
                subtitle = binding.root.context.getString(R.string.booked_subtitleText)
                sessionCta = binding.root.context.getString(R.string.join_now)
                isSessionCtaEnabled = true
                setCardView(
                    binding,
                    false,
                    title,
                    subtitle
                )
                setButtonText(binding, sessionCta, isSessionCtaEnabled)
                binding.submitButton.setOnClickListener {
                    onClick?.invoke(sessionStatus)
                }
                // Only this branch shows the live tag; setCardView hides it on every bind, so a
                // recycled card from another status starts without it.
                binding.liveTag.show()
                binding.heading.invisible()
            }
        }
    }

    /**
     * Sets the background, illustration, title and optional subtitle of the presubscription session card.
     */
    fun setCardView(
        binding: ItemSessionStatusCardBinding,
        isCardIllustrationVisible: Boolean,
        titleText: String,
        subtitleText: String?
    ): ItemSessionStatusCardBinding {
        // Switches the educator image against the illustration and the root background colour
        // together, so the two states never mix.
        if (isCardIllustrationVisible) {
            binding.educatorImage.hide()
            binding.cardIllustration.show()
            val colorId = getColorFromId(binding.root.context, R.color.orange_lmp)
            binding.root.setBackgroundColor(colorId)
        } else {
            binding.educatorImage.show()
            binding.cardIllustration.hide()
            val colorId = getColorFromId(binding.root.context, R.color.blue_variant_lmp)
            binding.root.setBackgroundColor(colorId)
        }
        // Resets views a previous bind may have shown before the new content is applied.
        binding.liveTag.hide()
        binding.subtitle.hide()
        binding.title.text = titleText
        // bind passes a non-null subtitle for every status, so the 16-value margin branch is the
        // one taken from there; null would raise only the title's second value to 40.
        subtitleText?.let {
            binding.title.margin(DP_16, DP_16, DP_16, DP_16)
            binding.subtitle.text = subtitleText
            binding.subtitle.show()
        } ?: run {
            binding.title.margin(DP_16, DP_40, DP_16, DP_16)
        }
        // The same binding is returned so callers can chain on it.
        return binding
    }

    /**
     * Sets the background, text colour, text and clickability of the presubscription session card's button.
     */
    fun setButtonText(
        binding: ItemSessionStatusCardBinding,
        sessionCta: String,
        isSessionCtaEnabled: Boolean
    ) = binding.submitButton.apply {
        // Enabled uses the primary pill background with light text; disabled uses the secondary
        // background with primary text colour.
        if (isSessionCtaEnabled) {
            setBackgroundResource(R.drawable.bg_un_pillbutton_primary_themeless)
            setTextColor(getColorFromId(context, R.color.light_base_1))
        } else {
            setBackgroundResource(
                R.drawable.bg_un_pillbutton_secondary_themeless
            )
            setTextColor(getColorFromId(context, R.color.light_text_primary))
        }
        text = sessionCta
        // Set after styling, so the final clickability matches the style chosen above.
        isClickable = isSessionCtaEnabled
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Drops the listener and the sessionStatus it captured when the view is recycled.
        holder.binding.submitButton.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: ItemSessionStatusCardBinding

        override fun bindView(itemView: View) {
            binding = ItemSessionStatusCardBinding.bind(itemView)
        }
    }
}
