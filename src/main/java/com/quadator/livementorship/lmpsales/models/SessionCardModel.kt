/*
 * Renders one mentor-session card in an Epoxy list from a Datum, showing the mentor's name and
 * avatar, a subheading with the start time, and an optional brochure-download block. Epoxy sets
 * the four attributes and calls ItemHolder.bindView once to look up the views. It then calls bind,
 * which runs each setup helper against that holder. The download block is toggled as a unit by
 * hideDownloads, and its button hands the first brochure URL to the caller-supplied downloadPdf
 * callback. Visibility is set in both directions so a reused holder does not keep an earlier
 * item's state.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.util.DateHelper
import com.quadator.livementorship.lmpsales.util.TextHelper
import java.util.Calendar

abstract class SessionCardModel : EpoxyModelWithHolder<SessionCardModel.ItemHolder>() {

    override fun getDefaultLayout(): Int = R.layout.session_card_lmp

    /**
     * Session record behind the card, read through safe calls everywhere. A null Datum hides the
     * name, subheading and download block, and loads the image with a null avatar.
     */
    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var extraBlockInfo: ExtraBlockInfo? = null

    /**
     * Receives the first brochure URL when the download button is tapped; while it is null, taps
     * do nothing.
     */
    @EpoxyAttribute
    var downloadPdf: ((String) -> Unit)? = null

    override fun bind(holder: ItemHolder) {
        setupEducatorName(holder)
        setupEducatorImage(holder)
        setupSubHeading(holder)
        // The block shows only when brochureUrl is non-null and non-empty; an empty list hides it
        // just as null does.
        if (data?.brochureUrl != null &&
            data?.brochureUrl.isNullOrEmpty().not()
        ) {
            hideDownloads(holder, false)

            // The lambda reads data and downloadPdf at tap time, not at bind time.
            holder.download.setOnClickListener {
                data?.brochureUrl?.get(0)?.let { url -> downloadPdf?.invoke(url) }
            }
            setupDownloads(holder)
        } else {
            hideDownloads(holder, true)
        }
    }

    fun setupDownloads(holder: ItemHolder) {
        // A null or empty blockHeader falls back to the fixed brochure title.
        if (extraBlockInfo?.blockHeader.isNullOrEmpty().not()) {
            extraBlockInfo?.blockHeader?.let {
                holder.downloadsHeading.text = it
            }
        } else {
            holder.downloadsHeading.text = "Quadator subscription brochure"
        }
    }

    fun setupEducatorImage(holder: ItemHolder) {
        val imageView = holder.educatorImage
        // Copied into a local val so the null check and the load call use one read of the mutable
        // field.
        val imageLoader = imageLoader
        imageLoader?.load(
            Source.UrlSource(
                data?.mentor?.avatar,
                R.drawable.default_educator
            ),
            imageView
        )
    }

    fun setupSubHeading(holder: ItemHolder) {
        // A null or empty startTime hides the subheading. A present value that DateHelper cannot
        // turn into a Calendar still shows the label, without the date.
        if (data?.startTime.isNullOrEmpty().not()) {
            holder.subHeading.show()
            val calendar: Calendar? = data?.startTime?.let { time ->
                DateHelper.getCalendarFromIso(time)
            }
            if (calendar != null) {
                val date = DateHelper.getLmpSessionTime(calendar)
                holder.subHeading.text = "Expert counsellor • $date"
            } else {
                holder.subHeading.text = "Expert counsellor"
            }
        } else {
            holder.subHeading.hide()
        }
    }

    fun setupEducatorName(holder: ItemHolder) {
        val mentor = data?.mentor
        if (mentor != null) {
            holder.educatorName.show()
            // Formatting of first_name and last_name is left to TextHelper.getName.
            val name = TextHelper.getName(mentor.first_name, mentor.last_name)
            holder.educatorName.text = name
        } else {
            holder.educatorName.hide()
        }
    }

    /**
     * true hides the quote icon, heading and downloads container together, and false shows all
     * three. bind calls it in both branches so a recycled holder drops the previous card's state.
     */
    fun hideDownloads(holder: ItemHolder, isHidden: Boolean) {
        if (isHidden) {
            holder.quote.hide()
            holder.heading.hide()
            holder.downloads.hide()
        } else {
            holder.quote.show()
            holder.heading.show()
            holder.downloads.show()
        }
    }

    /**
     * Its lateinit fields are filled in bindView, which Epoxy runs before bind; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    inner class ItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var educatorImage: ImageView
        lateinit var educatorName: TextView
        lateinit var subHeading: TextView
        lateinit var quote: ImageView
        lateinit var heading: TextView
        lateinit var download: UnPillButton
        lateinit var downloads: View
        lateinit var downloadsHeading: TextView

        override fun bindView(itemView: View) {
            root = itemView
            educatorName = root.findViewById(R.id.educator_name)
            subHeading = root.findViewById(R.id.sub_heading)
            educatorImage = root.findViewById(R.id.educator_image)
            quote = root.findViewById(R.id.iv_quote)
            heading = root.findViewById(R.id.heading)
            downloads = root.findViewById(R.id.downloads)
            download = root.findViewById(R.id.download)
            downloadsHeading = root.findViewById(R.id.downloads_heading)
        }
    }
}
