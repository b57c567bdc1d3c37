/*
 * Fills the web view activity's browser and progress bar fields from a view hierarchy by id, and
 * nulls them on unbind. The browser is looked up under a different id than in the payment binding.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when the view is absent or not a
    // WebView.
    target.browser = Utils.findRequiredViewAsType(source, R.id.streak_webview, "field 'browser'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a repeated unbind throw.
    this.target = null;

    target.browser = null;
    target.progressBar = null;
  }
}
