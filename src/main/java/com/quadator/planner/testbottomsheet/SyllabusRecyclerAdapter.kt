/*
 * Shows a fixed list of syllabus entries as rows from one item layout, each with a title, a
 * description, a colored circle icon and a divider. onCreateViewHolder inflates a row and its
 * holder finds the four views once. onBindViewHolder then fills them from listData by position,
 * hiding blank text and the last row's divider. The context is used only to load the circle
 * drawable for tinting.
 */
package com.quadator.planner.testbottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.testbottomsheet.data.local.SyllabusListItem

class SyllabusRecyclerAdapter(
    private val context: Context,
    private val listData: List<SyllabusListItem>
) :
    RecyclerView.Adapter<SyllabusRecyclerAdapter.SyllabusItemListViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SyllabusItemListViewHolder {
        return SyllabusItemListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bs_syllabus_info_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(viewHolder: SyllabusItemListViewHolder, position: Int) {
        val item = listData[position]
        // A null or blank value hides the view.
        if (item.title != null && !item.title.isNullOrBlank()) {
            viewHolder.title.show()
            viewHolder.title.text = item.title
        } else {
            viewHolder.title.hide()
        }
        if (item.description != null && !item.description.isNullOrBlank()) {
            viewHolder.description.show()
            viewHolder.description.text = item.description
        } else {
            viewHolder.description.hide()
        }
        // Only the last row hides its divider: with 3 items, position 2 gives 2 + 1 == 3.
        if (position + 1 == listData.size) {
            viewHolder.divider.hide()
        } else {
            viewHolder.divider.show()
        }
        // Tint the circle icon with the item's color; invalid colors are ignored
        try {
            val drawable = (ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.circle, null
            ) as GradientDrawable?)!!
            // mutate gives this row its own drawable state, so the color set below does not tint
            // other views that share the loaded circle.
            drawable.mutate()
            viewHolder.icon.background = drawable
            // The background is the same mutated instance, so coloring it after assignment still
            // shows. If parsing throws, the circle stays with its default fill.
            drawable.setColor(Color.parseColor(item.color))
        } catch (e: Exception) {
        }
    }

    inner class SyllabusItemListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView
        val description: TextView
        val icon: TextView
        val divider: View

        /**
         * The holder looks its views up once here, so rebinding reuses these references.
         */
        init {
            title = view.findViewById(R.id.syllabus_info_item_title)
            description = view.findViewById(R.id.syllabus_info_item_description)
            icon = view.findViewById(R.id.syllabus_info_item_icon)
            divider = view.findViewById(R.id.syllabus_info_item_divider)
        }
    }
}
