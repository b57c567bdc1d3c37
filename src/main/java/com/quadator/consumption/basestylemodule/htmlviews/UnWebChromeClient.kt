/*
 * Empty WebChromeClient subclass that UnWebView installs, keeping default behavior.
 */
package com.quadator.consumption.basestylemodule.htmlviews

import android.webkit.WebChromeClient

class UnWebChromeClient: WebChromeClient() {

}
