/*
 * Epoxy model for the card shown after a session ends, with a title, a subtitle, optional educator
 * notes and two action buttons. bind passes non-null data to setData, which picks the notes layout
 * or the plain icon depending on whether noteText is empty, then attaches both click handlers.
 * unbind detaches those handlers before the view is reused. The @EpoxyAttribute fields are the
 * properties Epoxy sets on the generated subclass and compares when diffing models.
 */
package com.quadator.discover.lmpfreesession.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpFreeUserPostSessionCardBinding

@EpoxyModelClass
abstract class LmpFreeSessionCompletedCardModel : EpoxyModelWithHolder<LmpFreeSessionCompletedCardModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null
    @EpoxyAttribute
    var onStudyPlanButtonClick: (() -> Unit)? = null
    @EpoxyAttribute
    var onGetIconicSubscriptionClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // Null data returns before any view is changed, so a recycled view keeps its previous
            // content.
            val data = data ?: return
            setData(this, data)
        }
    }

    fun setData(binding: LmpFreeUserPostSessionCardBinding, data: Data) {
        with(binding) {
            tvPostSessionTitle.text = data.title
            tvPostSessionSubtitle.text = data.subtitle
            // The notes layout, image layout and avatar are only shown when noteText is
            // non-empty. Otherwise they are hidden and the icon is shown.
            if (data.noteText.isNotEmpty()) {
                // Each branch sets the visibility of the icon, the image layout and the notes
                // layout explicitly, because a recycled view keeps whatever visibility its last
                // model left.
                ivPostSessionIcon.hide()
                sessionImageLayout.show()
                mentorNotesLayout.show()
                // The note text is parsed as HTML, and its surrounding whitespace is trimmed
                // before display.
                mentorNotesTv.text = TextHelper.parseHtmlText(data.noteText)?.trim().toString()

                // The avatar is loaded from the URL and cropped to a circle.
                ivMentorAvatar.setImageSource(
                    source = ImageSource.UrlSource(data.educatorImageUrl),
                    transformations = listOf(CircleCrop())
                )
            } else {
                ivPostSessionIcon.show()
                sessionImageLayout.hide()
                mentorNotesLayout.hide()
            }
            studyPlanBtn.setOnClickListener { onStudyPlanButtonClick?.invoke() }
            btnIconicSubscription.setOnClickListener { onGetIconicSubscriptionClick?.invoke() }
        }
    }

    override fun unbind(holder: Holder) {
        with(holder.binding) {
            // Both listeners are removed so the reused view holds no reference to this model's
            // lambdas.
            studyPlanBtn.setOnClickListener(null)
            btnIconicSubscription.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.lmp_free_user_post_session_card

    class Holder : EpoxyHolder() {

        lateinit var binding: LmpFreeUserPostSessionCardBinding

        override fun bindView(itemView: View) {
            binding = LmpFreeUserPostSessionCardBinding.bind(itemView)
        }
    }

    data class Data(
        val title: String,
        val subtitle: String,
        val noteText: String,
        val educatorImageUrl: String
    )
}
