/*
 * Bottom sheet that shows a title above HTML rendered in a PracticeWebView. make stores both
 * strings in the fragment arguments, which the framework keeps across recreation. onCreateView
 * inflates the nullable binding, and onViewCreated reads the arguments back into the views through
 * setUpUI.
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.practice.R
import com.quadator.practice.databinding.FragmentPracticeFeatureHtmlContentBottomSheetBinding
import com.quadator.practice.ui.views.PracticeWebView

class HtmlContentBottomSheetFragment : UnBaseBottomSheetFragment() {
    /**
     * Always null; this sheet builds its view in onCreateView instead.
     */
    override fun getRoot(): Nothing? {
        return null
    }

    private var binding: FragmentPracticeFeatureHtmlContentBottomSheetBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPracticeFeatureHtmlContentBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    /**
     * Missing arguments leave the title null and render an empty HTML string, because the content
     * goes through orEmpty.
     */
    fun setUpUI() {
        val title = arguments?.getString(ARGS_TITLE)
        val htmlContent = arguments?.getString(ARGS_HTML_STRING)

        binding?.apply {
            this.title.text = title

            // The text color is resolved from the colorBaseFill theme attribute on the root view,
            // so it follows the sheet's theme. MaterialColors.getColor throws if the theme lacks
            // that attribute. Size, line height and weight are fixed values.
            webView.setHtmlContent(
                content = htmlContent.orEmpty(),
                color = MaterialColors.getColor(root, R.attr.colorBaseFill),
                fontSize = 14,
                lineHeight = 18,
                fontWeight = 400,
            )
        }
    }

    companion object {
        const val TAG = "HtmlContentBottomSheetFragment"
        private const val ARGS_HTML_STRING = "args_html_string"
        private const val ARGS_TITLE = "args_title"

        /**
         * Create instances here, since setUpUI reads only these two argument keys. Show the result
         * with TAG.
         */
        fun make(title: String, htmlContent: String): HtmlContentBottomSheetFragment {
            return HtmlContentBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_HTML_STRING, htmlContent)
                    putString(ARGS_TITLE, title)
                }
            }
        }
    }
}
