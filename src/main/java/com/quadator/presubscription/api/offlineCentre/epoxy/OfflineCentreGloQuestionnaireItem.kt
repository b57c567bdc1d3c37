/*
 * Epoxy model for a selectable questionnaire option row with a title, an optional subtitle, info
 * rows and a toggle that is a radio by default. The toggle only displays state: its checked value
 * comes from isSelected, and the row itself receives taps. unbind empties the info container and
 * clears the listener, so a recycled view carries nothing from this model.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.OfflineCentreModeQuestionnaireItemBinding
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreDescriptionInfoItemData
import com.quadator.presubscription.api.offlineCentre.util.bindInfoItems

@EpoxyModelClass
abstract class OfflineCentreGloQuestionnaireItem :
    EpoxyModelWithHolder<OfflineCentreGloQuestionnaireItem.Holder>() {

    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var subTitle: String? = null
    @EpoxyAttribute
    var infoItems: List<OfflineCentreDescriptionInfoItemData>? = null

    @EpoxyAttribute
    @JvmField
    var isSelected: Boolean = false

    /**
     * Left out of the model hash, so a new callback alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var type: UnToggleType = UnToggleType.RADIO

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_mode_questionnaire_item
    }

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            // A null title shows as empty text.
            titleText.text = title ?: ""
            subTitleText.setTextIfNotEmptyOrNull(subTitle)
            infoContainer.bindInfoItems(infoItems)
            toggleButton.setToggleType(type)
            toggleButton.setChecked(isSelected)
            // With the toggle not clickable, taps on it reach the row listener, so its checked
            // state changes only when the model is rebound with a new isSelected.
            toggleButton.setClickable(false)
            // The callback gets the state before the tap, for example true when the option is
            // already selected. Working out the new selection is left to the caller.
            root.setOnClickListener { onItemClick?.invoke(toggleButton.isChecked) }
        }
    }

    override fun unbind(holder: Holder) {
        // Views added by bindInfoItems are removed here so a reused container does not keep this
        // model's rows.
        holder.binding.infoContainer.removeAllViews()
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreModeQuestionnaireItemBinding

        override fun bindView(itemView: View) {
            binding = OfflineCentreModeQuestionnaireItemBinding.bind(itemView)
            itemView.addTapEffect()
        }
    }
}
