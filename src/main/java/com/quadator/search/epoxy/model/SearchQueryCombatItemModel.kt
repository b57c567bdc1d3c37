/*
 * Renders one combat search result as an UnCombatCard inside an Epoxy list. Epoxy calls bindView
 * once per holder to cache the binding, the context and the title TextView. It then calls bind
 * each time the model is shown. bind builds the card data from the nested item, passes the
 * highlighted words to the cached title view and attaches the click callback.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.combat.UnCombatCard
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryCombatBinding
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQueryCombatItemModel :
    EpoxyModelWithHolder<SearchQueryCombatItemModel.SearchQueryCombatItemViewHolder>() {

    class SearchQueryCombatItemViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSearchQueryCombatBinding
        lateinit var context: Context
        /**
         * Looked up by id inside the card's root view. It stays null if the layout has no view
         * with that id, and then highlighting is skipped.
         */
        var tvCombatTitle: TextView? = null
            private set

        override fun bindView(itemView: View) {
            binding = ItemSearchQueryCombatBinding.bind(itemView)
            context = itemView.context
            tvCombatTitle = binding.viewRoot.findViewById(R.id.tv_uc_title)
        }
    }

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_search_query_combat
    }

    override fun bind(holder: SearchQueryCombatItemViewHolder) {
        super.bind(holder)

        with(holder.binding.viewRoot) {

            // Card data is set only when data is present. Highlighting and the click listener
            // below are applied either way, and highlighting gets a null word list when data is
            // null.
            data?.let {

                // A missing first or last name becomes an empty string before joining, so an item
                // with no author names yields a single space.
                val authorName = listOf(
                    it.data?.author?.firstName ?: "",
                    it.data?.author?.lastName ?: ""
                ).joinToString(" ")
                val authorsCount = it.data?.authorsCount ?: 0
                // The count includes the named author. For example, authorsCount 4 formats the
                // "others" string with 3, while 0 or 1 gives an empty suffix.
                val othersCount = if (authorsCount > 1) {
                    holder.context.getString(R.string.search_and_x_others, authorsCount - 1)
                } else {
                    ""
                }

                // The two false flags are positional arguments. The last argument is the author
                // name, a space, then the others suffix.
                setData(
                    UnCombatCard.Data(
                        it.data?.name ?: "",
                        ClassHelper.getCombatTime(
                            holder.context,
                            it.data?.programme?.startsAt
                        ),
                        false,
                        false,
                        listOf(
                            authorName,
                            othersCount
                        ).joinToString(" ")
                    )
                )
            }

            highlightQuery(holder, data?.highlightedWords)

            // onClick is read when the tap happens, so a null callback at that moment makes the
            // tap do nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    fun highlightQuery(holder: SearchQueryCombatItemViewHolder, query: List<String>?) {
        holder.tvCombatTitle?.highlightWords(query)
    }
}
