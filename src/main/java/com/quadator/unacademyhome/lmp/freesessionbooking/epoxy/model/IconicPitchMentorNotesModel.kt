/*
 * Epoxy card for a session's mentor notes, showing a title, a subtitle, a round avatar and, when
 * present, the note body rendered from HTML. The holder attaches the view binding once. bind
 * pushes the current Data into it, and the title and subtitle order come from whichever branch the
 * mapper chose.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.util.parseHtmlText
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemFreeSessionMentorNoteModelBinding

@EpoxyModelClass
abstract class IconicPitchMentorNotesModel : EpoxyModelWithHolder<IconicPitchMentorNotesModel.MentorNotesHolder>() {

    class MentorNotesHolder : EpoxyHolder() {
        lateinit var binding: ItemFreeSessionMentorNoteModelBinding
        override fun bindView(itemView: View) {
            binding = ItemFreeSessionMentorNoteModelBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_free_session_mentor_note_model
    }

    /**
     * The generated subclass exposes this as a setter, and equality of Data drives Epoxy's
     * diffing.
     */
    @JvmField @EpoxyAttribute
    var data: Data? = null

    override fun bind(holder: MentorNotesHolder) {
        super.bind(holder)
        val binding = holder.binding
        data?.let { setData(binding, it) }
    }

    fun setData(binding: ItemFreeSessionMentorNoteModelBinding, data: Data) {
        binding.tvSessionTitle.setTextIfNotEmptyOrNull(data.title)
        binding.tvSessionSubtitle.setTextIfNotEmptyOrNull(data.subtitle)
        // The notes view is made visible only when there is note text; this method never hides it
        // in the empty case.
        if (data.mentorNotes.isNotEmpty()) {
            binding.notesContentTv.show()
            // The notes are parsed as HTML and trimmed, so whitespace around the markup does not
            // add blank space to the card.
            val trimHtml = parseHtmlText(data.mentorNotes)?.trim().toString()
            binding.notesContentTv.setTextIfNotEmptyOrNull(trimHtml)
        }

        binding.ivMentorAvatarNotes.setImageSource(ImageSource.UrlSource(data.iconUrl), listOf(CircleCrop()))
    }

    data class Data(
        val title: String,
        val subtitle: String,
        val iconUrl: String,
        var mentorNotes: String
    )
}
