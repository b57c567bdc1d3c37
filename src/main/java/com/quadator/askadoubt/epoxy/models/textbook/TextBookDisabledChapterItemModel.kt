/*
 * Shows a chapter with the disabled layout and attaches no click listener, so taps never reach
 * onItemClicked.
 */
package com.quadator.askadoubt.epoxy.models.textbook

import com.quadator.askadoubt.R

abstract class TextBookDisabledChapterItemModel : TextBookChapterItemModel() {
    override fun getDefaultLayout(): Int = R.layout.view_item_text_book_chapter_disabled

    override fun setClickListener(holder: ViewHolder) {
    }
}
