package com.quadator.web.api

import android.content.Context
import com.quadator.web.utils.WebRedirectionException

/**
 * openUrlInChromeOrDefaultBrowser declares WebRedirectionException, so Java callers must catch it.
 * The other methods declare no exception.
 */
interface WebNavigation {

    /**
     * Open a url
     */
    fun openUrl(context: Context, webNavData: WebNavData)

    /**
     * Open a url inside a Web View
     */
    fun openUrlInWebView(context: Context, webNavData: WebNavData)

    /**
     * Open a url in chrome, or else in the default browser
     */
    @Throws(WebRedirectionException::class)
    fun openUrlInChromeOrDefaultBrowser(context: Context, url: String?)

    /**
     * Open a url via a chooser dialog
     */
    fun openUrlViaChooserDialog(context: Context, url: String?)
}
