/*
 * Binds one compact solution row. Bind writes the title, subtitle, language tag, duration and
 * accuracy from a nullable SolutionItemData into a ViewItemSolutionSmallBinding, and sets a play
 * icon from a drawable resource id held in that data. The Holder builds its binding in bindView
 * before bind reads it, and unbind detaches the row's click listener.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.SolutionItemData
import com.quadator.askadoubt.databinding.ViewItemSolutionSmallBinding
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class ListSolutionSmallItemModel : EpoxyModelWithHolder<ListSolutionSmallItemModel.Holder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var solutionItemData: SolutionItemData? = null

    override fun getDefaultLayout() = R.layout.view_item_solution_small

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            root.setOnClickListener { onClick?.invoke() }
            title.setTextIfNotEmptyOrNull(solutionItemData?.title)
            subtitle.setTextIfNotEmptyOrNull(solutionItemData?.subtitle)
            solutionItemData?.languageTagIcon?.let { languageTag.setLanguageTagIcon(it.toInt()) }
            durationText.setTextIfNotEmptyOrNull(solutionItemData?.durationText)
            accuracyText.setTextIfNotEmptyOrNull(solutionItemData?.accuracyText)
            // The playIcon value is used as a drawable resource id and resolved with the icon
            // view's own context. When the data or its playIcon is null, the lambda is skipped and
            // setImageDrawable(null) clears any icon left from an earlier row.
            playIcon.setImageDrawable(solutionItemData?.playIcon?.let {
                ContextCompat.getDrawable(playIcon.context, it.toInt())
            })
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewItemSolutionSmallBinding
        override fun bindView(itemView: View) {
            binding = ViewItemSolutionSmallBinding.bind(itemView)
        }

    }
}
