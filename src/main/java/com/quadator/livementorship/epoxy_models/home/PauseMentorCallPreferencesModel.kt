/*
 * Epoxy model for a banner with a select-time button. The holder binds the banner layout once per
 * view. bind attaches a click listener that forwards to onSelectTimeClick, and unbind detaches it
 * so a recycled banner has no stale callback.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.MentorPauseCallSlotPreferencesBannerBinding

abstract class PauseMentorCallPreferencesModel :
    EpoxyModelWithHolder<PauseMentorCallPreferencesModel.PauseMentorCallPreferencesModelHolder>() {

    /**
     * Set by the caller before binding; null makes the button do nothing.
     */
    var onSelectTimeClick: (() -> Unit)? = null

    override fun bind(holder: PauseMentorCallPreferencesModelHolder) {
        super.bind(holder)
        // The callback is looked up at click time, so a value assigned after bind still takes
        // effect.
        holder.binding.selectTimeButton.setOnClickListener {
            onSelectTimeClick?.invoke()
        }
    }

    override fun unbind(holder: PauseMentorCallPreferencesModelHolder) {
        super.unbind(holder)
        holder.binding.selectTimeButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.mentor_pause_call_slot_preferences_banner
    }

    inner class PauseMentorCallPreferencesModelHolder : EpoxyHolder() {
        lateinit var binding: MentorPauseCallSlotPreferencesBannerBinding

        override fun bindView(itemView: View) {
            binding = MentorPauseCallSlotPreferencesBannerBinding.bind(itemView)
        }
    }
}
