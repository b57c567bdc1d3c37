/*
 * Epoxy card for a past session that offers a book-again action. bind derives a title and subtitle
 * from the session's educator and vertical, loads the educator avatar, tints the card with the
 * vertical's color, and wires two separate callbacks: one for the whole card and one for the
 * book-again button. SessionHolder caches its five child views once in bindView, so bind can
 * refill them each time the holder is reused.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.lmModel.getRoot
import com.quadator.livementorship.R
import com.quadator.livementorship.util.ColorHelper
import de.hdodenhof.circleimageview.CircleImageView

@EpoxyModelClass
abstract class SessionBookAgainModel : EpoxyModelWithHolder<SessionBookAgainModel.SessionHolder>() {

    @EpoxyAttribute
    lateinit var session: Session

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    lateinit var onBookAgainClick: () -> Unit

    override fun bind(holder: SessionHolder) {
        val educator = session.educator
        // Educator's full name, otherwise the root vertical's title
        val titleText = educator?.let { "${it.firstName} ${it.lastName}" } ?: session.vertical?.getRoot()?.title ?: "-"
        // Stays "-" unless both the root vertical and the session vertical's direct parent exist.
        // It combines the root's title with the parent's name, so a root titled "Design" under a
        // parent named "Arts" gives "Design in Arts".
        var subTitleText = "-"
        val vertical = session.vertical?.getRoot()
        val parentVertical = session.vertical?.parent

        if (vertical != null && parentVertical != null) {
            subTitleText = "${vertical.title} in ${parentVertical.name}"
        }

        val avatar = session.educator?.avatar
        // The image is cleared when there is no avatar because the holder is reused, and a
        // previous session's picture would otherwise stay visible.
        if (avatar != null) GlideLoader.load(Source.UrlSource(avatar), holder.avatarImage) else holder.avatarImage.setImageDrawable(null)
        holder.titleText.text = titleText
        holder.subTitleText.text = subTitleText
        holder.container.run {
            setCardBackgroundColor(ColorHelper.parse(session.vertical?.color))
        }
        holder.bookAgainButton.setOnClickListener { onBookAgainClick() }
        // The button has its own listener, so a tap on it fires onBookAgainClick instead of the
        // card's onClick.
        holder.container.setOnClickListener { onClick() }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_session_book_again
    }

    inner class SessionHolder : EpoxyHolder() {
        lateinit var container: MaterialCardView
        lateinit var titleText: TextView
        lateinit var subTitleText: TextView
        lateinit var bookAgainButton: Button
        lateinit var avatarImage: CircleImageView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            titleText = itemView.findViewById(R.id.title_text)
            subTitleText = itemView.findViewById(R.id.subtitle_text)
            bookAgainButton = itemView.findViewById(R.id.book_again_button)
            avatarImage = itemView.findViewById(R.id.avatar_image)
        }

    }
}
