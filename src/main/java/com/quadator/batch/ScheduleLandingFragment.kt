/*
 * Shows a loading header while the batch type is fetched, then forwards the user once to a
 * schedule screen chosen by that type. The fetch starts in onCreate. The observer, registered in
 * onViewCreated, performs the single navigation. The navigatedToSchedule flag is shared between
 * the observer and the saved state. It stops a repeat navigation when the view is recreated, for
 * example on return through the back stack, because LiveData then redelivers its latest value.
 */
package com.quadator.batch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.batch.databinding.FragmentScheduleLandingBinding
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import javax.inject.Inject

class ScheduleLandingFragment : UnAnalyticsFragment() {
    private var _binding: FragmentScheduleLandingBinding? = null
    /**
     * Throws a NullPointerException if read outside the window between onCreateView and
     * onDestroyView, since _binding is null there.
     */
    val binding: FragmentScheduleLandingBinding get() = _binding!!
    @Inject
    lateinit var viewModel: BatchViewModel
    /**
     * Set before the first navigation and kept across process death through onSaveInstanceState.
     */
    private var navigatedToSchedule = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state (first creation) the flag starts false, so the first batch type
        // emitted causes a navigation.
        navigatedToSchedule = savedInstanceState?.getBoolean(KEY_NAVIGATED_TO_SCHEDULE) ?: false
        // Runs once per fragment instance rather than once per view, so a view recreated from the
        // back stack does not start a second fetch.
        viewModel.fetchBatchType()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleLandingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing in this class turns the loading state off; the screen is left by the navigation
        // below.
        binding.header.setLoading(true)
        viewModel.batchType.observe(viewLifecycleOwner) {
            if (navigatedToSchedule) return@observe
            navigatedToSchedule = true
            with(findNavController()) {
                // RECORDED and HYBRID both go to the recorded-batch schedule. Every other type
                // goes to the full schedule with null batch data.
                if (it.type == BatchViewModel.BatchContentType.RECORDED.type || it.type == BatchViewModel.BatchContentType.HYBRID.type)
                    navigate(ScheduleLandingFragmentDirections.actionScheduleLandingFragmentToRecordedBatchFullScheduleFragment())
                else
                    navigate(
                        ScheduleLandingFragmentDirections.actionScheduleLandingFragmentToFullScheduleFragment(
                            null
                        )
                    )
            }
        }
    }

    override fun onDestroyView() {
        // Released before super so the view binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_NAVIGATED_TO_SCHEDULE, navigatedToSchedule)
    }

    override fun getScreenNameForFragment() = ""

    private companion object {
        const val KEY_NAVIGATED_TO_SCHEDULE = "navigated_to_schedule"
    }
}
