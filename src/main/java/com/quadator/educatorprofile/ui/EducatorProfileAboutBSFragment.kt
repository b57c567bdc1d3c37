/*
 * Shows an educator's about details in a full-screen bottom sheet whose list is driven by an Epoxy
 * controller. After injection in onAttach, the view is inflated, the controller is attached to the
 * recycler, and setupViewModel subscribes to the view model's header state while the fragment is
 * at least STARTED. Each non-null header sets the controller's header model and, only while
 * descriptionList is still empty, builds text and icon rows through getDescriptionList and
 * getCareerExperience. Stats rows are built from the header state's current value each time the
 * fragment starts and assigned to the controller's statsList.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.data.remote.EducatorAboutHeaderModel
import com.quadator.educatorprofile.data.remote.EducatorProfileHeaderResponse
import com.quadator.educatorprofile.data.remote.EducatorStatsModel
import com.quadator.educatorprofile.databinding.FragmentEducatorProfileAboutBottomSheetBinding
import com.quadator.educatorprofile.epoxy.EducatorProfileAboutController
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel

import dagger.android.support.AndroidSupportInjection

import java.time.Instant
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class EducatorProfileAboutBSFragment : UnBaseBottomSheetFragment() {

    /**
     * Set only between onCreateView and onDestroyView; every access is null-safe, so calls after
     * the view is gone do nothing.
     */
    private var binding: FragmentEducatorProfileAboutBottomSheetBinding? = null

    @Inject
    lateinit var epoxyController: EducatorProfileAboutController

    @Inject
    lateinit var educatorV2ViewModel: EducatorV2ViewModel

    /**
     * Accumulates rows of text paired with a drawable resource id; getDescriptionList appends to
     * this same list and returns it, and setupViewModel checks whether it is empty to decide if
     * rows still need building.
     */
    private var descriptionList: MutableList<Pair<String, Int>> = mutableListOf()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected controller and view model are set
        // before any later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEducatorProfileAboutBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Supplies the base bottom sheet with its layout; this is null before onCreateView and after
     * onDestroyView.
     */
    override fun getRoot(): UnBottomSheetLayout? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached to the recycler before setupViewModel starts feeding header
        // and stats data into it.
        setupUI()
        setUpEpoxy()
        setupViewModel()
    }

    fun setupUI() {
        setShowFullScreenBs(true)
    }

    fun setUpEpoxy() = binding?.epoxyRecyclerView?.setController(epoxyController)

    /**
     * Appends one row per non-null credential, with text and icon chosen by type; a null list or a
     * type outside 1 to 4 adds nothing.
     */
    fun getCareerExperience(list: List<EducatorProfileHeaderResponse.Credential?>?) {
        list?.forEach {
            if (it == null) return@forEach
            // Credential types: 1 occupation, 2 study, 3 location, 4 teaches
            when (it.type) {
                1 -> {
                    descriptionList.add(
                        Pair(
                            buildString {
                                // Each occupation value goes on its own line with no trailing
                                // newline; for example, A with currentlyRelated 1 and B with 0
                                // give "Works at A\nWorked at B".
                                it.value?.forEachIndexed { index, value ->
                                    if (value?.currentlyRelated == 1) {
                                        append("Works at ${value.title}")
                                    } else {
                                        append("Worked at ${value?.title}")
                                    }
                                    if ((index + 1) != it.value?.size) {
                                        append("\n")
                                    }
                                }
                            }, R.drawable.ic_educator_occupation
                        )
                    )
                }
                // Only the first value is used; a null or empty value list puts the text null into
                // the template.
                2 -> {
                    descriptionList.add(
                        Pair(
                            "Studied at ${it.value?.firstOrNull()?.title}",
                            R.drawable.ic_ed_study,

                            )
                    )
                }
                3 -> {
                    descriptionList.add(
                        Pair(
                            "Lives in ${it.value?.firstOrNull()?.title}",
                            R.drawable.ic_ed_location
                        )
                    )
                }
                4 -> {
                    descriptionList.add(
                        Pair(
                            buildString {
                                // Titles are appended one per line; StringBuilder.append writes a
                                // null title as the text null.
                                it.value?.forEachIndexed { index, value ->
                                    append(value?.title)
                                    if ((index + 1) != it.value?.size) {
                                        append("\n")
                                    }
                                }
                            }, R.drawable.ic_ed_teaches
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends rows in a fixed order: teaching since, languages, credentials, educator since, then
     * topics, skipping each one whose source is null or empty. Because it returns descriptionList
     * itself, a second call adds the same rows again.
     */
    fun getDescriptionList(response: EducatorProfileHeaderResponse?): List<Pair<String, Int>> {
        if(response?.dateJoined != null) {
            val longValue = response.dateJoined.toLong()
            descriptionList.add(
                Pair(
                    "Teaching since ${DateHelper.getDateMonthYearFormatStringWithComma(response.dateJoined?.toLong() ?: 0L)}",
                    R.drawable.ic_teaching_since
                )
            )
        }

        // A null list and an empty list are both skipped; languages are joined with a comma and a
        // space, so [English, French] gives "Knows English, French".
        if (response?.languages.isNullOrEmpty().not()) {
            descriptionList.add(
                Pair(
                    "Knows ${response?.languages?.joinToString(", ")}",
                    R.drawable.ic_ed_language
                )
            )
        }

        response?.credentials?.let { list ->
            if (list.isNotEmpty()) {
                getCareerExperience(list)
            }
        }

        if (response?.becomeEducatorAt.isNullOrEmpty().not()) {
            // Instant.parse accepts an ISO-8601 instant such as 2020-01-01T00:00:00Z and throws
            // DateTimeParseException on any other text; the result is turned into epoch
            // milliseconds for the formatter.
            val instant = Instant.parse(response?.becomeEducatorAt)
            val timestamp = instant.toEpochMilli()
            descriptionList.add(
                Pair(
                    "Quadator educator since ${DateHelper.getDateMonthYearFormatStringWithComma(timestamp)}",
                    R.drawable.ic_educator_bio_icons
                )
            )
        }

        // Topics are joined the same way as languages.
        if (response?.knowsAbout.isNullOrEmpty().not()) {
            descriptionList.add(
                Pair(
                    "Teaches ${response?.knowsAbout?.joinToString(", ")}",
                    R.drawable.ic_ed_youtube
                )
            )
        }

        return descriptionList
    }

    fun setupViewModel() {
        // repeatOnLifecycle reruns this block each time the fragment reaches STARTED and cancels
        // it when the fragment drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collecting in a child coroutine lets the stats code below run right away instead
                // of waiting for collection to end.
                launch {
                educatorV2ViewModel.getEducatorHeaderDataState().collectLatest { educatorHeaderResponse ->
                    if (educatorHeaderResponse != null) {
                        var data: List<Pair<String, Int>>
                        epoxyController.apply {
                            // Once any row exists, later emissions change neither the header model
                            // nor the rows; if a response yields no rows, the next emission tries
                            // again.
                            if (descriptionList.isEmpty()) {
                                headerData = (
                                    EducatorAboutHeaderModel(
                                        educatorDescription = "${educatorHeaderResponse?.bio}",
                                        educatorName = "${educatorHeaderResponse?.firstName} ${educatorHeaderResponse?.lastName}"
                                    )
                                )
                                data = getDescriptionList(educatorHeaderResponse)
                                descriptionList = data
                            }
                        }
                    }
                }
                }
                (educatorV2ViewModel.getEducatorHeaderDataState().value)?.run {
                    // Stats use the state's value at the moment this block starts, not later
                    // emissions; a null value skips them entirely.
                    val globalWatchMins =
                        this.totalWatchMinutes?.let {
                            // Watch time is divided by 60 and converted to Long before
                            // abbreviation, so 7200 becomes 120.
                            it.div(60).toLong().abbreviateNumber()
                        }
                    val monthlyWatchMins =
                        this.lastMonthWatchTime?.let {
                            it.div(60).toLong().abbreviateNumber()
                        }
                    val thisMonthLessonViews =
                        this.thisMonthLessonViews?.run { abbreviateNumber() }
                    val lessonViews = this.lessonViews?.run { abbreviateNumber() }
                    // The first row pairs total and last-month watch time; the second pairs total
                    // and this-month lesson views.
                    val data = mutableListOf(
                        EducatorStatsModel(
                            title = getString(R.string.watch_mins),
                            watchMins = globalWatchMins,
                            lastThirtyDays = monthlyWatchMins
                        ),
                        EducatorStatsModel(
                            title = getString(R.string.lesson_views),
                            watchMins = lessonViews,
                            lastThirtyDays = thisMonthLessonViews
                        )
                    )
                    epoxyController.statsList = data
                }
            }
        }
    }

    override fun onDestroyView() {
        // The recycler is cleared while the binding can still reach it.
        binding?.epoxyRecyclerView?.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments because the sheet reads all its data from the injected view model.
         */
        fun make(): EducatorProfileAboutBSFragment {
            return EducatorProfileAboutBSFragment()
        }

        const val TAG = "EducatorProfileAboutBSFragment"
    }
}
