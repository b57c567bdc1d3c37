/*
 * A paged list of search-result locators for a reader. Each row shows the matched text in bold on
 * a tinted span, followed by the text after the match. Tapping a row passes the view and its
 * locator to the Listener.
 */
package com.quadator.documentreader.search

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.documentreader.R
import com.quadator.documentreader.databinding.ItemRecycleSearchBinding
import com.quadator.documentreader.utils.ThemeHelper
import com.quadator.documentreader.utils.singleClick
import org.readium.r2.shared.publication.Locator

class SearchResultAdapter(private var listener: Listener) :
    PagingDataAdapter<Locator, SearchResultAdapter.ViewHolder>(ItemCallback()) {

    interface Listener {
        fun onItemClicked(view: View, locator: Locator)
    }

    /**
     * Both checks use plain Locator equality. Any change to a locator makes DiffUtil treat it as a
     * different item, not as an updated row.
     */
    class ItemCallback : DiffUtil.ItemCallback<Locator>() {
        override fun areItemsTheSame(
            oldItem: Locator,
            newItem: Locator
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Locator,
            newItem: Locator
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ItemRecycleSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val textView: AppCompatTextView

        init {
            textView = binding.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecycleSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet. Those rows are returned
        // from unbound.
        val item = getItem(position) ?: return
        // Both fragments are escaped before being wrapped in markup, so characters such as "<" in
        // the match show as text. A null highlight or after becomes empty. For example, highlight
        // "a<b" with after " c" shows a bold "a<b" followed by " c". The text before the match is
        // not shown.
        val styledText = if (ThemeHelper.isNightModeActive(holder.textView.context)) {
            "<span style=\"background:#6D6343;\"><b>${Html.escapeHtml(item.text.highlight ?: "")}</b></span>${Html.escapeHtml(item.text.after ?: "")}"
        } else {
            "<span style=\"background:#FFEFD8;\"><b>${Html.escapeHtml(item.text.highlight ?: "")}</b></span>${Html.escapeHtml(item.text.after ?: "")}"
        }

        // API 24 and above use the flag-taking overload. Older versions fall back to the
        // deprecated single-argument form.
        @Suppress("DEPRECATION") val fromHtml: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    styledText,
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                Html.fromHtml(styledText)
            }

        holder.textView.text = fromHtml
        // The base colour is applied only in dark mode. Otherwise the row keeps the layout's
        // background.
        if (isDarkModeOn(holder.textView.context)) {
            holder.itemView.setBackgroundColor(
                MaterialColors.getColor(
                    holder.itemView,
                    R.attr.colorBase1
                )
            )
        }
        // The click handler is set again on every bind, so it captures the locator for the current
        // position.
        holder.itemView.singleClick {
            listener.onItemClicked(
                it,
                item
            )
        }
    }
}
