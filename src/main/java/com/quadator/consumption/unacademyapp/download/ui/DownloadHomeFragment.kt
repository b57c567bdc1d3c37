package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.FragmentDownloadHomeBinding
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadHomeController
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadHomeClickListener
import com.quadator.consumption.unacademyapp.download.others.DownloadEvents
import com.quadator.consumption.unacademyapp.download.others.DownloadOption
import com.quadator.consumption.unacademyapp.download.viewmodel.DownloadViewModel

import javax.inject.Inject

import kotlin.Pair

/**
 * Shows the downloads home screen, with a fixed header and an Epoxy list driven by the injected
 * controller. Once the view exists, it observes the view model's loading flag and count pair and
 * then asks the view model to fetch the counts. Option clicks come back through the click-listener
 * interface. Each click logs a folder-viewed event and then navigates.
 */
class DownloadHomeFragment : UnAnalyticsFragment(), DownloadHomeClickListener {
    private var _binding: FragmentDownloadHomeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is set only
     * between them.
     */
    val binding get() = _binding!!

    @Inject lateinit var downloadEvents: DownloadEvents

    @Inject lateinit var navigation: NavigationInterface

    @Inject
    lateinit var controller: DownloadHomeController

    @Inject
    lateinit var viewModel: DownloadViewModel

    override fun getLPSForFragment(): String {
        return "Downloads"
    }

    override fun getScreenNameForFragment(): String {
        return "Download - Home"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.root) {
            setTitle("Downloads")
            setSubTitle("All downloaded sessions for offline use")
            setLoading(false)
            setEnableTab(false)
        }
        // Keep the collapsing toolbar from scrolling
        with(binding.root.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)) {
            // findViewById returns null when the layout has no such toolbar. The cast below
            // assumes the toolbar's parent is an AppBarLayout.
            if (this != null) {
                val params =
                    (layoutParams as AppBarLayout.LayoutParams)
                params.scrollFlags = 0
                // Clearing every scroll flag stops the toolbar from collapsing. Setting the params
                // again applies the change.
                setLayoutParams(params)
            }
        }
        binding.epoxyView.setController(controller)
        setUpObservers()
    }

    fun setUpObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a null binding.
        viewModel.countProgressLiveData.observe(viewLifecycleOwner, Observer<Boolean> { progress ->
            binding.root.setLoading(progress)
        })
        viewModel.countPairMutableLiveData.observe(viewLifecycleOwner, Observer<Pair<Long, Long>?> { countPair ->
            controller.setCountPair(countPair)
        })
        viewModel.fetchCount()
    }

    override fun onDownloadOptionClicked(downloadOption: DownloadOption) {
        // The event carries the current goal's uid and name, which are null when no goal is set.
        // Its label is free live classes for FreeLiveClasses and sessions for any other option.
        downloadEvents.sendDownloadFolderViewed(
            viewModel.currentGoal?.uid,
            viewModel.currentGoal?.name,
            getString(
                if (downloadOption == DownloadOption.FreeLiveClasses
                ) R.string.free_live_classes
                else R.string.sessions
            )
        )
        // Only FreeLiveClasses and Sessions navigate. Any other option still logs the event above
        // but stays on this screen. The list route passes isSpecial as true, as the activity's
        // special shortcut does.
        if (downloadOption == DownloadOption.FreeLiveClasses) {
            val action = DownloadHomeFragmentDirections.goToList(true)
            findNavController().navigate(action)
        } else if (downloadOption == DownloadOption.Sessions) {
            val action = DownloadHomeFragmentDirections.goToCourses()
            findNavController().navigate(action)
        }
    }
}
