/*
 * Search-result row on row_un_list_medium: bind fills the row from data, routes taps on both the
 * root and viewRoot to onClick, makes the row non-interactive when onClick is null, and highlights
 * highlightWords in the title text view found inside viewRoot.
 */
package com.quadator.syllabus.epoxy.models

import android.content.Context
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListMediumBinding
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.syllabus.R
import com.quadator.syllabus.helpers.highlightWords

@EpoxyModelClass
abstract class SearchQueryItemModel : EpoxyModelWithHolder<SearchQueryItemModel.SearchQueryLessonItemViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    /**
     * Words to mark in the title; null is passed through to highlightWords unchanged.
     */
    @EpoxyAttribute
    var highlightWords: List<String>? = null

    override fun getDefaultLayout() = R.layout.row_un_list_medium

    override fun bind(holder: SearchQueryLessonItemViewHolder) {
        super.bind(holder)
        holder.binding.root.let {
            // Null data leaves the row showing whatever it last displayed.
            data?.let { data ->
                it.setData(data)
            }
            it.setOnClickListener {
                onClick?.invoke()
            }
            // Items without a click action are made non-interactive
            if (onClick != null) {
                it.addTapEffect()
                it.isFocusable = true
            } else {
                it.isClickable = false
                it.isFocusable = false
            }
        }
        highlightQuery(holder, highlightWords)
        // viewRoot gets its own listener too, so a tap it consumes still reaches onClick.
        holder.binding.viewRoot.setOnClickListener {
            onClick?.invoke()
        }
        // Setting the listener makes viewRoot clickable, so a row without a click action is reset here.
        holder.binding.viewRoot.isClickable = onClick != null
    }

    /**
     * A null tvLessonTitle skips highlighting; a null list is handed to highlightWords as is.
     */
    fun highlightQuery(holder: SearchQueryLessonItemViewHolder, highlightWords: List<String>?) {
        holder.tvLessonTitle?.highlightWords(highlightWords)
    }

    class SearchQueryLessonItemViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListMediumBinding
        lateinit var context: Context
        /**
         * The setter is private, so only bindView assigns it.
         */
        var tvLessonTitle: TextView? = null
        private set

        override fun bindView(itemView: View) {
            context = itemView.context
            binding = RowUnListMediumBinding.bind(itemView)
            // Null when viewRoot has no tv_title descendant, which makes highlightQuery do
            // nothing.
            tvLessonTitle = binding.viewRoot.findViewById(R.id.tv_title)
        }
    }
}
