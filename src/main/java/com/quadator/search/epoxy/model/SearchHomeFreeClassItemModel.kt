/*
 * Renders one free special class as a large card. The bound Datum is mapped to
 * UnSpecialClassLargeCard.Data, with status and date text derived from its start and end times
 * through ClassHelper. The holder caches the binding and Context in bindView, which bind depends
 * on. Missing text fields fall back to empty strings so the card always receives non-null titles.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.search.R
import com.quadator.search.data.Datum
import com.quadator.search.databinding.ItemSearchHomeFreeClassBinding
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.SpecialClassStatus

abstract class SearchHomeFreeClassItemModel: EpoxyModelWithHolder<SearchHomeFreeClassItemModel.SearchHomeFreeClassItemViewHolder>() {

    @EpoxyAttribute
    var data: Datum? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    companion object {
        const val LPSS_BEST_CLASSES_CAROUSEL = "Best Classes Carousel"
    }

    override fun getDefaultLayout(): Int = R.layout.item_search_home_free_class

    override fun bind(holder: SearchHomeFreeClassItemViewHolder) {
        super.bind(holder)
        val layout = holder.binding.viewRoot
        data?.run {
            // Only a LIVE result maps to TODAY below. Every other status, including any null the
            // helper returns, shows as COMPLETED.
            val classStatus = ClassHelper.getClassTypeFromTime(startsAt, endsAt)
            // Only the first topic group is shown. The educator name drops null or empty parts, so
            // a lone last name appears without a leading space. viewCount stays null when there is
            // no next session.
            layout.setData(
                UnSpecialClassLargeCard.Data(
                    avatarSource = ImageSource.UrlSource(coverPhoto, placeHolderDrawable = R.drawable.default_thumbnail),
                    languageCode = language,
                    topicGroup = topicGroups?.firstOrNull()?.name ?: "",
                    title = name?:"",
                    educator = listOf(author?.firstName, author?.lastName).filter { !it.isNullOrEmpty() }.joinToString(" "),
                    date = ClassHelper.getClassTime(holder.context, startsAt, endsAt) ?: "",
                    status = if (classStatus == SpecialClassStatus.LIVE) UnSpecialClassStatus.TODAY else UnSpecialClassStatus.COMPLETED,
                    viewCount = nextSession?.properties?.attendance
                )
            )
            // The listener is attached only when data is non-null. With null data, a reused view
            // keeps whatever listener it already had.
            layout.setOnClickListener { onClick?.invoke() }
        }
    }

    class SearchHomeFreeClassItemViewHolder : EpoxyHolder() {

        lateinit var binding: ItemSearchHomeFreeClassBinding
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding = ItemSearchHomeFreeClassBinding.bind(itemView)
            context = itemView.context
        }
    }
}
