/*
 * Shows the top educator search flow inside a navigation host. It inflates the navigation graph in
 * code and passes the launching intent's extras as arguments to the graph's start destination.
 */
package com.quadator.community.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.community.R
import com.quadator.community.databinding.ActivityTopEducatorSearchBinding
import dagger.android.support.DaggerAppCompatActivity

class CommunityTopEducatorSearchActivity : DaggerAppCompatActivity() {
    private var _binding: ActivityTopEducatorSearchBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreate inflates the layout.
     */
    val binding: ActivityTopEducatorSearchBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityTopEducatorSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must contain frag_nav_host as a NavHostFragment, or the !! or the cast fails
        // at startup.
        val navHostFragment : NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.frag_nav_host)!! as NavHostFragment
        val navController = navHostFragment.navController
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.navigation_top_educator_search),
            intent.extras
        )
    }

}
