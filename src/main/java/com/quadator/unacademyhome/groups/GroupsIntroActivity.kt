/*
 * Shows an intro screen that lists group highlights, each an icon with text, through a
 * GroupIntroController, and closes when the user taps the got-it button. onCreate inflates the
 * binding first, then initHighlights fills the list, and setupUI runs last because it hands that
 * list to the controller and requests the first build.
 */
package com.quadator.unacademyhome.groups

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityGroupsIntroBinding

class GroupsIntroActivity : AppCompatActivity() {

    lateinit var binding: ActivityGroupsIntroBinding
    private var highlights: List<Highlight> = emptyList()
    lateinit var groupIntroController: GroupIntroController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupsIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initHighlights()
        setupUI()
    }

    fun initHighlights() {
        highlights = listOf(
            Highlight(
                R.drawable.ic_weekly_competitions,
                getString(R.string.weekly_competitions)
            ),
            Highlight(
                R.drawable.ic_see_learning,
                getString(R.string.see_others_learning)
            ),
            Highlight(
                R.drawable.ic_invite_friends,
                "Invite your friends"
            )
        )
    }

    fun setupUI() {
        groupIntroController = GroupIntroController(highlights)
        binding.listView.setController(groupIntroController)
        groupIntroController.requestModelBuild()
        binding.gotItButton.setOnClickListener {
            // The got-it button goes back, which by default finishes this activity.
            onBackPressed()
        }
    }
}
