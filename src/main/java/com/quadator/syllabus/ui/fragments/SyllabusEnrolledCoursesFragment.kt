/*
 * Shows a paged list of enrolled courses for the topic uid taken from the navigation arguments.
 * onViewCreated passes that uid to the view model, then attaches observers: paging data flows from
 * the view model into the epoxy controller, and the controller's page state drives the loader, the
 * list padding and the retry prompt. A card click logs an analytics event and opens the course
 * landing screen. A refresh event arriving over EventBus only sets a flag, and the reload itself
 * happens in the next onResume through the observers already attached.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.event.RefreshEnrollmentEvent
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.show
import com.quadator.epoxy.paging3.UnPagingState
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.databinding.FragmentSyllabusEnrolledCoursesBinding
import com.quadator.syllabus.epoxy.controller.SyllabusEnrolledCourseController
import com.quadator.syllabus.epoxy.listeners.EnrolledCourseListener
import com.quadator.syllabus.event.SyllabusEvents
import com.quadator.syllabus.helpers.showError
import com.quadator.syllabus.viewmodel.SyllabusEnrolledCoursesViewModel
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SyllabusEnrolledCoursesFragment : UnAnalyticsFragment(), EnrolledCourseListener {
  val args: SyllabusEnrolledCoursesFragmentArgs by navArgs()

  @Inject
  lateinit var viewModel: SyllabusEnrolledCoursesViewModel
  @Inject
  lateinit var mainViewModel: SyllabusMainViewModel
  @Inject
  lateinit var controller: SyllabusEnrolledCourseController

  private var _binding: FragmentSyllabusEnrolledCoursesBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, because _binding is null outside that
   * window and this getter then throws.
   */
  val binding get() = _binding!!

  /**
   * Set by onRefresh and cleared by onResume once the controller has reloaded.
   */
  private var refresh = false

  @Inject
  lateinit var navigationHelper: NavigationInterface
  @Inject
  lateinit var events: SyllabusEvents

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment registers here and unregisters in onDestroy, so refresh events posted while it
    // is stopped or its view is destroyed are still recorded.
    registerEvent()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentSyllabusEnrolledCoursesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // args.topicUid comes from the required topic_uid key, and the args parser throws if that key
    // is absent or null.
    viewModel.setTopologyUid(args.topicUid)

    setupObservers()
    renderUi()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The recycler view is cleared while the binding still exists, and only then is the binding
    // dropped.
    binding.recyclerView.clear()
    _binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    unRegisterEvent()
  }

  override fun onResume() {
    super.onResume()
    // Reload the list once enrollments have changed, through the observers the view already has
    if (refresh) {
      controller.refresh()
      refresh = false
    }
  }

  fun setupObservers() {
    viewModel
      .getEnrolledCoursePagingSource().observe(viewLifecycleOwner) { pagingData ->
        lifecycleScope.launch {
          controller.submitData(pagingData)
        }
      }

    controller.pageStateFlow.asLiveData().observe(viewLifecycleOwner) { state ->
      when (state) {
        is UnPagingState.Error -> {
          // The error callback lets the user retry the failed page load through the controller.
          showError((state as UnPagingState.Error).error) {
            controller.retry()
          }
          showLoader(false)
        }
        UnPagingState.FirstPageLoading -> {
          showLoader(true)
          // The first-page spinner shows with no bottom padding on the list.
          binding.recyclerView.setPadding(0, 0, 0, 0)
        }
        UnPagingState.NoMorePages -> {
          controller.isLoading = false
          showLoader(false)
          // Once the last page is loaded, 40dp of bottom padding is added below the list.
          binding.recyclerView.setPadding(0, 0, 0, CommonUtils.dpToPix(40f))
        }
        UnPagingState.NextPageLoading -> {
          controller.isLoading = true
          showLoader(false)
        }
        UnPagingState.PageLoaded -> {
          controller.isLoading = false
          showLoader(false)
        }
        else -> Unit
      }
    }
  }

  /**
   * Hiding the loader also makes the recycler view visible. Showing the loader leaves the list's
   * visibility unchanged.
   */
  fun showLoader(flag: Boolean) {
    if (flag) {
      binding.root.setLoading(true)
    } else {
      binding.root.setLoading(false)
      binding.recyclerView.show()
    }
  }

  fun renderUi() {
    binding.recyclerView.setController(controller)
  }

  override fun onCourseCardClick(data: SyllabusCourses.Result.Programme) {
    // The event carries the current goal value, the fixed source label "Enrollments" and the
    // offline-centre flag, and it is sent before navigation.
    events.sendCourseViewedEvent(
      mainViewModel.currentGoalLiveData.value,
      data,
      "Enrollments",
      mainViewModel.isOfflineCentreLearner
    )
    // A null programme uid is passed on as an empty string.
    navigationHelper.reactNativeNavigation
      .goToPlusCourseLandingScreen(
        requireContext(),
        "slug",
        data.uid ?: ""
      )
  }

  /**
   * The MAIN thread mode means the flag is written on the main thread, the same thread on which
   * onResume reads it.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRefresh(event: RefreshEnrollmentEvent) {
    refresh = true
  }

  /**
   * EventBus throws if a subscriber registers twice, so the isRegistered check makes this call
   * safe to repeat.
   */
  fun registerEvent() {
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  fun unRegisterEvent() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  /**
   * These two strings label the screen for analytics.
   */
  override fun getLPSForFragment(): String = "Syllabus"

  override fun getScreenNameForFragment(): String = "Syllabus - Enrollments"
}
