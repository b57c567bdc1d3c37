/*
 * Renders a carousel of open house sessions, each row showing a title, educator names, avatars and
 * one action button, and passes button taps back to the owner through the onButtonClicked
 * callback. The adapter-wide isLive flag sends every row down the same path: either a live layout
 * (attendance count, round avatars, join button) or an upcoming layout (start time, square
 * avatars, add to planner button). Callers supply data through setSessionsList, which replaces the
 * whole list and redraws every row. Binding resets all educator views before showing the ones the
 * current session needs, so recycled rows never keep stale avatars.
 */
package com.quadator.openhouse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.extensions.setDynamicDimens
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.databinding.ItemOpenhouseSessionCarouselBinding

/**
 * isLive is fixed for the adapter's lifetime, so mixing live and upcoming sessions in one list
 * needs separate adapter instances.
 */
class OHSessionsAdapter(private val isLive: Boolean, private val onButtonClicked: (OpenHouse) -> Unit) :
    RecyclerView.Adapter<OHSessionsAdapter.ViewHolder>() {
    /**
     * Starts empty, so the carousel shows no rows until setSessionsList is called.
     */
    private var sessionsList: List<OpenHouse> = ArrayList()

    fun setSessionsList(sessionsList: List<OpenHouse>) {
        // The caller's list is kept by reference, not copied, and no diffing is done;
        // notifyDataSetChanged rebinds every visible row.
        this.sessionsList = sessionsList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        super.getItemId(position)
        // The id comes from the hash of uid, so two sessions with equal uid values get the same
        // id.
        return sessionsList[position].uid.hashCode().toLong()
    }

    // Inflate the session carousel item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_openhouse_session_carousel, parent, false)
        return ViewHolder(view, onButtonClicked)
    }

    // Display data at the specified position
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(sessionsList[position])
    }

    override fun getItemCount(): Int {
        return sessionsList.size
    }

    inner class ViewHolder(
        view: View,
        private val onButtonClicked: (OpenHouse) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder and reused on every bind.
         */
        private val binding: ItemOpenhouseSessionCarouselBinding = ItemOpenhouseSessionCarouselBinding.bind(view)
        fun bind(openHouse: OpenHouse) {
            val context = binding.title.context
            binding.title.apply {
                text = openHouse.title
            }
            binding.educatorText.text = getEducatorNames(openHouse.educators)
            if (isLive) {
                binding.description.text = context.getString(R.string.open_house_learners_joined, openHouse.attendance)
                // The !! means a session whose educators list is null throws here; an empty list
                // is accepted and simply shows no avatars.
                renderEducators(binding, openHouse.educators!!, OpenHouseState.LIVE.mode)
                binding.btnJoinSession.setData(
                    UnButtonData(
                        text = context.getString(R.string.open_house_join_room),
                        type = UnButtonNew.ButtonType.PRIMARY,
                        drawable = R.drawable.ic_open_house_mic
                    )
                )
            } else {
                binding.description.text = openHouse.startTime
                renderEducators(binding, openHouse.educators!!, OpenHouseState.CREATED.mode)
                // The live tag is only ever hidden in the upcoming branch and is never shown
                // again; this holds because every row in one adapter takes the same branch.
                binding.liveTag.visibility = View.GONE
                binding.btnJoinSession.setData(
                    UnButtonData(
                        text = context.getString(R.string.oh_add_to_planner),
                        type = UnButtonNew.ButtonType.SECONDARY,
                        drawable = R.drawable.ic_plus_icon
                    )
                )
            }
            // The listener is replaced on each bind so a recycled holder reports the session it
            // currently shows rather than an earlier one.
            binding.btnJoinSession.setOnClickListener {
                onButtonClicked.invoke(openHouse)
            }
        }

        fun renderEducators(
            binding: ItemOpenhouseSessionCarouselBinding,
            list: List<Educator>,
            currentMode: Int?
        ) {
            // Resetting all five views first means only the branches below decide what is visible;
            // with an empty list every avatar and the counter stay hidden.
            hideAllEducatorViews(binding)
            if (list.size == 1) {
                // single educator
                if (currentMode == null || currentMode != OpenHouseState.LIVE.mode) {
                    binding.educator1.setDynamicDimens(width = 40f, height = 40f)
                    renderEducator(binding.educator1, list.firstOrNull()?.avatar, roundCorner = false)
                } else {
                    binding.educator1Live.setDynamicDimens(width = 40f, height = 40f)
                    binding.educator1.setDynamicDimens(width = 32f, height = 32f)
                    renderEducator(binding.educator1Live, list.firstOrNull()?.avatar, roundCorner = true)
                }
            } else if (list.size > 1) {
                // dual or more educators
                if (currentMode == null || currentMode != OpenHouseState.LIVE.mode) {
                    binding.educator1.setDynamicDimens(width = 32f, height = 32f)
                    renderEducator(binding.educator1, list.firstOrNull()?.avatar, roundCorner = false)
                    // With two or more educators only the first two avatars are drawn.
                    renderEducator(binding.educator2, list[1].avatar, roundCorner = false)
                } else {
                    binding.educator1Live.setDynamicDimens(width = 32f, height = 32f)
                    renderEducator(binding.educator1Live, list.firstOrNull()?.avatar, roundCorner = true)
                    renderEducator(binding.educator2Live, list[1].avatar, roundCorner = true)
                }
                if (list.size > 2) {
                    binding.educatorCount.show()
                    // The counter covers educators beyond the first two, so five educators give
                    // "+3".
                    binding.educatorCount.text = "+" + (list.size - 2)
                }
            }
        }

        fun renderEducator(view: ImageView, url: String?, roundCorner: Boolean) {
            view.show()
            view.setImageSource(
                source = ImageSource.UrlSource(
                    url = url,
                    placeHolderDrawable = R.drawable.circle_colorbase1,
                    cornerRadius = if (roundCorner) CornerRadius.RADIUS_50_PERCENT else null
                )
            )
        }

        fun hideAllEducatorViews(binding: ItemOpenhouseSessionCarouselBinding) {
            binding.educator1.hide()
            binding.educator1Live.hide()
            binding.educator2.hide()
            binding.educator2Live.hide()
            binding.educatorCount.hide()
        }

        /**
         * Joins full names with commas and puts "and" before the last one, so three educators give
         * "A B, C D and E F"; a null list gives an empty string.
         */
        fun getEducatorNames(list: List<Educator>?): String {
            var educatorFullName = ""
            if (list != null) {
                for (i in list.indices) {
                    // Missing name parts become empty strings, which can leave a stray leading or
                    // trailing space in the output.
                    val firstName = list[i]?.firstName ?: ""
                    val lastName = list[i]?.lastName ?: ""
                    educatorFullName += "$firstName $lastName"
                    if (i < list.size - 2) {
                        educatorFullName += ", "
                    } else if (i == list.size - 2) {
                        educatorFullName += " and "
                    }
                }
            }
            return educatorFullName
        }
    }
}
