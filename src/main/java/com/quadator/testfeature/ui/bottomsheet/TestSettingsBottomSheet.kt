/*
 * Bottom sheet showing the user's current test language with a settings title. The host creates it
 * via `make` with a bundle holding the language name, then sets `onTestLanguageClick` and shows
 * it. The binding exists only between `onCreateView` and `onDestroyView`, so every access goes
 * through a null check.
 */
package com.quadator.testfeature.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.FragmentTestSettingsBottomsheetBinding

class TestSettingsBottomSheet : UnBaseBottomSheetFragment() {

    /**
     * A plain field, not stored in arguments, so the host must set it on each instance it shows.
     */
    var onTestLanguageClick: (() -> Unit)? = null
    private var binding: FragmentTestSettingsBottomsheetBinding? = null
    /**
     * Returns null before the view is inflated and after it is destroyed.
     */
    override fun getRoot(): UnBottomSheetLayout? = binding?.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestSettingsBottomsheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()

    }

    fun setupUi() {
        binding?.apply {
            // Taps anywhere on the sheet root fire the callback. If no callback was set, the tap
            // does nothing.
            root.setOnClickListener {
                onTestLanguageClick?.invoke()
            }
            root.setTitle(root.context.getString(R.string.test_feature_test_settings_title))
            title.text = title.context.getString(R.string.test_feature_tests_language)
            // The argument key is itself read from a string resource. Missing arguments or a
            // missing key both yield an empty subtitle.
            subTitle.text = arguments?.getString(
                subTitle.context.getString(R.string.test_feature_key_user_language_name)
            ) ?: ""
        }

    }

    override fun onDestroyView() {
        // Dropping the binding first keeps the fragment from holding views after they are
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "TestSettingsBottomSheet"
        /**
         * A null bundle leaves arguments unset, which later produces an empty subtitle.
         */
        fun make(bundle: Bundle?): TestSettingsBottomSheet {
            return TestSettingsBottomSheet().apply {
                bundle?.let {
                    arguments = it
                }
            }
        }
    }
}
