/*
 * Renders one educator search result as an UnEducatorSmallCard in an Epoxy list. bindView caches
 * the binding, the context and the name view, and makes the end image non-clickable. bind builds
 * the full name, a follower line from getFollowerString and a badge. A partner educator gets the
 * fixed partner badge, and everyone else gets the level badge built from educatorLevel.
 * Highlighting and the click listener run on every bind, whether data is null or not.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchHomeEducatorBinding
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQueryEducatorItemModel :
    EpoxyModelWithHolder<SearchQueryEducatorItemModel.SearchQueryEducatorItemViewHolder>() {

    class SearchQueryEducatorItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchHomeEducatorBinding
        lateinit var context: Context
        var tvEducatorTitle: TextView? = null
            private set

        override fun bindView(itemView: View) {
            binding = ItemSearchHomeEducatorBinding.bind(itemView)
            context = itemView.context

            // The end image may be absent from the layout. Marking it non-clickable keeps it from
            // consuming taps, so they can reach the root's click listener.
            val imgEnd: View? = binding.viewRoot.findViewById(R.id.img_end)
            imgEnd?.isClickable = false

            tvEducatorTitle = binding.viewRoot.findViewById(R.id.tv_name)
        }
    }

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null
    @EpoxyAttribute
    var educatorLevel: LevelData? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_search_query_educator
    }

    override fun bind(holder: SearchQueryEducatorItemViewHolder) {
        super.bind(holder)

        with(holder.binding.viewRoot) {
            data?.let {

                // The result is null when educatorLevel or its primary color is missing. A missing
                // badge URL still builds a badge and passes null into UrlSource.
                val levelData = educatorLevel?.let { level ->
                    level.color?.primary?.let { levelPrimaryColor ->
                        EducatorLevelData(
                            ImageSource.UrlSource(
                                level.asset?.badge
                            ),
                            levelPrimaryColor
                        )
                    }
                }
                // Pairs a bundled drawable with a fixed color string, and is used only when the
                // educator is a partner.
                val partner = EducatorLevelData(
                    ImageSource.DrawableSource(
                        R.drawable.ic_partner_educator_badge
                    ), "#6496BC"
                )
                // A missing count is treated as 0. getFollowerString turns 0 into no text unless
                // the educator is an ex-educator or a partner.
                val followersCount = it.data?.followersCount ?: 0
                val followerString = getFollowerString(holder.context, followersCount.toLong())
                val educatorName =
                    listOf(
                        it.data?.firstName ?: "",
                        it.data?.lastName ?: ""
                    ).joinToString(" ")
                setData(
                    UnEducatorSmallCard.Data(
                        educatorName,
                        it.data?.avatarImage(),
                        followers = followerString,
                        levelData = when {
                            // Partner status takes precedence over level data, so a partner who
                            // also has a level still shows the partner badge.
                            it.data?.isPartnerEducator.isTrue() -> partner
                            else -> levelData
                        }
                    )
                )
            }

            highlightQuery(holder, data?.highlightedWords)

            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    fun highlightQuery(holder: SearchQueryEducatorItemViewHolder, query: List<String>?) {
        holder.tvEducatorTitle?.highlightWords(query)
    }

    /**
     * The flags are read from the model's own data, and the branches are checked in order, so an
     * ex-educator flag beats partner status. For example, a partner with 1200 followers gets the
     * partner-with-followers string, filled with TextHelper.nFormatter(1200, 1). A non-partner
     * with 0 followers gets null, so the card receives no follower text.
     */
    fun getFollowerString(context: Context, followers: Long): String? {
        return when {
            data?.data?.isExEducator.isTrue() -> context.getString(R.string.search_ex_educator)
            data?.data?.isPartnerEducator.isTrue() && followers > 0 -> context.getString(R.string.search_partner_educator_x_followers, TextHelper.nFormatter(followers, 1))
            data?.data?.isPartnerEducator.isTrue() -> context.getString(R.string.search_partner_educator)
            followers > 0 -> context.getString(R.string.search_x_followers, TextHelper.nFormatter(followers, 1))
            else -> null
        }
    }
}
