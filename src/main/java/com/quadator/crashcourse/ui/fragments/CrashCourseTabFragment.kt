/*
 * Shows one topic's lessons as a paged Epoxy list, driven by the tab view model, and reports this
 * tab's loading state to a host view model shared with other screens. Arguments set in newInstance
 * are copied into the tab view model and the controller in setupUI. fetchCourses then observes the
 * paged list and the network status. The loading observer is attached in onResume and removed in
 * onPause, so only the visible tab drives the host's loading flag. A first-page error swaps the
 * list for an empty state whose retry runs fetchCourses again.
 */
package com.quadator.crashcourse.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.removeObserverFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.crashcourse.R
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.crashcourse.databinding.FragmentCrashCourseTabBinding
import com.quadator.crashcourse.epoxy.controller.LessonsController
import com.quadator.crashcourse.epoxy.listener.LessonClickListener
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import javax.inject.Inject

class CrashCourseTabFragment : UnAnalyticsTabFragment(), LessonClickListener {
    private var _binding: FragmentCrashCourseTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding: FragmentCrashCourseTabBinding
        get() = _binding!!

    @Inject
    lateinit var tabViewModel: CrashCourseTabViewModel
    @Inject
    lateinit var hostViewModel: CrashCourseHostViewModel

    @Inject
    lateinit var controller: LessonsController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCrashCourseTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before fetchCourses so the view model holds the ids before the list is
        // requested.
        setupUI()
        fetchCourses()
    }

    fun setupUI() {
        arguments?.let {
            // A missing key gives an empty string; if arguments is null, every field keeps its
            // earlier value.
            tabViewModel.goalUid = it.getString("goalUid", "")
            tabViewModel.entityType = it.getString("entityType", "")
            tabViewModel.entityUid = it.getString("entityUid", "")
            tabViewModel.topicUid = it.getString(TOPIC_UID, "")
            tabViewModel.topicName = it.getString(TOPIC_NAME, "")
            // The controller gets its own copy of the topic name, read from the same key as the
            // view model's.
            controller.topicName = it.getString(TOPIC_NAME, "")
        }
        binding.epoxy.setController(controller)
    }

    fun fetchCourses() {
        // Observers are bound to viewLifecycleOwner, and each retry calls this again.
        tabViewModel.getCoursesPagedList().observeFreshly(viewLifecycleOwner) { courses ->
            controller.submitList(courses)
        }
        startObservingList()
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current value at once, so the host matches this tab as soon as it shows; a
        // null status or null value counts as not loading.
        hostViewModel.tabLoadingLiveData.postValue(tabViewModel.getLoadingStatus()?.value == true)
        startObservingLoader()
    }

    override fun onPause() {
        super.onPause()
        // Clears the flag and detaches, so a hidden tab cannot keep the host's loader on.
        hostViewModel.tabLoadingLiveData.postValue(false)
        tabViewModel.getLoadingStatus()?.removeObserverFreshly(pageLoadingStatusObserver)
    }

    fun startObservingList() {
        tabViewModel.getNetworkStatus()?.observeFreshly(viewLifecycleOwner, networkStatusObserver)
    }

    fun startObservingLoader() {
        tabViewModel.getLoadingStatus()?.observeFreshly(
            viewLifecycleOwner, pageLoadingStatusObserver
        )
    }

    /**
     * Held in a field so that onResume and onPause attach and remove the same instance.
     */
    private val pageLoadingStatusObserver = Observer<Boolean> {
        hostViewModel.tabLoadingLiveData.postValue(it)
    }

    private val networkStatusObserver = Observer<ApiStatePaged> {
        when (it) {
            ApiStatePaged.FirstPageLoading -> {
            }
            // isLoading is true only while a later page is fetched; Success, NoMorePage and Error
            // reset it to false.
            ApiStatePaged.NextPageLoading -> {
                //load more items
                controller.isLoading = true
            }
            ApiStatePaged.NoMorePage -> {
                //Don't show loading anymore.
                binding.epoxy.setPadding(
                    binding.epoxy.paddingLeft,
                    binding.epoxy.paddingTop,
                    binding.epoxy.paddingRight,
                    CommonUtils.dpToPix(40f)
                )
                controller.isLoading = false

            }
            ApiStatePaged.Success -> {
                controller.isLoading = false
            }
            is ApiStatePaged.Error -> {
                controller.isLoading = false
                // Only a failure on page 0 replaces the list; on later pages the loaded items stay
                // and only the loading flag is cleared.
                if (it.pageNo == 0) {
                    showError(it.error)
                }
            }
            ApiStatePaged.EmptyData, ApiStatePaged.EmptyDataFilter -> {

            }
        }
    }

    fun showError(errorData: NetworkResponse.ErrorData) {
        binding.epoxy.hide()
        binding.emptyStateView.show()
        binding.emptyStateView.setListener(object : UnEmptyStateView.EmptyStateViewListener {
            override fun onRetryClicked() {
                binding.emptyStateView.hide()
                binding.epoxy.show()
               // Runs fetchCourses again, so the paged list and the network status are observed
               // anew.
               fetchCourses()
            }
        })
        binding.emptyStateView.setData(UnEmptyStateView.Data(
            errorData.errorMessage,
            errorData.errorMessageDesc,
            getString(R.string.try_again),
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_something_went_wrong),
            true
        ))
    }

    override fun getScreenNameForFragment(): String {
        // The topic name is empty when the argument was missing, giving "Crash Course Tab - ".
        return "Crash Course Tab - ${tabViewModel.topicName}"
    }

    override fun getLPSForFragment(): String {
        return "Crash Course"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled, since the binding getter throws afterwards.
        binding.epoxy.clear()
        _binding = null

    }

    companion object {
        /**
         * The bundle keys must match those read in setupUI, or the view model gets empty strings.
         */
        fun newInstance(
            goalUid: String,
            entityType: String,
            entityUid: String,
            topicUid: String,
            topicName: String
        ): CrashCourseTabFragment {
            val crashCourseTabFragment = CrashCourseTabFragment()
            crashCourseTabFragment.arguments = bundleOf(
                "goalUid" to goalUid,
                "entityType" to entityType,
                "entityUid" to entityUid,
                TOPIC_UID to topicUid,
                TOPIC_NAME to topicName,
            )
            return crashCourseTabFragment
        }
        const val TOPIC_NAME = "topicName"
        const val TOPIC_UID = "topicUid"
    }

    override fun onLessonClick(lesson: Lesson) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        tabViewModel.openLesson(requireContext(), lesson)
    }

}
