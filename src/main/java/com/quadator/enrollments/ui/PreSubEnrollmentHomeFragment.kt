/*
 * Shows a goal's pre-subscription enrollments as a list, with an empty state, a loader and an
 * error sheet, all switched by observers on the injected view model. The goal uid from the
 * arguments is handed to the view model on attach, so it is set before onViewCreated wires the
 * observers and asks for data. Clicks in the list come back through the listener overrides, which
 * either ask the view model to enroll or open class screens. Enrollment events posted on the
 * default EventBus while the view exists are passed to the view model as well.
 */
package com.quadator.enrollments.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.FragmentPresubEnrollmentHomeBinding
import com.quadator.enrollments.epoxy.controllers.PreSubEnrollmentHomeController
import com.quadator.enrollments.viewmodel.PreSubEnrollmentHomeViewModel
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PreSubEnrollmentHomeFragment : UnAnalyticsFragment(),
    UnEmptyStateView.EmptyStateViewListener,
    PreSubEnrollmentListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! in the getter.
     */
    private var _binding: FragmentPresubEnrollmentHomeBinding? = null
    val binding: FragmentPresubEnrollmentHomeBinding get() = _binding!!

    @Inject
    lateinit var homeViewModel: PreSubEnrollmentHomeViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var specialClassNavigation: SpecialClassNavigation

    @Inject
    lateinit var homeController: PreSubEnrollmentHomeController

    @Inject
    lateinit var moshi: Moshi

    companion object{
        const val GOAL_UID = "goalUid"
    }

    override fun onAttach(context: Context) {
        // Injection has to come before the goalUid line, because homeViewModel is lateinit and
        // reading it earlier throws. A missing argument leaves the goal uid as an empty string.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        homeViewModel.goalUid = arguments?.getString(GOAL_UID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPresubEnrollmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the controller are in place before fetchHomeData runs, so the first
        // Loading state and the first results both reach the views.
        initRootView()
        initEmptyStateView()
        initDataObservers()
        initListView()
        registerToEventBus()
        homeViewModel.fetchHomeData()
    }

    override fun onDestroyView() {
        // The listener is cleared before _binding is nulled, because the binding getter would
        // throw once it is null.
        binding.viewEmptyState.setListener(null)
        _binding = null
        unregisterFromEventBus()
        super.onDestroyView()
    }

    fun initRootView() {
        // If the navigation stack has nothing to pop, for example when this is the start
        // destination, the whole activity is finished instead.
        binding.viewRoot.setOnBackPress {
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    fun initEmptyStateView() {
        // Retry is enabled, but its button is labelled for browsing free classes; onRetryClicked
        // opens the special class screen rather than fetching again.
        binding.viewEmptyState.setData(UnEmptyStateView.Data(
            title = context?.getString(R.string.enrollment_no_enrolled_courses),
            subText = context?.getString(R.string.enrollment_no_enrolled_courses_subtext),
            buttonLabel = context?.getString(R.string.see_all_free_classes),
            image = ImageSource.DrawableSource(R.drawable.ic_no_enrollments),
            isRetryEnabled = true
        ))
        binding.viewEmptyState.setListener(this)
    }


    fun initListView() {
        // The listener is set before the controller is attached, so clicks from the first build
        // already reach this fragment.
        homeController.preSubEnrollmentListener = this
        binding.rvEnrollmentHome.setController(homeController)
    }

    fun initDataObservers() {
        // The empty state and its divider are shown or hidden together, always opposite to the
        // list.
        homeViewModel.showNoResults.observe(viewLifecycleOwner, { showNoResult ->
            if (showNoResult.isTrue()) {
                binding.viewEmptyState.show()
                binding.viewEmptyStateDivider.root.show()
                binding.rvEnrollmentHome.hide()
            } else {
                binding.viewEmptyState.hide()
                binding.viewEmptyStateDivider.root.hide()
                binding.rvEnrollmentHome.show()
            }
        })
        homeViewModel.data.observe(viewLifecycleOwner, {
            // A null list is shown as an empty list.
            homeController.listData = it ?: emptyList()
        })
        homeViewModel.enrolledCourseIds.observe(viewLifecycleOwner, {
            // A null value here throws a NullPointerException because of the !!.
            homeController.enrolledCoursesUid = it!!
        })
        homeViewModel.onCourseEnrolled.observe(viewLifecycleOwner, { event ->
            if (event.isTrue()) {
                showNotifyMeEnrollToast()
                // The view model is told the enrollment was handled right after the toast is
                // shown.
                homeViewModel.onCourseEnrolledHandled()
            }
        })
        homeViewModel.apiState.observe(viewLifecycleOwner, { result ->
            when {
                // Loading is matched by equality, while Error and Success are matched by type. Any
                // other state leaves the loader as it is.
                result == ApiState.Loading -> {
                    binding.viewLoader.startLoader()
                }
                result is ApiState.Error -> {
                    binding.viewLoader.stopLoader()
                    showErrorBottomSheet()
                }
                result is ApiState.Success -> {
                    binding.viewLoader.stopLoader()
                }
            }
        })
    }

    fun registerToEventBus() {
        // The guards make both calls safe to repeat, because EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * With the default thread mode, this runs on whatever thread posted the event.
     */
    @Subscribe
    fun onEvent(courseEnrollEvent: CourseEnrollEvent) {
        homeViewModel.onCourseEnrollmentEvent(courseEnrollEvent.courseId)
    }

    override fun onRetryClicked() {
        specialClassNavigation.goToSpecialClassScreen(requireContext(), homeViewModel.goalUid, false)
        homeViewModel.sendBrowseFreeClassesClickEvent()
    }

    override fun onNotifyMeClick(courseUid: String?) {
        homeViewModel.enrollToCourse(courseUid)
    }

    /**
     * Fixed labels handed to the analytics base fragment through these overrides.
     */
    override fun getLPSForFragment(): String {
        return "Enrollments"
    }

    override fun getScreenNameForFragment(): String {
        return "Enrollments - Courses Tab"
    }

    fun showNotifyMeEnrollToast() {
        Toast.makeText(requireContext(), R.string.course_notify_me_message, Toast.LENGTH_SHORT)
                .show()
    }

    fun showErrorBottomSheet() {
        // Try again only fetches once more; the apiState observer then starts the loader and
        // handles the new result.
        ErrorBottomSheet.show(parentFragmentManager, tryAgainCallback = {
            homeViewModel.fetchHomeData()
        })
    }

    override fun onClassClick(classDetail: Datum) {
        // A class whose next session has a non-blank uid opens the redirection screen. Otherwise,
        // for example when the uid is null or "", the class detail screen opens for the class's
        // own uid.
        val classRedirectUid = classDetail.nextSession?.properties?.uid
        if (classRedirectUid.isNullOrBlank()) {
            specialClassDetailNavigation.goToSpecialClassDetailScreen(
                    requireContext(),
                    classDetail.uid,
                    false
            )
        } else {
            // Builds the class metadata and opens the class redirection screen off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                // Any failure inside the coroutine is printed and not rethrown. This includes
                // requireContext throwing IllegalStateException if the fragment is no longer
                // attached.
                try {
                    val classMetaData = ClassMetaData(
                            clickSource = "planner"
                    )
                    // A new adapter is taken from the injected Moshi on every click.
                    val adapter = moshi.adapter(ClassMetaData::class.java)
                    val json = adapter.toJson(classMetaData)
                    // The metadata argument is the ClassMetaData JSON, URI-encoded so it can travel
                    // as one string value.
                    navigation.reactNativeNavigation.goToClassRedirectionScreen(
                            requireContext(),
                            classRedirectUid,
                            null,
                            false,
                            true,
                            classDetail.uid,
                            Uri.encode(json)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onUpcomingClassClick(classDetail: Datum) {
        // Unlike onClassClick, this always opens the detail screen, whatever the next session
        // holds.
        specialClassDetailNavigation.goToSpecialClassDetailScreen(requireContext(), classDetail.uid, false)
    }

    override fun onSeeAllClassClick(courseUid: String?, goalName: String?, sourceSection: String) {
        // A null course uid or goal name is sent as an empty string.
        specialClassNavigation.goToSpecialClassListScreen(
                requireContext(),
                courseUid ?: "",
                goalName ?: ""
        )
    }
}
