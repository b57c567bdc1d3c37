/*
 * Renders one recent-search entry as a medium list row. bind turns the SearchQueryBlockItem
 * attribute into a title, a subtitle and a fixed recent-search icon, then sends taps on the row to
 * onClick. Both text helpers map the item's raw type through SearchQueryBlockItemType.fromValue
 * and pick a field or string resource for each type. User entries take their subtitle from
 * getEducatorSubText. The holder stores the view's binding and context in bindView, so bind relies
 * on the holder already being attached to a view.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.epoxy.model.SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder
import com.quadator.search.helper.SearchQueryBlockItemType
import com.quadator.search.helper.SyllabusLevel

@EpoxyModelClass
abstract class SearchQueryRecentSearchItemModel() :
    EpoxyModelWithHolder<SearchQueryRecentSearchItemViewHolder>() {
    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    /**
     * The row reuses the design-system medium list layout, which the holder's
     * RowUnListMediumBinding expects to bind against.
     */
    override fun getDefaultLayout(): Int = R.layout.row_un_list_medium


    override fun bind(holder: SearchQueryRecentSearchItemViewHolder) {
        super.bind(holder)
        // Title and subtitle are recomputed on every bind, so a recycled row always shows the
        // current data rather than text from its previous item.
        holder.binding.viewRoot.setData(
            ListItem.Medium(
                title = getRecentSearchTitle(),
                subText = getRecentSearchSubTitle(holder.context),
                imageStart = ImageSource.DrawableSource(R.drawable.ic_search_recent_search)
            )
        )

        holder.binding.viewRoot.setOnClickListener {
            onClick?.invoke()
        }
    }


    /**
     * Never returns null. The trailing elvis turns a null data, or any branch that yields null
     * because a nested field is missing, into an empty string, and UNKNOWN gives one directly.
     */
    fun getRecentSearchTitle() = data?.let {
        val recentItemType = SearchQueryBlockItemType.fromValue(it.type)
        when (recentItemType) {
            SearchQueryBlockItemType.PROGRAMME,
            SearchQueryBlockItemType.TEST_SERIES -> it.data?.programme?.name
            // Only non-null name parts are joined with a space. For example, "Asha" and null give
            // "Asha", and two nulls give an empty string.
            SearchQueryBlockItemType.USER -> listOfNotNull(it.data?.firstName, it.data?.lastName).joinToString(
                " "
            )
            SearchQueryBlockItemType.PLUS_LESSON -> it.data?.lesson?.name
            SearchQueryBlockItemType.BATCH -> it.data?.name
            SearchQueryBlockItemType.TOPOLOGY -> it.data?.name
            SearchQueryBlockItemType.SPECIAL_CLASS -> it.data?.name
            SearchQueryBlockItemType.GENERIC_CARD -> it.data?.name
            SearchQueryBlockItemType.COMBAT -> it.data?.name
            SearchQueryBlockItemType.STORE_CARD -> it.data?.title
            SearchQueryBlockItemType.UNKNOWN -> ""
        }
    } ?: ""

    /**
     * Unlike the title, this has no elvis fallback, so the subtitle is null when data is null, for
     * COMBAT and UNKNOWN, or when the chosen branch yields null.
     */
    fun getRecentSearchSubTitle(context: Context) = data?.let {
        val recentItemType = SearchQueryBlockItemType.fromValue(it.type)
        when (recentItemType) {
            SearchQueryBlockItemType.PROGRAMME -> context.getString(R.string.search_course)
            SearchQueryBlockItemType.USER -> getEducatorSubText(context)
            SearchQueryBlockItemType.TEST_SERIES -> context.getString(R.string.search_test)
            SearchQueryBlockItemType.PLUS_LESSON -> context.getString(R.string.search_lesson)
            SearchQueryBlockItemType.BATCH -> context.getString(R.string.search_batch)
            SearchQueryBlockItemType.TOPOLOGY -> {
                // A topology item is labelled subject or topic only when its level equals the
                // GROUP or TOPIC level. Any other level leaves the subtitle null.
                if (it.data?.level == SyllabusLevel.GROUP.level) {
                    context.getString(R.string.search_subject)
                } else if (it.data?.level == SyllabusLevel.TOPIC.level) {
                    context.getString(R.string.search_topic)
                } else {
                    null
                }
            }
            SearchQueryBlockItemType.SPECIAL_CLASS -> context.getString(R.string.search_free_class)
            SearchQueryBlockItemType.GENERIC_CARD -> it.data?.caption
            SearchQueryBlockItemType.STORE_CARD -> context.getString(R.string.quadator_store)
            SearchQueryBlockItemType.COMBAT,
            SearchQueryBlockItemType.UNKNOWN -> null
        }
    }

    /**
     * The flags are checked in a fixed order: ex-educator, then partner, then educator. The first
     * true flag wins, so an item marked both ex and partner shows the ex-educator label, and null
     * is returned when none match.
     */
    fun getEducatorSubText(context: Context): String? {
        return if (data?.data?.isExEducator.isTrue()) {
            context.getString(R.string.search_ex_educator)

        } else if (data?.data?.isPartnerEducator.isTrue()) {
            context.getString(R.string.search_partner_educator)

        } else if (data?.data?.isEducator.isTrue()) {
            context.getString(R.string.search_educator)

        } else null
    }

    /**
     * bindView caches the binding and the view's context so bind can fill the row and resolve
     * string resources without looking up views again.
     */
    class SearchQueryRecentSearchItemViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            binding = RowUnListMediumBinding.bind(itemView)
            context = itemView.context
        }

        lateinit var context: Context
        lateinit var binding: RowUnListMediumBinding

    }
}
