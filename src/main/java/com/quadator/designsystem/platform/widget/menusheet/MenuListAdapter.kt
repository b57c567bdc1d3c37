/*
 * Shows MenuSheetItemData rows in a RecyclerView and reports taps to an optional callback as the
 * tapped row's adapter position. ListAdapter diffs submitted lists with the callback below, and
 * each bind fills title and count from getItem. The bind also picks primary or secondary text
 * colors and green dot visibility from isSelected. The view holder is an inner class so it can
 * reach the adapter's listener and getItem.
 */
package com.quadator.designsystem.platform.widget.menusheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.MenuSheetItemBinding
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show

class MenuListAdapter(val itemClickListener: ((Int) -> Unit?)? = null) :
    ListAdapter<MenuSheetItemData, MenuListAdapter.MenuListViewHolder>(object :
        DiffUtil.ItemCallback<MenuSheetItemData>() {
        /**
         * Items match only when every field is equal, so an item whose isSelected flips counts as
         * a different item rather than a changed one.
         */
        override fun areItemsTheSame(
            oldItem: MenuSheetItemData,
            newItem: MenuSheetItemData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MenuSheetItemData,
            newItem: MenuSheetItemData
        ): Boolean {
            // A data class toString lists all fields, so this gives the same result as equality:
            // ("Inbox","3",true) and ("Inbox","3",false) differ in the isSelected text.
            return oldItem.toString() == newItem.toString()
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuListViewHolder {
        return MenuListViewHolder(
            MenuSheetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MenuListViewHolder, position: Int) {
        holder.bind(position)
    }

    // Calls bind with the position, not the item, so it reads data through the outer adapter's
    // getItem.
    inner class MenuListViewHolder(private val binding: MenuSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, not per bind, and reads adapterPosition when
            // tapped, so the position is the holder's current one rather than the one it was bound
            // at.
            binding.root.setOnClickListener {
                itemClickListener?.invoke(adapterPosition)
            }
        }

        fun bind(position: Int) {
            val data = getItem(position)
            binding.apply {
                tvTitle.text = data.title
                tvCount.text = data.count
                // Both branches set both colors and the dot state because recycled holders keep
                // the previous row's styling.
                if (data.isSelected) {
                    tvTitle.setTextColor(
                        MaterialColors.getColor(
                            tvTitle,
                            R.attr.colorTextPrimary
                        )
                    )
                    tvCount.setTextColor(
                        MaterialColors.getColor(
                            tvCount,
                            R.attr.colorTextPrimary
                        )
                    )
                    greenDotView.show()
                } else {
                    tvTitle.setTextColor(
                        MaterialColors.getColor(
                            tvTitle,
                            R.attr.colorTextSecondary
                        )
                    )
                    tvCount.setTextColor(
                        MaterialColors.getColor(
                            tvCount,
                            R.attr.colorTextSecondary
                        )
                    )
                    // The dot is made invisible rather than removed, presumably keeping its space
                    // so rows stay aligned.
                    greenDotView.invisible()
                }
            }
        }
    }
}
