/*
 * Empty WebChromeClient subclass that UnWebView installs, adding no behaviour of its own.
 */
package com.quadator.saved.customview

import android.webkit.WebChromeClient

class UnWebChromeClient : WebChromeClient()
