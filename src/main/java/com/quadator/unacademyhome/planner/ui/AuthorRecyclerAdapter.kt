/*
 * Binds a fixed list of AuthorListItem rows into educator_layout cards for a RecyclerView. Each
 * bind does several things to the card. It routes the card's click to the AuthorClickListener with
 * that row's username. It forces a top margin of spacing_16 and keeps the card's other margins. It
 * shows or hides the name and tag views depending on whether they are blank. It loads the avatar
 * circle-cropped with a profile drawable. It hides the divider only on the last row.
 */
package com.quadator.unacademyhome.planner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

class AuthorRecyclerAdapter(private val context: Context,
                            private val imageLoader: ImageLoader,
                            private val listData: List<AuthorListItem>,
                            private val authorClickListener: AuthorClickListener) :
        RecyclerView.Adapter<AuthorRecyclerAdapter.AuthorItemListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorItemListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AuthorItemListViewHolder(inflater.inflate(R.layout.educator_layout, parent, false))
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(viewHolder: AuthorItemListViewHolder, position: Int) {
        val authorListItem: AuthorListItem = listData[position]
        val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewHolder.content.apply {
            setOnClickListener { authorClickListener.onAuthorClick(authorListItem.username) }
            // Left, right and bottom margins are copied from the card's current params when those
            // are margin params, otherwise 0; only the top is replaced, with spacing_16 truncated
            // to whole pixels.
            layoutParams.setMargins(
                    (viewHolder.content.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                            ?: 0,
                    this@AuthorRecyclerAdapter.context.resources.getDimension(R.dimen.spacing_16).toInt(),
                    (viewHolder.content.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                            ?: 0,
                    (viewHolder.content.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0,
            )
            setLayoutParams(layoutParams)
        }
        // Rows are recycled, so each branch sets visibility both ways; without the show call, a
        // title hidden for an earlier row would stay hidden.
        if (!authorListItem.name.isNullOrBlank()) {
            viewHolder.title.show()
            viewHolder.title.text = authorListItem.name
        } else viewHolder.title.hide()
        if (!authorListItem.tag.isNullOrBlank()) {
            viewHolder.description.show()
            viewHolder.description.text = authorListItem.tag
        } else viewHolder.description.hide()
        // A null avatar is passed as an empty URL, together with ic_profile as the source's
        // drawable.
        imageLoader.loadWithRequestOptions(
                Source.UrlSource(authorListItem.avatar.orEmpty(), R.drawable.ic_profile),
                viewHolder.avatar,
                RequestOptions.circleCropTransform()
        )
        // Example: with 5 items, position 4 is last and hides its divider, while positions 0 to 3
        // show theirs.
        if (position + 1 == listData.size)
            viewHolder.divider.hide() else viewHolder.divider.show()
    }

    /**
     * Looks up the card's child views once per holder so every bind reuses them.
     */
    inner class AuthorItemListViewHolder(itemLayoutView: View) :
            RecyclerView.ViewHolder(itemLayoutView) {
        var title: TextView = itemLayoutView.findViewById(R.id.educator_name)
        var description: TextView = itemLayoutView.findViewById(R.id.educator_details)
        val avatar: ImageView = itemLayoutView.findViewById(R.id.educator_avatar)
        val divider: View = itemLayoutView.findViewById(R.id.educator_item_divider)
        val content: RelativeLayout = itemLayoutView.findViewById(R.id.educator_content)
    }
}
