/*
 * Adds nothing to WebChromeClient, so each callback keeps its default behaviour.
 */
package com.quadator.compete.ui.views

import android.webkit.WebChromeClient

class CompeteWebChromeClient : WebChromeClient()
