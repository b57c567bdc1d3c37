/*
 * Hosts the flashcard navigation graph and picks where it starts from the launching intent's
 * extras. The two companion launchers write the SCREEN extra, and setUpNavigation reads it after
 * handing goal_uid to the injected view model. When SCREEN is "FlashCard Screen", the graph keeps
 * its declared start destination and gets the card details and flashcard uid as arguments. Any
 * other value starts at flashCardHomeFragment with no arguments.
 */
package com.quadator.discover.flashcards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.discover.R
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.databinding.FlashcardActivityBinding
import javax.inject.Inject

/**
 * viewModel is injected in super.onCreate, before setUpNavigation reads it.
 */
class FlashCardActivity: UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var viewModel: FlashCardViewModel
    private var binding: FlashcardActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FlashcardActivityBinding.inflate(layoutInflater)
        // The non-null assertion cannot fail here, because binding was assigned on the line above.
        val view = binding!!.root
        setContentView(view)
        setUpNavigation()
    }

    fun setUpNavigation() {
        val goalUid = intent.getStringExtra("goal_uid")
        // Neither launcher below puts goal_uid, so setGoalUid gets null unless the caller adds
        // that extra itself.
        viewModel.setGoalUid(goalUid)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).let {
            val navController = it.navController
            val inflater = navController.navInflater
            val graph: NavGraph = inflater.inflate(R.navigation.flashcard_nav_graph)

            // The string must match the one openFlashCardDetails writes exactly. "FlashCard Home",
            // a missing extra or any other value falls to the else branch.
            if (intent.getStringExtra(SCREEN) == "FlashCard Screen") {
                navController.setGraph(
                    graph,
                    bundleOf(
                        CARD_DETAILS to intent.getParcelableExtra<Flashcard>(CARD_DETAILS),
                        FLASH_CARD_UID to intent.getStringExtra(FLASH_CARD_UID)
                    )
                )
            } else {
                // The start destination is overridden before the graph is assigned, since
                // assigning it navigates to whatever start destination it holds at that moment.
                graph.setStartDestination(R.id.flashCardHomeFragment)
                navController.graph = graph
            }
        }
    }

    override fun onDestroy() {
        // Cleared so the destroyed activity no longer keeps its inflated views reachable.
        binding = null
        super.onDestroy()
    }

    companion object{
        const val FLASH_CARD_UID = "flashcard_uid"
        private const val CARD_DETAILS = "card_details"
        const val FLASH_CARD_ITEM_UID = "flashcard_item_uid"
        const val FLASH_CARD_PROGRESS = "flashcard_progress"
        const val SCREEN = "screen"
        const val SUBJECT_WISE = "subject_wise_flashcard"
        fun openFlashCardDetails(context: Context, flashCardUid: String, flashcard: Flashcard?) {
            val intent = Intent(context, FlashCardActivity::class.java)
            intent.putExtra(SCREEN, "FlashCard Screen")
            intent.putExtra(FLASH_CARD_UID, flashCardUid)
            // A null flashcard is stored as a null extra, so the details destination then receives
            // a null CARD_DETAILS argument.
            intent.putExtra(CARD_DETAILS, flashcard)
            context.startActivity(intent)
        }

        fun openFlashCardSeeAll(context: Context){
            val intent = Intent(context, FlashCardActivity::class.java)
            intent.putExtra(SCREEN, "FlashCard Home")
            context.startActivity(intent)
        }

    }
}
