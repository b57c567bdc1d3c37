/*
 * Shows the onboarding intro screen. It lists value props observed from the injected view model,
 * and its start button moves to the detail-input screen. The binding exists only between
 * onCreateView and onDestroyView. The observer is tied to viewLifecycleOwner, so it stops when the
 * view is destroyed. Screen-loaded tracking fires after each rebuild of the list.
 */
package com.quadator.consumption.setup.iconicOnboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.cmsiconicmodel.IconicOnboardingValueProps
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.FragmentIconicOnboardingBinding
import com.quadator.consumption.setup.iconicOnboarding.viewmodel.IconicIntroViewModel
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView
import javax.inject.Inject

class IconicIntroFragment : UnAnalyticsFragment() {

    override fun getScreenNameForFragment(): String {
        return "Iconic Onboarding - Intro"
    }

    private var _viewBinding: FragmentIconicOnboardingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val viewBinding: FragmentIconicOnboardingBinding get() = _viewBinding!!
    /**
     * Must be injected before onViewCreated runs; reading a lateinit property before it is set
     * throws.
     */
    @Inject
    lateinit var iconicIntroViewModel: IconicIntroViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentIconicOnboardingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.getStartedBtn.setOnClickListener {
            // Navigates first and only then notifies the view model of the click.
            findNavController().navigate(R.id.welcome_to_detail_input_fragment)
            iconicIntroViewModel.getStartedClicked()
        }

        addObserver()
    }

    // Rebuilds the value-props list each time new data arrives
    fun addObserver() {
        val valueProps: LiveData<IconicOnboardingValueProps> = iconicIntroViewModel.valueProps
        valueProps.observe(viewLifecycleOwner) {
            // Clears earlier rows so a repeated emission does not duplicate the list.
            viewBinding.listContainer.removeAllViews()
            // A null data list adds no rows but still reaches the tracking call.
            it.data?.forEach{ data ->
                val item = UnListSmallView(viewBinding.listContainer.context)
                item.setData(
                    data = ListItem.Small(
                        null,
                        title = data?.title.toString(),
                        imageStart = ImageSource.UrlSource(url = data?.url?.default)
                    )
                )
                viewBinding.listContainer.addView(item)
            }
            // Runs on every emission, including one with no items.
            trackScreenAsLoaded()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained.
        _viewBinding = null
    }
}
