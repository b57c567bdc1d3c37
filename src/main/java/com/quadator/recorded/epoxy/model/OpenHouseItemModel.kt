/*
 * Renders one open house card in an Epoxy list. bind fills in the title, a live tag and
 * description that depend on the state, a joined list of educator names, up to two avatars with a
 * "+N" overflow count, and a join button wired to onSeeAllClick. The view holder attaches
 * RecordedOpenHouseCardBinding to the item view, and bind reads every view through that binding.
 * The avatar helpers hide every educator view before showing the ones needed, so a recycled card
 * never keeps avatars from an earlier item.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import android.widget.ImageView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.setDynamicDimens
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.core.util.getName
import com.quadator.core.util.pluralize
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.recorded.R
import com.quadator.recorded.databinding.RecordedOpenHouseCardBinding

@EpoxyModelClass
abstract class OpenHouseItemModel : EpoxyModelWithHolder<OpenHouseItemModel.OpenHouseViewHolder>() {

    /**
     * Compared against the mode values of OpenHouseState.CREATED, LIVE and ENDED in bind and
     * renderEducators; it starts as the CREATED mode.
     */
    @EpoxyAttribute
    var state: Int = OpenHouseState.CREATED.mode

    @EpoxyAttribute
    var title: String? = null

    /**
     * Must be set before bind runs, since bind and renderEducators read it directly and an unset
     * lateinit property throws when read.
     */
    @EpoxyAttribute
    lateinit var educators: List<Educator>

    /**
     * Number of people who joined; how it shows in the description depends on state.
     */
    @EpoxyAttribute
    var attendance: Int = 0

    @EpoxyAttribute
    var onSeeAllClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.recorded_open_house_card

    override fun bind(holder: OpenHouseViewHolder) {
        super.bind(holder)
        holder.binding.apply {

            title.text = this@OpenHouseItemModel.title
            val context = this.educatorText.context

            // Only the three known modes change liveTag and description; any other value leaves
            // them as the view last had them.
            when(state) {
                OpenHouseState.CREATED.mode -> {
                    liveTag.hide()
                    description.hide()
                }
                OpenHouseState.LIVE.mode -> {
                    liveTag.show()
                    description.show()
                    // A live room shows a joined count only from five attendees up; with 4 the
                    // description is shown but empty.
                    description.text = if (attendance >= 5) "${"learner".pluralize(attendance, "s", "+")} joined" else ""
                }
                // An ended room always says Room ended and adds the joined count only when
                // attendance is positive, so 12 gives "Room ended • 12 joined".
                OpenHouseState.ENDED.mode -> {
                    liveTag.hide()
                    description.show()
                    description.text =
                        "Room ended" + (if (attendance > 0) " • $attendance joined" else "")
                }
            }

            this@OpenHouseItemModel.educators.joinToString { educator ->
                getName(educator.firstName, educator.lastName)
            }
            // getEducatorNames joins first and last names with commas and a final "and".
            educatorText.text = getEducatorNames(educators)
            renderEducators(this)

            // The button data is set again on each bind, with a label from string resources and a
            // mic icon.
            btnJoinSession.setData(
                UnButtonData(
                    text = context.getString(R.string.open_house_join_room),
                    type = UnButtonNew.ButtonType.PRIMARY,
                    drawable = R.drawable.ic_open_house_mic
                )
            )
            // Tapping join invokes onSeeAllClick when one is set; with null the tap does nothing.
            btnJoinSession.setOnClickListener {
                onSeeAllClick?.invoke()
            }
        }
    }

    /**
     * LIVE cards use the educator1Live and educator2Live views with a rounded border, and other
     * states use the plain educator1 and educator2 views. One educator gets a 40F-sized avatar;
     * two or more get 32F ones. An empty list leaves every avatar view hidden.
     */
    fun renderEducators(binding: RecordedOpenHouseCardBinding) {
        hideAllEducatorViews(binding)
        binding.apply {
            // Up to two avatars are shown; further educators appear as a "+N" count
            when {
                educators.size == 1 -> {
                    if (this@OpenHouseItemModel.state == OpenHouseState.LIVE.mode) {
                        educator1Live.setDynamicDimens(40F, 40F)
                        educator1.setDynamicDimens(32F, 32F)
                        renderEducator(
                           educator1Live,
                            educators.firstOrNull()?.avatar,
                            true
                        )
                    } else {
                        educator1.setDynamicDimens(40F, 40F)
                        renderEducator(
                           educator1,
                            educators.firstOrNull()?.avatar,
                            false
                        )
                    }
                }
                educators.size > 1 -> {
                    if (this@OpenHouseItemModel.state == OpenHouseState.LIVE.mode) {
                        educator1Live.setDynamicDimens(32F, 32F)
                        renderEducator(
                           educator1Live,
                            educators.firstOrNull()?.avatar,
                            true
                        )
                        renderEducator(educator2Live, educators[1].avatar,true)
                    } else {
                        educator1.setDynamicDimens(32F, 32F)
                        renderEducator(
                           educator1,
                            educators.firstOrNull()?.avatar,
                            false
                        )
                        renderEducator(educator2, educators[1].avatar,false)
                    }
                    // Educators beyond the second become a count, so 5 educators give "+3"; with
                    // exactly two the count stays hidden by hideAllEducatorViews.
                    if (educators.size > 2) {
                        educatorCount.show()
                        educatorCount.text = "+${educators.size - 2}"
                    }
                }
            }
        }
    }

    /**
     * renderEducators calls this first, so each bind starts with no avatar or count visible.
     */
    fun hideAllEducatorViews(binding: RecordedOpenHouseCardBinding) {
        binding.apply {
            educator1.hide()
            educator1Live.hide()
            educator2.hide()
            educator2Live.hide()
            educatorCount.hide()
        }
    }

    /**
     * animateBorder picks a 50 percent corner radius, which rounds the image into a circle; false
     * passes no corner radius. A null url is passed on as is, with circle_colorbase1 given as the
     * error drawable.
     */
    fun renderEducator(imageView: ImageView, url: String?, animateBorder: Boolean) {
        imageView.show()
        val corners = if (animateBorder) CornerRadius.RADIUS_50_PERCENT else null
        val imageSource = ImageSource.UrlSource(
            url = url,
            errorDrawable = R.drawable.circle_colorbase1,
            cornerRadius = corners,
        )
        imageView.setImageSource(imageSource)
    }

    /**
     * Puts a comma after every name but the last two and "and" before the last. For A B, C D, E F
     * (size 3), index 0 is below 1 and gets a comma, index 1 equals 1 and gets "and", and index 2
     * gets nothing, giving "A B, C D and E F". A null or empty list gives an empty string, and a
     * null educator adds just a space.
     */
    fun getEducatorNames(educators: List<Educator?>?) =
        buildString {
            educators?.forEachIndexed { index, educator ->
                append(educator?.firstName.orEmpty()).append(" ").append(
                    educator?.lastName.orEmpty()
                )
                if (index < educators.size - 2) {
                    append(", ")
                }
                else if (index == educators.size - 2) {
                    append(" and ")
                }
            }
        }

    /**
     * bindView must run before bind, since bind reads the lateinit binding.
     */
    inner class OpenHouseViewHolder : EpoxyHolder() {
        lateinit var binding: RecordedOpenHouseCardBinding
        override fun bindView(itemView: View) {
            binding = RecordedOpenHouseCardBinding.bind(itemView)
        }

    }
}
