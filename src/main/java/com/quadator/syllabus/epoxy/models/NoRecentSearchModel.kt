/*
 * Static empty-state row for when there are no recent searches; with no attributes, binding it
 * only shows syllabus_no_recent_search, and the holder keeps its binding and the item's context.
 */
package com.quadator.syllabus.epoxy.models

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusNoRecentSearchBinding

@EpoxyModelClass
abstract class NoRecentSearchModel : EpoxyModelWithHolder<NoRecentSearchModel.ViewHolder>() {

    override fun getDefaultLayout() = R.layout.syllabus_no_recent_search

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: SyllabusNoRecentSearchBinding
        lateinit var context: Context
        /**
         * Runs once per created item view, before any bind.
         */
        override fun bindView(itemView: View) {
            binding = SyllabusNoRecentSearchBinding.bind(itemView)
            context = itemView.context
        }
    }
}
