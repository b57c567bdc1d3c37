/*
 * Epoxy model for one selectable educator row, or an "All" row when educatorData is null. bind
 * fills the name (optionally highlighted), the upcoming-batch subtitle, an optional header and an
 * avatar with an optional level badge, then syncs toggleView with selected. Taps on the row or the
 * toggle force the toggle checked and report its state through onClick. unbind clears both
 * listeners so recycled views drop the old callbacks.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.data.remote.Educator
import com.quadator.browse.databinding.EducatorSelectionItemBinding
import com.quadator.consumption.basestylemodule.extensions.highlightWords
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

abstract class EducatorSelectionItemModel : EpoxyModelWithHolder<EducatorSelectionItemModel.Holder>() {

    var educatorData: Educator? = null
    /**
     * Applied to the toggle on every bind; clicks never write back to this field, so the owner
     * must supply the new value in a later model.
     */
    var selected = false
    var headerText: String? = null
    var levelData: LevelData? = null
    var highlightKeywords: Boolean = true
    var onClick: (Boolean) -> Unit = {}


    override fun getDefaultLayout(): Int = R.layout.educator_selection_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.root.addTapEffect()
        with(binding.tvText) {
            // A null educator stands for the "All" entry; otherwise the first and last names are
            // joined with a space.
            text = educatorData?.run { "$firstName $lastName" } ?: "All"
            if (highlightKeywords) {
                highlightWords(educatorData?.highlightedWords)
            }
        }
        binding.tvSubtext.apply {
            text = String.format(
                binding.root.context.getString(R.string.upcoming_batch_count),
                educatorData?.upcomingBatchCount?.takeIf { it > 0 }?.toString() ?: "No"
            )
            // The "All" row has no educator, so its subtitle is hidden.
            when (educatorData) {
                null -> hide()
                else -> show()
            }
        }
        // Any non-null headerText, even an empty one, shows the header; null hides it so a
        // recycled row loses an earlier header.
        headerText?.let {
            binding.tvHeader.text = it
            binding.tvHeader.show()
        } ?: binding.tvHeader.hide()

        // A badge is built only when both levelData and its primary colour exist; a missing badge
        // URL is still passed on as null.
        val levelData = this.levelData?.let { level ->
            level.color?.primary?.let { primary ->
                EducatorLevelData(ImageSource.UrlSource(level.asset?.badge), primary)
            }
        }
        binding.avatar.setData(
            Data(
                image =
                if (educatorData != null)
                    ImageSource.UrlSource(
                        educatorData?.avatar ?: educatorData?.oldAvatar,
                        R.drawable.ic_educator_small_placeholder,
                        cornerRadius = CornerRadius.RADIUS_50_PERCENT
                    )
                else ImageSource.DrawableSource(R.drawable.ic_educator_all_icon),
                levelData = levelData
            )
        )
        binding.toggleView.setChecked(selected, false)
        // Both click paths call setChecked(true) first, then pass isChecked as read after it, so a
        // tap here never unchecks the toggle.
        binding.root.setOnClickListener {
            binding.toggleView.setChecked(true)
            onClick(binding.toggleView.isChecked)
        }
        binding.toggleView.setOnClickListener {
            binding.toggleView.setChecked(true)
            onClick(binding.toggleView.isChecked)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.toggleView.setOnClickListener(null)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: EducatorSelectionItemBinding
        override fun bindView(itemView: View) {
            binding = EducatorSelectionItemBinding.bind(itemView)
        }
    }
}
