/*
 * Fills a bottom sheet with an open house's title, time line, educators sorted by name,
 * description and, when live, a join button. It is first built from the initial details passed in
 * the arguments. If those details are marked incomplete, onAttach asks the view model for full
 * details, and onViewCreated shows a loader until openHouseLiveData reports success or failure.
 * Both setupInitialUi and setupCompleteUi build educator rows through inflateEducatorInfo, which
 * reads the view model's educator levels config. The binding exists only between onCreateView and
 * onDestroyView, and the join click hands the uid to the listener given to setClickListeners.
 */
package com.quadator.openhouse.fragment.openHouseBS

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.TimeReference
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getYearString
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.basestylemodule.extensions.timeReference
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.core.util.DateHelper
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.Data
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.educator.UnEducatorAvatar
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.openhouse.R
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.api.databinding.EducatorLayoutV2Binding
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.openhouse.databinding.PlannerOpenHouseBsBinding
import com.quadator.planner.api.data.remote.OpenHouseDetailsResponse

import dagger.android.support.AndroidSupportInjection

import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OpenHouseBSFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val OPEN_HOUSE_INITIAL_ITEMS = "open_house_initial_items"
        const val OPEN_HOUSE_INITIAL_DATA_COMPLETE = "open_house_initial_data_complete"

        /**
         * Packs the initial details and the completeness flag into the arguments; leaving the flag
         * at its default of false makes the fragment fetch full details itself.
         */
        fun newInstance(
            initialOpenHouseDetails: InitialOpenHouseItemDetails,
            isInitialDataComplete: Boolean = false
        ): OpenHouseBSFragment {
            return OpenHouseBSFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPEN_HOUSE_INITIAL_ITEMS, initialOpenHouseDetails)
                    putBoolean(OPEN_HOUSE_INITIAL_DATA_COMPLETE, isInitialDataComplete)
                }
            }
        }
    }

    private var _binding: PlannerOpenHouseBsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: PlannerOpenHouseBsBinding get() = _binding!!
    /**
     * Read from the arguments once, on first access; it is null when no arguments were set, and
     * then both UI builders draw nothing from it.
     */
    val data by lazy { arguments?.getParcelable<InitialOpenHouseItemDetails>(OPEN_HOUSE_INITIAL_ITEMS) }
    /**
     * Falls back to false when the arguments are missing, which sends the fragment down the
     * fetch-and-loader path.
     */
    val isInitialDataComplete by lazy { arguments?.getBoolean(OPEN_HOUSE_INITIAL_DATA_COMPLETE) ?: false }
    @Inject
    lateinit var viewModel: OpenHouseBSViewModel
    /**
     * Stays null unless setClickListeners is called, in which case the join button only dismisses
     * the sheet.
     */
    private var clickListeners: OpenHouseBSClickListener? = null

    fun setClickListeners(clickListeners: OpenHouseBSClickListener?) {
        this.clickListeners = clickListeners
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModel is set before the fetch below uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Full details are requested only when the initial data is incomplete and present; a null
        // data skips the request.
        if (!isInitialDataComplete) {
            data?.let {
                viewModel.getOpenHouseDetails(it.uid)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlannerOpenHouseBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader(!isInitialDataComplete)
        // Each emission of the level config redraws the whole sheet, so educator colours and
        // badges appear whenever the config arrives. Loaded full details are preferred, and the
        // initial details are used otherwise; with complete initial data, this observer is the
        // only place the UI is drawn.
        viewModel.educatorLevelsConfig.observe(viewLifecycleOwner) {
            val loaded = viewModel.openHouseLiveData.value
            if (loaded is OpenHouseDetailsResponse.Success) {
                setupCompleteUi(loaded.openHouseDetails.openHouse)
            } else {
                setupInitialUi()
            }
        }
        // The details observer is registered only on the fetch path, matching the request made in
        // onAttach.
        if (!isInitialDataComplete) {
            viewModel.openHouseLiveData.observe(viewLifecycleOwner) { details ->
                if (details is OpenHouseDetailsResponse.Success) {
                    showLoader(false)
                    setupCompleteUi(details.openHouseDetails.openHouse)
                } else if (details is OpenHouseDetailsResponse.Failure) {
                    showLoader(false)
                    // On failure the error is toasted and whatever the initial UI drew stays on
                    // screen.
                    Toast.makeText(requireContext(), details.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Time text is set only when a start date exists, and the description is revealed only when it
     * is non-empty.
     */
    fun setupInitialUi() {
        data?.let {
            binding.run {
                title.text = it.title
                // Cleared first because this method runs again on each level config emission,
                // which would otherwise duplicate the rows.
                educatorList.removeAllViews()
                it.startDate?.let { startTime ->
                    val state = getOpenHouseState(it.state)
                    setupTimeText(startTime, state, it.attendance, it.duration)
                }
                getEducatorsSortedAlphabetically(it.educators)?.forEach { educator ->
                    educatorList.addView(
                        inflateEducatorInfo(
                            educator.avatar,
                            getName(educator.firstName, educator.lastName),
                            educator.username,
                            educator.levelInfo
                        )
                    )
                }
                if (it.description.isNotEmpty()) {
                    description.show()
                    binding.description.text = it.description
                }
                val state = getOpenHouseState(it.state)
                if (state == OpenHouseState.LIVE.mode) {
                    showLiveState(it.uid)
                }
            }
        }
    }

    /**
     * Converts the ISO start time to a Date and passes a missing duration as 0; unlike
     * setupInitialUi, the description is shown even when empty.
     */
    fun setupCompleteUi(openHouse: OpenHouse?) {
        openHouse ?: return
        binding.run {
            title.text = openHouse.title
            val state = getOpenHouseState(openHouse.state)
            val startTime = openHouse.startTime
            setupTimeText(startTime?.let { DateHelper.getCalendarFromIso(it).time },
                state, openHouse.attendance, openHouse.duration ?: 0)
            educatorList.removeAllViews()
            getEducatorsSortedAlphabetically(openHouse.educators)?.forEach {
                educatorList.addView(
                    inflateEducatorInfo(
                        it.avatar,
                        getName(it.firstName, it.lastName),
                        it.username,
                        it.levelInfo
                    )
                )
            }
            description.show()
            description.text = openHouse.description
            // The join controls appear only when the open house has a uid.
            if (getOpenHouseState(openHouse.state) == OpenHouseState.LIVE.mode) {
                openHouse.uid?.let { uid -> showLiveState(uid) }
            }
        }
    }

    /**
     * The isLive flag in the arguments overrides the given state; for example, isLive true with an
     * ended state gives LIVE, and a null state with isLive false gives CREATED.
     */
    fun getOpenHouseState(state: Int?): Int {
        return if (data?.isLive == true) OpenHouseState.LIVE.mode else state ?: OpenHouseState
            .CREATED.mode
    }

    /**
     * Sorting ignores case; a null list stays null, so the caller adds no rows.
     */
    fun getEducatorsSortedAlphabetically(educators: List<Educator>?) =
        educators?.sortedBy { getName(it.firstName, it.lastName).lowercase() }

    /**
     * A null time returns early and leaves the previous text in place.
     */
    fun setupTimeText(time: Date?, state: Int, attendance: Int, duration: Int) {
        time ?: return
        // A state matching no branch sets the text to null.
        binding.time.text = when {
            //live
            state == OpenHouseState.LIVE.mode -> {
                // The attendance suffix appears only from 5 up: 7 gives " • 7+ learners joined",
                // while 3 adds nothing.
                val openhouseDate = time.getFormattedDate(false, true)
                val learnersJoined =
                    if (attendance >= 5) " \u2022 $attendance+ learners joined"
                    else ""
                "$openhouseDate, ${time.getTimeString()} ${time.getAMPMString()}$learnersJoined"
            }

            state == OpenHouseState.CREATED.mode ||
                    state == OpenHouseState.UPCOMING.mode -> {
                binding.tag.setImageSource(
                    ImageSource.DrawableSource(R.drawable.ic_open_house)
                )
                val openhouseDate = time.getFormattedDate(false, true)
                // A duration of 30 becomes an offset of 1,800,000 ms; when timeReference gives
                // PAST for that offset, the text is prefixed with "Ended on".
                val openhouseEndTime = time.timeReference(TimeUnit.MINUTES.toMillis(duration.toLong()))
                when (openhouseEndTime) {
                    TimeReference.PAST -> "Ended on $openhouseDate \u2022 ${time.getTimeString()} ${time.getAMPMString()}"
                    else -> "$openhouseDate \u2022 ${time.getTimeString()} ${time.getAMPMString()}"
                }

            }

            // Completed
            state == OpenHouseState.ENDED.mode ||
                    state == OpenHouseState.COMPLETED.mode -> {
                // Past sessions get the past tag and the ended text, followed by the joined count.
                binding.tag.setImageSource(
                    ImageSource.DrawableSource(R.drawable.tag_open_house_past)
                )
                val openhouseDate = time.getFormattedDate(false, true)
                "${sessionEndedText(openhouseDate, time)}${learnersJoinedText(attendance)}"
            }
            else -> null
        }
    }

    /**
     * The formatted date is compared with "today" without regard to case; any other date gets the
     * year appended, for example "Ended on <date> <year>".
     */
    fun sessionEndedText(date: String, data: Date): String {
        return if ("today".equals(date, true)) {
            "Ended today"
        } else {
            "Ended on $date ${data.getYearString()}"
        }
    }

    /**
     * Zero or negative counts give an empty string, and 3 gives " • 3 joined"; unlike the live
     * line, there is no minimum of 5.
     */
    fun learnersJoinedText(enrollments: Int): String {
        return if (enrollments > 0) " \u2022 $enrollments joined" else ""
    }

    fun inflateEducatorInfo(
        avatarUrl: String?,
        name: String?,
        username: String?,
        levelInfo: LevelInfo?
    ): ViewGroup {
        // Inflated without a parent; the caller adds the returned root to educatorList.
        val educatorBinding = EducatorLayoutV2Binding.inflate(
            LayoutInflater.from(binding.educatorList.context)
        )
        // Null when the config has not loaded yet or has no entry for the level id, in which case
        // the row shows no level styling.
        val levelData = viewModel.educatorLevelsConfig.value?.get(levelInfo?.levelId)
        educatorBinding.apply {
            setEducatorAvatar(levelData, avatarUrl, educatorAvatar = avatar)
            educatorName.text = name
            educatorName.showIf(!name.isNullOrEmpty())
            setEducatorLevelText(levelInfo, levelData, educatorDetails)
            root.setOnClickListener {
                // Rows for educators without a username ignore clicks.
                if (!username.isNullOrEmpty()) {
                    viewModel.openProfile(requireContext(), username)
                }
            }
        }
        return educatorBinding.root
    }

    fun setEducatorAvatar(
        levelData: LevelData?,
        avatarUrl: String?,
        educatorAvatar: UnEducatorAvatar
    ) {
        // Badge and level colour are passed only when level data exists and has a primary colour;
        // otherwise the avatar gets null level data.
        val data = if (levelData != null) {
            levelData.color?.primary?.let { avatarColor ->
                EducatorLevelData(
                    badgeIcon = ImageSource.UrlSource(levelData.asset?.badge),
                    levelHexColor = avatarColor
                )
            }
        } else null
        // The avatar is drawn round and falls back to the default educator drawable when the URL
        // cannot be shown.
        educatorAvatar.setData(
            Data(
                image = ImageSource.UrlSource(
                    url = avatarUrl, errorDrawable = R.drawable.default_educator,
                    cornerRadius = CornerRadius.RADIUS_50_PERCENT
                ),
                levelData = data
            )
        )
    }

    fun setEducatorLevelText(
        levelInfo: LevelInfo?,
        levelData: LevelData?,
        educatorLevelView: AppCompatTextView
    ) {
        val color = levelData?.color?.primary
        val levelName = levelData?.name
        val goalName = levelInfo?.goal?.name
        // The level line is shown only when the level name, the colour and the goal name are all
        // present; otherwise its visibility is left as it is.
        if (levelName != null && color != null && goalName != null) {
            educatorLevelView.setEducatorLevelTextWithGoal(color, levelName, goalName)
            educatorLevelView.show()
        }
    }

    fun showLiveState(uid: String) {
        binding.run {
            description.margin(16f, 16f, 16f, 16f)
            dividerJoinRoom.show()
            containerBtnJoinRoom.show()
            liveTag.show()
            // The sheet is dismissed before the listener receives the uid.
            btnJoinRoom.setOnClickListener {
                dismiss()
                clickListeners?.onJoinRoomBtnClick(uid)
            }
        }
    }

    fun showLoader(show: Boolean) {
        if (show) {
            // The top divider is made invisible rather than hidden while the loader runs, and is
            // shown again when loading stops.
            binding.dividerTop.invisible()
            binding.progressBarContainer.startLoader()
        } else {
            binding.dividerTop.show()
            binding.progressBarContainer.stopLoader()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }
}
