/*
 * Shows the download home screen as an Epoxy list driven by DownloadHomeController and routes taps
 * on download folders. Once the view is created, it attaches the controller and observes three
 * DownloadViewModel LiveData streams. These set the controller's sessions visibility and count
 * pair and the root's loading state, and then fetchCount is called to fill them. A folder tap
 * sends an analytics event and then navigates to the list or courses screen.
 */
package com.quadator.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.download.R
import com.quadator.download.databinding.FragmentDownloadHomeBinding
import com.quadator.download.epoxy.controller.DownloadHomeController
import com.quadator.download.epoxy.listener.DownloadHomeClickListener
import com.quadator.download.others.DownloadEvents
import com.quadator.download.others.DownloadType
import javax.inject.Inject

class DownloadHomeFragment: UnAnalyticsFragment(), DownloadHomeClickListener {
    private var _binding: FragmentDownloadHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: FragmentDownloadHomeBinding get() = _binding!!

    lateinit var viewModel: DownloadViewModel @Inject set
    lateinit var controller: DownloadHomeController @Inject set
    lateinit var navigation: NavigationInterface @Inject set
    lateinit var downloadEvents: DownloadEvents @Inject set

    override fun getLPSForFragment() = "Downloads"
    override fun getScreenNameForFragment(): String = "Download - Home"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadHomeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared before _binding is nulled, because binding throws once _binding is
        // null.
        binding.epoxyView.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.epoxyView.setController(controller)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // for each new view.
        setUpObservers()
    }

    fun setUpObservers() {
        // Sessions stay visible when the goal is null or isGtpGoal is false or null; only
        // isGtpGoal == true hides them.
        viewModel.currentGoalLiveData.observe(viewLifecycleOwner) { goal ->
            controller.isSessionsItemVisible = goal?.isGtpGoal != true
        }
        viewModel.countProgressLiveData.observe(viewLifecycleOwner) { loading ->
            binding.root.setLoading(loading)
        }
        viewModel.countPairMutableLiveData.observe(viewLifecycleOwner) {
            controller.countPair = it
        }
        // Runs after the observers are registered, so the values fetchCount produces reach them.
        viewModel.fetchCount()
    }

    override fun onDownloadOptionClicked(downloadType: DownloadType) {
        // downloadType.title is a string resource id, resolved here into the folder name sent with
        // the event.
        downloadEvents.sendDownloadFolderViewed(
            goalId = viewModel.currentGoal?.uid,
            goalName = viewModel.currentGoal?.name,
            downloadFolderName = downloadType.title.let(::getString)
        )
        findNavController().let { navController ->
            navController.currentDestination?.let { destination ->
                if (destination.id == R.id.downloadHomeFragment) {
                    // Other DownloadType values are still logged but cause no navigation.
                    when (downloadType) {
                        is DownloadType.FreeLiveClasses -> {
                            navController.navigate(
                                DownloadHomeFragmentDirections.goToList(true)
                            )
                        }
                        is DownloadType.Sessions -> {
                            navController.navigate(DownloadHomeFragmentDirections.goToCourses())
                        }
                        else -> { }
                    }
                }
            }
        }
    }

}
