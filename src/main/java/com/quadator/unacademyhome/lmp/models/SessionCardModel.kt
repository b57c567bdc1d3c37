/*
 * Binds a session card showing the educator's name and avatar from data.mentor, a counsellor
 * subheading with the formatted start time, and an optional brochure download block. bind runs the
 * three setup steps, then checks whether data carries any brochure URLs. If it does, bind shows
 * the quote, heading and downloads views, points the download button at downloadPdf and fills the
 * block heading from extraBlockInfo. Otherwise it hides those three views. Every input is
 * nullable, so a card without data renders with the name, subheading and download block all
 * hidden.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class SessionCardModel : EpoxyModelWithHolder<SessionCardModel.ItemHolder>() {
    @EpoxyAttribute
    var imageLoader: ImageLoader? = null

    @EpoxyAttribute
    var data: Datum? = null

    @EpoxyAttribute
    var extraBlockInfo: ExtraBlockInfo? = null

    @EpoxyAttribute
    var downloadPdf: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.session_card_lmp

    override fun bind(holder: ItemHolder) {
        setupEducatorName(holder)
        setupEducatorImage(holder)
        setupSubHeading(holder)
        // pdf is non-null only when brochureUrl is non-null and non-empty, and it serves only as a
        // flag. The click handler reads the list again at click time.
        val pdf = data?.brochureUrl?.takeIf { it.isNotEmpty() }
        if (pdf != null) {
            hideDownloads(holder, false)
            holder.download.setOnClickListener {
                // Only the first brochure URL is passed on; any further entries are ignored.
                val url = data?.brochureUrl?.get(0)
                if (url != null) {
                    downloadPdf?.invoke(url)
                }
            }
            setupDownloads(holder)
        } else {
            hideDownloads(holder, true)
        }
    }

    /**
     * Uses extraBlockInfo.blockHeader when it is non-null and non-empty; a null or empty header
     * shows the fixed brochure title instead.
     */
    fun setupDownloads(holder: ItemHolder) {
        val header = extraBlockInfo?.blockHeader
        if (header != null && !header.isEmpty())
            holder.downloadsHeading.text = extraBlockInfo?.blockHeader.toString()
        else
            holder.downloadsHeading.text = "Quadator subscription brochure"
    }

    /**
     * The URL source pairs the mentor avatar, which may be null, with R.drawable.default_educator.
     * Nothing is loaded when imageLoader is null.
     */
    fun setupEducatorImage(holder: ItemHolder) {
        val img = holder.educatorImage
        imageLoader?.load(
            Source.UrlSource(
                data?.mentor?.avatar,
                R.drawable.default_educator
            ), img
        )
    }

    /**
     * Example: a non-empty startTime that DateHelper turns into a calendar gives "Expert
     * counsellor • " followed by the formatted session time. If no calendar comes back, only the
     * plain label is shown. A null or empty startTime hides the view.
     */
    fun setupSubHeading(holder: ItemHolder) {
        val hasStartTime = data?.startTime?.isNotEmpty() == true
        if (hasStartTime) {
            holder.subHeading.show()
            val startDate = data?.startTime?.let {
                DateHelper.getCalendarFromIso(it)
            }
            if (startDate != null) {
                val dateString = DateHelper.getLmpSessionTime(startDate)
                holder.subHeading.text = "Expert counsellor • $dateString"
            } else {
                holder.subHeading.text = "Expert counsellor"
            }
        } else {
            holder.subHeading.hide()
        }
    }

    /**
     * TextHelper builds the name from the mentor's first and last name; the view is hidden when
     * there is no mentor.
     */
    fun setupEducatorName(holder: ItemHolder) {
        val educator = data?.mentor
        if (educator != null) {
            holder.educatorName.show()
            val name =
                TextHelper.getName(educator.first_name, educator.last_name)
            holder.educatorName.text = name
        } else {
            holder.educatorName.hide()
        }
    }

    /**
     * hide=true hides quote, heading and downloads, and hide=false shows them. One lambda is
     * chosen up front and applied to all three views, so they always switch together.
     */
    fun hideDownloads(holder: ItemHolder, hide: Boolean) {
        val functionToCall = when {
            hide -> { view: View -> view.hide() }
            else -> { view: View -> view.show() }
        }
        functionToCall(holder.quote)
        functionToCall(holder.heading)
        functionToCall(holder.downloads)
    }

    /**
     * bindView looks up each view once, so every lateinit field is set before bind reads it.
     */
    inner class ItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var educatorName: TextView
        lateinit var subHeading: TextView
        lateinit var educatorImage: ImageView
        lateinit var quote: ImageView
        lateinit var heading: TextView
        lateinit var downloads: View
        lateinit var download: UnPillButton
        lateinit var downloadsHeading: TextView
        override fun bindView(itemView: View) {
            root = itemView
            educatorName = itemView.findViewById(R.id.educator_name)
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
