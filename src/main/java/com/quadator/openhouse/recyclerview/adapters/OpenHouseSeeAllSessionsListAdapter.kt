/*
 * Renders open-house session cards in a RecyclerView and gives each card a live layout or an
 * upcoming layout based on the item's visibleState. Lists arrive through updateOpenHouseSessions
 * and are diffed by DiffCallback, keyed on uid. Each view holder reads its row from currentList at
 * bind time. Three adapter-wide flags decide which upcoming buttons appear, and they take effect
 * only on cards bound after they change. An enroll or unenroll tap first resubmits the list with
 * that row marked updating, which rebinds the row with a loading button, and then passes the item
 * to clickListeners.
 */
package com.quadator.openhouse.recyclerview.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.openhouse.R
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.databinding.ItemOpenHouseSessionCardLargeBinding
import com.quadator.openhouse.models.OpenHouseSessionListItem
import java.util.Calendar
import java.util.TimeZone

/**
 * AsyncDifferConfig runs the diff on a background executor, so currentList changes only when a
 * submitted list has been diffed and committed, not at the moment submitList is called.
 */
class OpenHouseSeeAllSessionsListAdapter : ListAdapter<OpenHouseSessionListItem,
    OpenHouseSeeAllSessionsListAdapter.OpenHouseSessionItemViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build(),
) {
    companion object {
        const val PAGINATION_SCROLL_THRESHOLD = 8
        const val LIST_PAGE_SIZE = 20
        /**
         * Live cards show the joined-learners text only when attendance is at least this value. An
         * attendance of 5 shows the text, while 4 leaves the line blank.
         */
        const val LEARNER_COUNT_DISPLAY_THRESHOLD = 5
    }

    /**
     * Every use goes through a safe call, and the card tap also checks it for null. With no
     * listener set, taps do nothing.
     */
    var clickListeners: OpenHouseSessionCardClickListeners? = null
    /**
     * The flags are read only while a card is bound, so calling a setter does not redraw cards
     * that are already on screen until they are bound again.
     */
    private var isPlusUser: Boolean = false
    private var isFreeEnrollmentCtaEnabled: Boolean = false
    private var isRecordedGoal = false

    init {
        // Stable ids come from getItemId, which hashes uid. RecyclerView can then match views to
        // items by id across list updates.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = OpenHouseSessionItemViewHolder(
        ItemOpenHouseSessionCardLargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    override fun onBindViewHolder(
        holder: OpenHouseSessionItemViewHolder,
        position: Int,
    ) {
        // Only the position is passed, and the holder looks up its item in currentList itself.
        holder.bind(position)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Items with equal uid get equal ids, which matches DiffCallback.areItemsTheSame. The Int hash
     * is widened to Long.
     */
    override fun getItemId(position: Int): Long = currentList[position].uid.hashCode().toLong()

    fun updateOpenHouseSessions(sessions: List<OpenHouseSessionListItem>) {
        // submitList ignores a list that is the same instance as the current one, so every update
        // must pass a new list object. markCardLoading relies on this.
        submitList(sessions)
    }

    fun setIsPlusUser(isPlusUser: Boolean) {
        this.isPlusUser = isPlusUser
    }

    fun setIsFreeEnrollmentCtaEnabled(isFreeEnrollmentCtaEnabled: Boolean) {
        this.isFreeEnrollmentCtaEnabled = isFreeEnrollmentCtaEnabled
    }

    fun setIsRecordedGoal(isRecordedGoal: Boolean) {
        this.isRecordedGoal = isRecordedGoal
    }

    /**
     * Using uid for identity means that changing only a row's fields produces a change update for
     * that row, not a remove and an insert.
     */
    class DiffCallback : DiffUtil.ItemCallback<OpenHouseSessionListItem>() {
        override fun areItemsTheSame(
            oldItem: OpenHouseSessionListItem,
            newItem: OpenHouseSessionListItem,
        ): Boolean = oldItem.uid == newItem.uid

        override fun areContentsTheSame(
            oldItem: OpenHouseSessionListItem,
            newItem: OpenHouseSessionListItem,
        ): Boolean {
            // Any field change, such as updating flipping to true, makes the contents differ, so
            // the row is bound again. The separate visibleState test still catches a live/upcoming
            // switch if visibleState is left out of equals.
            return oldItem == newItem && oldItem.visibleState == newItem.visibleState
        }
    }

    /**
     * Declared inner so it can read the adapter's currentList, clickListeners and flags directly.
     */
    inner class OpenHouseSessionItemViewHolder(openHouseSessionItemBinding: ItemOpenHouseSessionCardLargeBinding) :
        RecyclerView.ViewHolder(openHouseSessionItemBinding.root) {
        private val binding: ItemOpenHouseSessionCardLargeBinding = openHouseSessionItemBinding

        fun bind(position: Int) {
            // Reads by the position RecyclerView passes, so the result depends on currentList
            // agreeing with the positions the adapter has dispatched.
            val openHouseSession: OpenHouseSessionListItem = currentList[position]
            binding.title.text = openHouseSession.title
            // The first element is the subtitle text and the second is the avatar URLs, in the
            // same order as the educators.
            val getEducatorsDisplayTextAndImages: Pair<String, List<String>> =
                getEducatorsDisplayTextAndImages(openHouseSession.educators)
            binding.subtitle.text = getEducatorsDisplayTextAndImages.first
            setEducatorAvatar(getEducatorsDisplayTextAndImages.second)
            // Any state other than LIVE, including null, takes the upcoming path.
            if (openHouseSession.visibleState == OpenHouseState.LIVE) {
                handleLiveState(openHouseSession)
            } else {
                handleUpcomingState(openHouseSession)
            }
            // The listener is set again on every bind so that its closure holds this item and not
            // one left over from a recycled row.
            setupCardClickListener(openHouseSession)
        }

        fun setupCardClickListener(item: OpenHouseSessionListItem) {
            binding.root.setOnClickListener {
                // A tap is dropped when startTime is null or empty or when there are no educators,
                // so the details are only built with a start date and at least one educator.
                if (clickListeners != null && !item.startTime.isNullOrEmpty() && item.educators.isNotEmpty()) {
                    val calendarFromIso = DateHelper.getCalendarFromIso(item.startTime.orEmpty())
                    calendarFromIso.timeZone = TimeZone.getDefault()
                    // The details are built from the tapped item. A missing duration is sent as
                    // 180, and isLive follows visibleState, not state.
                    clickListeners?.onCardClick(
                        InitialOpenHouseItemDetails(
                            uid = item.uid,
                            title = item.title,
                            state = item.state,
                            startDate = calendarFromIso.time,
                            educators = item.educators,
                            duration = item.duration ?: 180,
                            attendance = item.attendance,
                            isLive = item.visibleState == OpenHouseState.LIVE,
                            description = item.description,
                        ),
                    )
                }
            }
        }

        fun handleLiveState(openHouseSession: OpenHouseSessionListItem) {
            binding.upcomingSessionMetaData.hide()
            binding.liveSessionMetaData.show()
            if (openHouseSession.attendance >= LEARNER_COUNT_DISPLAY_THRESHOLD) {
                binding.learnerCount.text =
                    binding.root.context.getString(
                        R.string.open_house_session_item_learners_joined,
                        openHouseSession.attendance,
                    )
            } else {
                // The text is cleared instead of left as it was, so a recycled view cannot show
                // another card's count.
                binding.learnerCount.text = ""
            }
            handleLiveButtons(openHouseSession)
            // Live cards show the border views and drop the image stroke, and handleUpcomingState
            // reverses both. Recycled views therefore need these set on every bind.
            binding.educatorsContainer.educator1Border.show()
            binding.educatorsContainer.educator1Image.strokeWidth = 0f
            binding.educatorsContainer.educator2Border.show()
            binding.educatorsContainer.educator2Image.strokeWidth = 0f
        }

        fun handleUpcomingState(openHouseSession: OpenHouseSessionListItem) {
            binding.liveSessionMetaData.hide()
            val startTime = openHouseSession.startTime
            // With no start time the day and time row is hidden entirely instead of showing empty
            // text.
            if (!startTime.isNullOrEmpty()) {
                val calendarFromIso = DateHelper.getCalendarFromIso(startTime)
                calendarFromIso.timeZone = TimeZone.getDefault()
                binding.upcomingSessionMetaData.show()
                // getDate supplies "Today", "Tomorrow" or a formatted date, which fills the string
                // resource's placeholder.
                binding.upcomingDay.text =
                    binding.root.context.getString(
                        R.string.open_house_session_item_upcoming_day,
                        getDate(calendarFromIso),
                    )
                binding.upcomingTime.text = getTime(calendarFromIso)
            } else {
                binding.upcomingSessionMetaData.hide()
            }
            // updating is set by markCardLoading. While it stays true, the spinner takes the place
            // of the enroll buttons until a list arrives that has the flag cleared.
            if (openHouseSession.updating) {
                handleLoadingState()
            } else {
                handleUpcomingButtons(
                    openHouseSession.uid,
                    isPlusUser,
                    isFreeEnrollmentCtaEnabled,
                    openHouseSession.isUserEnrolled,
                )
            }
            binding.educatorsContainer.educator1Border.hide()
            // A 2dp stroke is converted to pixels because setStrokeWidth takes a pixel value.
            binding.educatorsContainer.educator1Image
                .setStrokeWidth(getFloatFromDp(2f))
            binding.educatorsContainer.educator2Border.hide()
            binding.educatorsContainer.educator2Image
                .setStrokeWidth(getFloatFromDp(2f))
        }

        fun handleLiveButtons(openHouseSession: OpenHouseSessionListItem) {
            // Each handler hides the buttons of the other modes first, because a recycled view may
            // still show buttons from its previous item.
            hideLoadingButton()
            hideUpcomingFreeUserButtons()
            hideUpcomingPlusUserButtons()
            showLiveButtons(openHouseSession)
        }

        fun handleUpcomingButtons(
            openHouseCourseId: String,
            isPlusUser: Boolean,
            isFreeEnrollmentCtaEnabled: Boolean,
            isUserEnrolled: Boolean,
        ) {
            hideLiveButtons()
            hideLoadingButton()
            // Plus users get the planner buttons unless isRecordedGoal is true, in which case no
            // enroll button shows. Free users get the free buttons only when the CTA flag is on.
            if (isPlusUser) {
                hideUpcomingFreeUserButtons()
                if (isRecordedGoal) {
                    hideUpcomingPlusUserButtons()
                } else {
                    showUpcomingPlusUserButtons(isUserEnrolled, openHouseCourseId)
                }
            } else {
                hideUpcomingPlusUserButtons()
                if (isFreeEnrollmentCtaEnabled) {
                    // The bottom margin is 12 when a free button sits below the metadata and 0
                    // when it does not. Setting it in both branches keeps a recycled card from
                    // keeping the previous value.
                    binding.upcomingSessionMetaData.margin(0f, 0f, 0f, 12f)
                    showUpcomingFreeUserButtons(isUserEnrolled, openHouseCourseId)
                } else {
                    binding.upcomingSessionMetaData.margin(0f, 0f, 0f, 0f)
                    hideUpcomingFreeUserButtons()
                }
            }
        }

        fun handleLoadingState() {
            hideLiveButtons()
            hideUpcomingPlusUserButtons()
            hideUpcomingFreeUserButtons()
            showLoadingButton()
        }

        fun showLiveButtons(openHouseSession: OpenHouseSessionListItem) {
            binding.btnJoinRoom.show()
            // The closure holds this item, so the listener receives the session that was bound
            // here.
            binding.btnJoinRoom.setOnClickListener {
                clickListeners?.onJoinRoom(openHouseSession)
            }
        }

        fun hideLiveButtons() {
            binding.btnJoinRoom.hide()
        }

        fun showUpcomingPlusUserButtons(
            isUserEnrolled: Boolean,
            openHouseCourseId: String,
        ) {
            if (isUserEnrolled) {
                binding.btnAddToPlanner.hide()
                binding.btnPlannerAdded.show()
                // adapterPosition is read at tap time, not at bind time, so it reflects the row's
                // current place after any list changes.
                binding.btnPlannerAdded.setOnClickListener {
                    unenrollUserFromOpenHouse(openHouseCourseId, adapterPosition)
                }
            } else {
                binding.btnPlannerAdded.hide()
                binding.btnAddToPlanner.show()
                binding.btnAddToPlanner.setOnClickListener {
                    enrollUserIntoOpenHouse(openHouseCourseId, adapterPosition)
                }
            }
        }

        fun hideUpcomingPlusUserButtons() {
            binding.btnPlannerAdded.hide()
            binding.btnAddToPlanner.hide()
        }

        fun showUpcomingFreeUserButtons(
            isUserEnrolled: Boolean,
            openHouseCourseId: String,
        ) {
            if (isUserEnrolled) {
                binding.btnFreeEnroll.hide()
                binding.btnFreeEnrolled.show()
                binding.btnFreeEnrolled.setOnClickListener {
                    unenrollUserFromOpenHouse(openHouseCourseId, adapterPosition)
                }
            } else {
                binding.btnFreeEnrolled.hide()
                binding.btnFreeEnroll.show()
                binding.btnFreeEnroll.setOnClickListener {
                    enrollUserIntoOpenHouse(openHouseCourseId, adapterPosition)
                }
            }
        }

        fun hideUpcomingFreeUserButtons() {
            binding.btnFreeEnrolled.hide()
            binding.btnFreeEnroll.hide()
        }

        fun showLoadingButton() {
            // The button type is set before the loading state, then the button is shown.
            binding.btnLoading.setButtonType(UnPillButton.ButtonType.SECONDARY)
            binding.btnLoading.setLoading(true)
            binding.btnLoading.show()
        }

        fun hideLoadingButton() {
            // Loading is turned off before hiding, so a reused button does not come back still
            // spinning.
            binding.btnLoading.setLoading(false)
            binding.btnLoading.hide()
        }

        /**
         * With no avatars the whole educator container is hidden.
         */
        fun setEducatorAvatar(educatorAvatars: List<String>) {
            if (educatorAvatars.isEmpty()) {
                binding.educatorsContainer.root.hide()
                return
            }
            binding.educatorsContainer.root.show()
            // The size is at least 1 here. For example, 5 avatars show the first two images, and
            // the count text receives 3.
            when (educatorAvatars.size) {
                1 -> {
                    binding.educatorsContainer.educator1Container.show()
                    loadImageIntoView(
                        educatorAvatars.first(),
                        binding.educatorsContainer.educator1Image,
                    )
                    binding.educatorsContainer.educator2Container.hide()
                    binding.educatorsContainer.educatorCountContainer.hide()
                }

                2 -> {
                    binding.educatorsContainer.educator1Container.show()
                    loadImageIntoView(
                        educatorAvatars.first(),
                        binding.educatorsContainer.educator1Image,
                    )
                    binding.educatorsContainer.educator2Container.show()
                    loadImageIntoView(
                        educatorAvatars.last(),
                        binding.educatorsContainer.educator2Image,
                    )
                    binding.educatorsContainer.educatorCountContainer.hide()
                }

                else -> {
                    binding.educatorsContainer.educator1Container.show()
                    loadImageIntoView(
                        educatorAvatars.first(),
                        binding.educatorsContainer.educator1Image,
                    )
                    binding.educatorsContainer.educator2Container.show()
                    loadImageIntoView(
                        educatorAvatars[1],
                        binding.educatorsContainer.educator2Image,
                    )
                    binding.educatorsContainer.educatorCountContainer.show()
                    binding.educatorsContainer.educatorCount.text =
                        binding.root.context.getString(
                            R.string.open_house_session_item_educator_count,
                            educatorAvatars.size - 2,
                        )
                }
            }
        }

        fun getEducatorsDisplayTextAndImages(educators: List<Educator>?): Pair<String, List<String>> {
            // Null and empty inputs both give empty text and no avatars, which makes
            // setEducatorAvatar hide the container.
            if (educators.isNullOrEmpty()) return Pair("", emptyList())
            // Educators without an avatar still add an entry, an empty string, so the avatar list
            // always matches the educator count.
            val educatorsAvatars: List<String> = educators.map { educator ->
                getEducatorAvatar(educator)
            }
            val educatorsDisplayText = when (educators.size) {
                1 -> getEducatorName(educators.first())
                2, 3 -> {
                    // Names are joined with "," and no space. Educators X, Y and Z give "X,Y and
                    // Z", and two educators give "X and Y".
                    educators.subList(0, educators.size - 1).joinToString(",") { educator ->
                        getEducatorName(educator)
                    } + " and ${getEducatorName(educators.last())}"
                }
                else -> {
                    // From four educators on, only the first two are named. Four educators give
                    // "X,Y and 2 others".
                    educators.subList(0, 2).joinToString(",") { educator ->
                        getEducatorName(educator)
                    } + " and ${educators.size - 2} others"
                }
            }
            return Pair(educatorsDisplayText, educatorsAvatars)
        }

        fun enrollUserIntoOpenHouse(openHouseCourseId: String, position: Int) {
            // The card is marked loading before the listener call so the spinner appears right
            // away. Because the diff commits asynchronously, the listener receives the item from
            // currentList as it was, with updating still false.
            markCardLoading(position)
            clickListeners?.onEnroll(currentList[position])
        }

        fun unenrollUserFromOpenHouse(openHouseCourseId: String, position: Int) {
            markCardLoading(position)
            clickListeners?.onUnEnroll(currentList[position])
        }

        fun markCardLoading(position: Int) {
            // A new list is needed because submitList ignores the same instance. copy changes only
            // updating and keeps uid, so DiffUtil sees a content change on the same row.
            val currentListClone = arrayListOf<OpenHouseSessionListItem>()
            currentListClone.addAll(currentList)
            with(currentListClone) {
                this[position] =
                    this[position].copy(
                        updating = true,
                    )
            }
            updateOpenHouseSessions(currentListClone)
        }

        fun getEducatorName(educator: Educator): String {
            // Null names become empty strings, so the rest of the method never handles null.
            val educatorFirstName: String = educator.firstName.orEmpty()
            val educatorLastName: String = educator.lastName.orEmpty()
            val firstName =
                if (educatorFirstName.isNotEmpty()) {
                    // Only the first character is uppercased and the rest is kept as given, so
                    // "abc" becomes "Abc" and "aBC" becomes "ABC".
                    educatorFirstName[0].uppercase() + educatorFirstName.substring(1)
                } else {
                    educatorFirstName
                }
            val lastName =
                if (educatorLastName.isNotEmpty()) {
                    educatorLastName[0].uppercase() + educatorLastName.substring(1)
                } else {
                    educatorLastName
                }
            // The space is added only when both parts are present. A lone last name "Xyz" gives
            // "Xyz", and two empty names give "".
            return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                "$firstName $lastName"
            } else {
                "$firstName$lastName"
            }
        }

        fun getEducatorAvatar(educator: Educator): String {
            // A null avatar becomes an empty string.
            return educator.avatar ?: ""
        }

        fun loadImageIntoView(
            avatar: String,
            imageView: ImageView,
        ) {
            // Glide is scoped to the card's root view, and circleCrop renders the avatar as a
            // circle.
            Glide.with(binding.root).load(avatar).circleCrop().into(imageView)
        }

        fun getDate(calendar: Calendar): String {
            // Today is computed in the device zone, the same zone handleUpcomingState sets on the
            // session calendar before calling here.
            val today = Calendar.getInstance(TimeZone.getDefault())
            val sessionStartYear = calendar.get(Calendar.YEAR)
            val todayYear = today.get(Calendar.YEAR)

            val sessionStartMonth = calendar.get(Calendar.MONTH)
            val todayMonth = today.get(Calendar.MONTH)

            val sessionStartDate = calendar.get(Calendar.DAY_OF_MONTH)
            val todayDate = today.get(Calendar.DAY_OF_MONTH)

            // Any day up to today within the current month counts as today
            val isToday = todayYear == sessionStartYear && todayMonth == sessionStartMonth && sessionStartDate - todayDate <= 0
            // add rolls over month and year, so on 31 December tomorrow is 1 January of the next
            // year, and isTomorrow works across month and year ends.
            today.add(Calendar.DAY_OF_MONTH, 1)

            val tomorrowYear = today.get(Calendar.YEAR)
            val tomorrowMonth = today.get(Calendar.MONTH)
            val tomorrowDate = today.get(Calendar.DAY_OF_MONTH)

            val isTomorrow = sessionStartYear == tomorrowYear && sessionStartMonth == tomorrowMonth && tomorrowDate == sessionStartDate

            // isToday is checked first, so a date that qualifies as both can only return "Today".
            return when {
                isToday -> "Today"
                isTomorrow -> "Tomorrow"
                else -> getFormattedDate(calendar)
            }
        }

        fun getFormattedDate(calendar: Calendar): String {
            (calendar.clone() as Calendar).also {
                it.timeZone = TimeZone.getDefault()
                return it.getFormattedDate()
            }
        }

        fun getTime(calendar: Calendar): String {
            (calendar.clone() as Calendar).also {
                it.timeZone = TimeZone.getDefault()
                return "${it.getTimeString()} ${it.getAMPMString()}"
            }
        }

        fun getFloatFromDp(dp: Float): Float {
            // Converts using the display density. For example, 2dp on a screen with density 3
            // gives 6 pixels.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                binding.root.resources.displayMetrics,
            )
        }
    }
}
