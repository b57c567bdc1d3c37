/*
 * Epoxy model for a past-session card that offers a book-again action. bind derives the title,
 * subtitle, avatar and card color from the session, then wires both click listeners. unbind clears
 * those listeners so a recycled view cannot call another row's callbacks. When session is null,
 * the text, image and color steps are skipped and the views keep whatever was last bound, but the
 * listeners are still set.
 */
package com.quadator.livementorship.epoxy_models.home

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
    var session: Session? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onBookAgainClick: (() -> Unit)? = null

    override fun bind(holder: SessionHolder) {
        val session = session
        if (session != null) {
            val educator = session.educator
            // With an educator, the title is their first and last name joined by a space. Without
            // one, it falls back to the root vertical's title, and to "-" if that is missing too.
            val title = if (educator != null) {
                "${session.educator?.firstName} ${session.educator?.lastName}"
            } else {
                session.vertical?.getRoot()?.title ?: "-"
            }

            val root = session.vertical?.getRoot()
            val parent = session.vertical?.parent
            // The subtitle needs both the root and the parent. For example, root title "Design"
            // with parent name "UX" gives "Design in UX"; if either is missing, the subtitle is
            // "-".
            val subtitle = if (root != null && parent != null) {
                root.title + " in " + parent.name
            } else "-"

            val avatar = session.educator?.avatar
            // Clearing the drawable when there is no avatar stops a recycled holder from showing
            // the previous educator's picture.
            if (avatar != null) GlideLoader.load(
                Source.UrlSource(avatar),
                holder.avatarImage
            ) else holder.avatarImage.setImageDrawable(null)
            holder.titleText.text = title
            holder.subTitleText.text = subtitle
            holder.container.setCardBackgroundColor(ColorHelper.parse(session.vertical?.color))
        }
        // Each listener reads its callback when tapped, so a null onBookAgainClick or onClick
        // makes that tap do nothing.
        holder.bookAgainButton.setOnClickListener {
            onBookAgainClick?.let { it() }
        }
        holder.container.setOnClickListener {
            onClick?.let { it() }
        }
    }

    override fun unbind(holder: SessionHolder) {
        super.unbind(holder)
        holder.bookAgainButton.setOnClickListener(null)
        holder.container.setOnClickListener(null)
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
