/*
 * Shows a screen saying a goal is no longer available, opened through startActivity with the goal
 * uid as an extra. onCreate inflates the binding and sets a generic title. It then observes the
 * view model's current goal and passes the uid to setGoal. When a goal with a name arrives, the
 * title is rewritten with that name, and the header's back button closes the screen.
 */
package com.quadator.globaltestprep.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.databinding.ActivityGoalNotAvailableBinding
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel
import javax.inject.Inject

class GoalNotAvailableActivity : UnAnalyticsAppCompatActivity() {

    private var _binding: ActivityGoalNotAvailableBinding? = null
    /**
     * Throws if read before onCreate or after onDestroy, since the backing field is null then.
     */
    val binding: ActivityGoalNotAvailableBinding get() = _binding!!

    @Inject
    lateinit var goalNotAvailableViewModel: GoalNotAvailableViewModel
    private var goalUid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGoalNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the activity is started without the GOAL_UID extra, and that null is still
        // passed to setGoal.
        goalUid = intent.getStringExtra(GOAL_UID)
        setupUI()
        setupObservers()
        fetchData()
    }

    fun setupUI() {
        binding.header.setOnBackPress {
            handleHeaderBackPress()
        }
        binding.tvTitle.text = getString(R.string.goal_is_no_longer_available, getString(R.string.this_goal))
    }

    fun setupObservers() {
        goalNotAvailableViewModel.currentGoal.observe(this) { goal ->
            handleCurrentGoalChange(goal)
        }
    }

    fun fetchData() {
        goalNotAvailableViewModel.setGoal(goalUid)
    }

    override fun onDestroy() {
        // Drops the binding so the view hierarchy is not held after destruction.
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val GOAL_UID = "GOAL_UID"

        fun startActivity(context: Context, goalUid: String) {
            val intent = Intent(context, GoalNotAvailableActivity::class.java)
            intent.putExtra(GOAL_UID, goalUid)
            context.startActivity(intent)
        }
    }

    fun handleCurrentGoalChange(goal: CurrentGoal?) {
        // A null goal or a null name leaves the generic title in place.
        goal?.name?.let {
            binding.tvTitle.text = getString(R.string.goal_is_no_longer_available, it)
        }
    }

    fun handleHeaderBackPress() {
        finish()
    }
}
