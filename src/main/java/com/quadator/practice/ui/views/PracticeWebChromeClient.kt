/*
 * Uses WebView's default Chrome client behaviour, overriding no callbacks.
 */
package com.quadator.practice.ui.views

import android.webkit.WebChromeClient

class PracticeWebChromeClient: WebChromeClient() {

}
