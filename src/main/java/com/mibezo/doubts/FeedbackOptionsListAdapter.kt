/*
 * Shows each Option as a small list row whose checkbox icon, checked or unchecked, comes from its
 * isSelected flag. A click on a row passes that row's position to onClickAction. The adapter never
 * changes isSelected itself, so an icon changes only after the list is updated and the row is
 * bound again.
 */
package com.mibezo.doubts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibezo.R
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView
import java.util.ArrayList

class FeedbackOptionsListAdapter(
    val options: ArrayList<Option>,
    val onClickAction: (position: Int) -> Unit)
    : RecyclerView.Adapter<FeedbackOptionsListAdapter.ViewHolder>()
{
    inner class ViewHolder(
        val view: View, val onClickAction: (position: Int) -> Unit)
        : RecyclerView.ViewHolder(view)
    {
        fun bind(position: Int) {
            val item = options[position]

            val drawableId = if (item.isSelected) {
                R.drawable.ic_checkbox_selected_24
            } else {
                R.drawable.ic_checkbox_unselected_24
            }

            val drawable = ContextCompat.getDrawable(view.context, drawableId)
            val imageSource = ImageSource.DrawableObjectSource(drawable!!)

            // The row view is then cast to UnListSmallView, so feedback_option_item must inflate
            // to that type or binding throws.
            val listItem = ListItem.Small(
                null,
                item.name ?: "",
                imageSource,
                null,
                null
            )

            (view as UnListSmallView).setData(listItem)

            // The position is captured at bind time, so a click reports the index from the row's
            // last bind.
            view.setOnClickListener {
                onClickAction(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.feedback_option_item, parent, false)
        return ViewHolder(view, onClickAction)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
