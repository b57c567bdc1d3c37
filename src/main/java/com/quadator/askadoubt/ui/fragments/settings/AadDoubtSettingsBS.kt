/*
 * Shows a doubt settings bottom sheet with a single solution language row. The row shows the
 * language name passed in, or a prompt when there is none. Tapping the row navigates to language
 * selection with the current language id and isLanguageRequired set to false. All of this is set
 * up once in onViewCreated from the navigation args.
 */
package com.quadator.askadoubt.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.AadBottomSheetDoubtSettingsBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem

class AadDoubtSettingsBS : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; binding throws if it is read before that.
     */
    private var _binding: AadBottomSheetDoubtSettingsBinding? = null
    val binding get() = _binding!!
    val args: AadDoubtSettingsBSArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AadBottomSheetDoubtSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSolutionLanguageSectionData()
    }

    fun setSolutionLanguageSectionData() {
        // A null or empty languageName falls back to the prompt string, so "" and null both show
        // the prompt, while "Hindi" is shown as is.
        val selectedLanguageName = args.languageName?.ifEmpty { null } ?: getString(R.string.aad_select_solution_language)
        binding.sectionItemSolutionLanguage.setData(
            ListItem.Medium(
                title = getString(R.string.aad_solution_language),
                subText = selectedLanguageName,
                imageStart = ImageSource.DrawableSource(drawable = R.drawable.ic_doubt_language),
                imageEnd = ImageSource.DrawableSource(drawable = R.drawable.ic_right_chevron_24),
            )
        )
        // The language id is read from args at click time and always sent with isLanguageRequired
        // false.
        binding.sectionItemSolutionLanguage.setOnClickListener {
            findNavController().safeNavigate(
                AadDoubtSettingsBSDirections.actionDoubtSettingsToLanguageSelection(args.languageId, false)
            )
        }
    }
}
