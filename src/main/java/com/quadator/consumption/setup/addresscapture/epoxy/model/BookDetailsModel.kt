/*
 * Hosts Compose content in an Epoxy row. The holder binds the book_details_block layout, and bind
 * sets the content of bookDetailsBlock to the composable that notesComposable supplies for
 * composableData. Both attributes are nullable, and the note detail is drawn only when both are
 * set.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.BookDetailsBlockBinding
import com.quadator.notes.api.NotesComposable
import com.quadator.notes.api.data.local.PhysicalNoteDetail

@EpoxyModelClass
abstract class BookDetailsModel : EpoxyModelWithHolder<BookDetailsModel.BookDetailsViewHolder>() {

    @EpoxyAttribute
    var notesComposable: NotesComposable? = null

    @EpoxyAttribute
    var composableData: PhysicalNoteDetail? = null

    override fun bind(holder: BookDetailsViewHolder) {
        super.bind(holder)
        holder.binding.bookDetailsBlock.setContent {
            // The null checks run inside the content lambda. The lambda is still set when either
            // value is null and then emits nothing, rather than keeping earlier content.
            composableData?.let { noteData -> notesComposable?.GetNoteDetailDataComposable(noteData) }
        }
    }

    override fun getDefaultLayout() = R.layout.book_details_block

    inner class BookDetailsViewHolder : EpoxyHolder() {
        lateinit var binding: BookDetailsBlockBinding
        override fun bindView(itemView: View) {
            binding = BookDetailsBlockBinding.bind(itemView)
        }
    }
}
