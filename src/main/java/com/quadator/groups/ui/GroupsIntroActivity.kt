/*
 * Shows a feature intro listing three highlights, each a string title with a drawable, through a
 * GroupIntroController, and closes on the got-it button. onCreate must call initHighlights before
 * setupUI, because the controller is built from featureTitles and reading that lateinit field
 * earlier throws.
 */
package com.quadator.groups.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quadator.designsystem.platform.template.featureintro.UnFeatureWelcomeFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.ActivityGroupsIntroBinding
import com.quadator.groups.epoxy.GroupIntroController

class GroupsIntroActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView; reading it earlier throws.
     */
    lateinit var binding: ActivityGroupsIntroBinding
    private lateinit var featureTitles: List<UnFeatureWelcomeFragment.FeatureTitle>
    private lateinit var groupIntroController: GroupIntroController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupsIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHighlights()
        setupUI()
    }

    fun initHighlights() {
        featureTitles = listOf(
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.weekly_competition),
                image = ImageSource.DrawableSource(R.drawable.ic_weekly_competitions)
            ),
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.see_others_learning),
                image = ImageSource.DrawableSource(R.drawable.ic_see_what_everyone_is_learning)
            ),
            UnFeatureWelcomeFragment.FeatureTitle(
                title = getString(R.string.invite_your_friends),
                image = ImageSource.DrawableSource(R.drawable.ic_invite_friends)
            )
        )
    }

    fun setupUI() {
        // The first model build is requested only after the controller is set on the list.
        groupIntroController = GroupIntroController(featureTitles)
        binding.listView.run {
            setController(groupIntroController)
            groupIntroController.requestModelBuild()
        }
        binding.gotItButton.setOnClickListener {
            // Goes through the normal back handling, which finishes the activity unless a back
            // callback is registered.
            onBackPressed()
        }
    }
}
