/*
 * Header view that shows either a title row or a search bar, plus a loading animation on request.
 * Tapping the search icon switches to the search bar and notifies the search bar's listener that a
 * search began. That listener is only set by setupSearch, so call setupSearch first. showSearchBar
 * keeps the title group and search group mutually exclusive.
 */
package com.quadator.browse.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.quadator.browse.databinding.SearchHeaderLayoutBinding
import com.quadator.consumption.basestylemodule.SearchBarListener
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnDivider
import kotlinx.coroutines.CoroutineScope

class SearchHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Passing this layout as the parent places the inflated views inside it.
     */
    private val binding = SearchHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter stores the value and forwards it to the title text view through
     * setTextIfNotEmptyOrNull.
     */
    var title: String = ""
        set(value) {
            field = value
            with(binding.tvTitle) {
                setTextIfNotEmptyOrNull(value)
            }
        }

    val divider: UnDivider = binding.divider

    private var isLoading = false

    var scope: CoroutineScope? = null

    init {
        binding.searchIcon.setOnClickListener {
            it.addTapEffect()
            showSearchBar(true)
            // The safe call means no listener is notified until setupSearch has assigned one.
            binding.searchBar.searchActionListener?.onSearchInitiate()
        }
        // The view starts collapsed, with the title visible and the search group hidden.
        showSearchBar(false)
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        // The loader is shown before its animation plays and hidden only after the animation
        // stops.
        if (isLoading) {
            binding.unLoader.show()
            binding.unLoader.playAnimation()
        } else {
            binding.unLoader.stopAnimation()
            binding.unLoader.hide()
        }
    }

    fun setupSearch(scope: CoroutineScope, callback: SearchBarListener) {
        binding.searchBar.apply {
            // The search bar debounces its input using the caller's coroutine scope.
            setDebounce(scope)
            searchActionListener = callback
        }
    }

    fun showSearchBar(show: Boolean) {
        binding.searchGroup.isVisible = show
        if (show) {
            binding.searchBar.show()
        } else {
            // Collapsing only dismisses the keyboard here; the bar disappears because searchGroup
            // is hidden.
            binding.searchBar.hideKeyboard()
        }
        binding.titleGroup.isVisible = !show
    }

    fun hideKeyboard() {
        binding.searchBar.hideKeyboard()
    }
}
