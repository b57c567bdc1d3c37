/*
 * Binds a fixed list of SyllabusListItem rows into inflated bs_syllabus_info_item views. The view
 * holder looks up its four child views once, and onBindViewHolder fills them for each position.
 * Blank texts are hidden, the divider is hidden after the last row, and the icon background is
 * tinted from the item's colour string. The list is kept as given, so the item count follows its
 * size.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

class SyllabusRecyclerAdapter(
    private val context: Context,
    private val listData: List<SyllabusListItem>,
) : RecyclerView.Adapter<SyllabusRecyclerAdapter.SyllabusItemListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyllabusItemListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SyllabusItemListViewHolder(
            inflater.inflate(
                R.layout.bs_syllabus_info_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(viewHolder: SyllabusItemListViewHolder, position: Int) {
        val item = listData[position]

        // The title and description are only shown and set when non-blank; otherwise they are
        // hidden.
        if(!item.title.isNullOrBlank()) {
            viewHolder.title.show()
            viewHolder.title.text = item.title
        } else {
            viewHolder.title.hide()
        }

        if(!item.description.isNullOrBlank()) {
            viewHolder.description.show()
            viewHolder.description.text = item.description
        } else {
            viewHolder.description.hide()
        }

        // Only the last row hides its divider. With three items, position 2 gives 2 + 1 == 3.
        if (position + 1 == listData.size) {
            viewHolder.divider.hide()
        } else {
            viewHolder.divider.show()
        }

        // A null or unparseable colour, or a circle drawable that is not a GradientDrawable,
        // throws here. The exception is swallowed, and the icon background is left unchanged.
        try {
            val drawable = ResourcesCompat
                .getDrawable(context.resources, R.drawable.circle, null) as GradientDrawable
            // mutate gives this drawable its own state, so setting its colour does not tint other
            // users of the same circle resource.
            drawable.mutate()
            drawable.setColor(Color.parseColor(item.color))
            viewHolder.icon.background = drawable
        } catch (e: Exception) { /*Ignore exception*/
        }
    }

    inner class SyllabusItemListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.syllabus_info_item_title)
        val description: TextView = view.findViewById(R.id.syllabus_info_item_description)
        val icon: TextView = view.findViewById(R.id.syllabus_info_item_icon)
        val divider: View = view.findViewById(R.id.syllabus_info_item_divider)
    }
}
