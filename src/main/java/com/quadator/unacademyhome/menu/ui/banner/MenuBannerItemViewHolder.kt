/*
 * Holds one banner row's image view, looked up once; the cast throws if iv_banner_item is missing
 * or is not an AppCompatImageView.
 */
package com.quadator.unacademyhome.menu.ui.banner

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.quadator.unacademyhome.R

class MenuBannerItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val imageView: AppCompatImageView = itemView.findViewById<View?>(R.id.iv_banner_item) as AppCompatImageView
}
