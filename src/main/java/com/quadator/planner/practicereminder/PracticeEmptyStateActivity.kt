/*
 * Shows the practice empty state and sends the user on to the practice screen. onCreate inflates
 * the binding, fills the empty-state view with title, subtitle, button text and image from
 * resources, registers this activity as its listener and makes the view visible. Pressing the
 * button calls onRetryClicked, which asks the injected view model to open the practice screen and
 * then finishes this activity.
 */
package com.quadator.planner.practicereminder

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.planner.R
import com.quadator.planner.databinding.ActivityPracticeEmptyStateBinding
import javax.inject.Inject

class PracticeEmptyStateActivity: UnAnalyticsAppCompatActivity(), UnEmptyStateView.EmptyStateViewListener {
    private var _binding: ActivityPracticeEmptyStateBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    val binding: ActivityPracticeEmptyStateBinding
        get() = _binding!!


    @Inject
    lateinit var viewmodel: PracticeEmptyStateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPracticeEmptyStateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.emptyStateView) {
            val data = UnEmptyStateView.Data(
                getString(R.string.practice_empty_state_title),
                getString(R.string.practice_empty_state_subtitle),
                getString(R.string.practice_empty_state_button_title),
                ImageSource.DrawableSource(R.drawable.ic_practice_empty_state),
                true
            )
            setData(data)
            setListener(this@PracticeEmptyStateActivity)
            show()
        }
    }

    override fun onRetryClicked() {
        viewmodel.openPracticeScreen(this)
        finish()
    }

}
