/*
 * Binds one selectable language row. The title shows the language's displayName, the radio icon
 * reflects the selected attribute, and a tap calls onClick. Nothing is set when model is null, and
 * unbind removes the row's click listener.
 */
package com.quadator.practice.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.practice.R
import com.quadator.practice.data.models.response.PracticeLanguagesResponse
import com.quadator.practice.databinding.PracticeLanguageListItemBinding

@EpoxyModelClass(layout = R.layout.practice_language_list_item)
internal abstract class PracticeLanguageItemEpoxyModel :
    EpoxyModelWithHolder<PracticeLanguageItemEpoxyModel.Holder>() {
    @EpoxyAttribute
    var model: PracticeLanguagesResponse.AvailableLanguage? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        model?.let {
            holder.binding.run {
                title.text = it.displayName
                // The drawable depends on selected alone, so a change in selection shows only
                // after the model is rebuilt with the new value.
                radioButton.setImageResource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal)
            }
            holder.binding.root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener keeps a recycled row from invoking this model's onClick.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    public override fun getDefaultLayout(): Int = R.layout.practice_language_list_item

    class Holder : EpoxyHolder() {
        lateinit var binding: PracticeLanguageListItemBinding

        override fun bindView(itemView: View) {
            binding = PracticeLanguageListItemBinding.bind(itemView)
        }
    }
}
