/*
 * Shows the educator level list through the injected epoxy controller. onViewCreated calls
 * clearFlags on the view model with the activity. It then schedules trackScreenAsLoaded for the
 * recycler view's first layout. Last, it attaches the controller and requests a model build, so
 * tracking waits until the list has been laid out.
 */
package com.quadator.educatorprofile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.educatorprofile.databinding.FragmentEducatorLevelsBinding
import com.quadator.educatorprofile.epoxy.EducatorLevelsController
import com.quadator.educatorprofile.viewmodel.EducatorProfileViewModel
import javax.inject.Inject

class EducatorLevelFragment : UnAnalyticsFragment() {
    private var _binding: FragmentEducatorLevelsBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: FragmentEducatorLevelsBinding get() = _binding!!


    @Inject
    lateinit var mainViewModel: EducatorProfileViewModel

    @Inject
    lateinit var epoxyController: EducatorLevelsController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEducatorLevelsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.clearFlags(requireActivity())
        binding.recyclerViewLevel.doOnLayout {
            trackScreenAsLoaded()
        }
        setUpEpoxy()
    }

    fun setUpEpoxy() {
        // The controller is set before requestModelBuild, because the build runs through the
        // controller already attached to this recycler view.
        binding.recyclerViewLevel.apply {
            setController(epoxyController)
            requestModelBuild()
        }
    }

    override fun onDestroyView() {
        // Runs before _binding is nulled, since binding throws once _binding is null.
        binding.recyclerViewLevel.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "Educator Level"
}
