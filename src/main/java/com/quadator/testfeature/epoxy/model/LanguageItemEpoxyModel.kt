/*
 * Shows one language row with its name and a radio icon that reflects the selected attribute, and
 * forwards taps on the whole row to onClick.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestLanguageListItemBinding
import com.quadator.testfeature.ui.models.LanguageUiModel

@EpoxyModelClass
abstract class LanguageItemEpoxyModel : EpoxyModelWithHolder<LanguageItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: LanguageUiModel? = null

    /**
     * Read only when the row is tapped, so an unset callback fails at that moment with
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    var selected = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null model leaves the title, icon and listener unset.
        model?.let { item ->
            holder.binding.title.text = item.name
            // Tapping never changes selected here; the icon updates only when a model with a new
            // value is bound.
            holder.binding.radioButton.setImageResource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal)
            holder.binding.root.setOnClickListener {
                onClick()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.test_language_list_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: TestLanguageListItemBinding

        override fun bindView(itemView: View) {
            binding = TestLanguageListItemBinding.bind(itemView)
        }
    }
}
