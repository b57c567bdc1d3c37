/*
 * Renders one search result for a special class as a small card and forwards taps on it to a
 * callback. Epoxy calls bindView on the holder once per inflated view, which caches the context,
 * the view binding and the title text view. Epoxy then calls bind each time the model is shown: it
 * builds the card data from the nested class, its programme and its author, sets the data on the
 * root view, and highlights the query words in the title. Fields marked @EpoxyAttribute take part
 * in the model equality that Epoxy uses to decide whether to rebind.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.search.R
import com.quadator.search.data.SearchQueryBlockItem
import com.quadator.search.databinding.ItemSearchQueryFreeClassBinding
import com.quadator.search.helper.ClassHelper
import com.quadator.search.helper.SpecialClassStatus
import com.quadator.search.helper.highlightWords

@EpoxyModelClass
abstract class SearchQueryFreeClassItemModel :
    EpoxyModelWithHolder<SearchQueryFreeClassItemModel.SearchQueryFreeClassItemViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: SearchQueryBlockItem? = null

    override fun getDefaultLayout(): Int = R.layout.item_search_query_free_class

    override fun bind(holder: SearchQueryFreeClassItemViewHolder) {
        super.bind(holder)
        holder.binding.viewRoot.apply {
            // When the block item or its nested class is null, setData is skipped and the recycled
            // card keeps whatever it showed last; only the click listener is set.
            val specialClass = data?.data
            if (specialClass != null) {
                val startTimeMs = specialClass.programme?.startsAt
                // The status shown comes from the start and end times: a LIVE class shows as TODAY
                // and every other type shows as COMPLETED.
                val classType = ClassHelper.getClassTypeFromTime(startTimeMs, specialClass.programme?.endsAt)
                // Each missing field falls back to an empty string, or to the placeholder drawable
                // for the image; a null date string becomes empty.
                val card = UnSpecialClassSmallCard.Data(
                    avatarSource = specialClass.programme?.coverImage() ?: ImageSource.DrawableSource(R.drawable.placeholder),
                    educator = specialClass.author?.fullName ?: "",
                    topicGroup = specialClass.programme?.topicGroups?.firstOrNull()?.name ?: "",
                    title = specialClass.name ?: "",
                    status = classType.getClassStatusForDisplay(),
                    languageCode = specialClass.language,
                    date = ClassHelper.getClassTime(
                        holder.context,
                        specialClass.programme?.startsAt,
                        specialClass.programme?.endsAt,
                    ).orEmpty()
                )
                setData(card)
                // Runs after setData, so the highlight is applied to the title that was just set.
                holder.highlightQuery(data?.highlightedWords)
            }
            // The listener reads onClick when tapped, not when bound, so a null callback makes the
            // tap do nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Does nothing if tv_title was not found in the layout, which leaves tvLessonTitle null.
     */
    fun SearchQueryFreeClassItemViewHolder.highlightQuery(list: List<String>?) {
        this.tvLessonTitle?.highlightWords(list)
    }

    fun SpecialClassStatus.getClassStatusForDisplay() = when (this) {
        SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
        else -> UnSpecialClassStatus.COMPLETED
    }

    class SearchQueryFreeClassItemViewHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var binding: ItemSearchQueryFreeClassBinding
        var tvLessonTitle: TextView? = null
            private set

        /**
         * Called once per created view, before any bind; bind reads these lateinit fields and
         * throws if bindView has not run first.
         */
        override fun bindView(itemView: View) {
            context = itemView.context
            binding = ItemSearchQueryFreeClassBinding.bind(itemView)
            tvLessonTitle = binding.viewRoot.findViewById(R.id.tv_title)
        }
    }
}
