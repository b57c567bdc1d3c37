/*
 * Connects the web view and progress bar of a GeneralWebViewActivity to views found under a root
 * view, and clears both fields on unbind.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GeneralWebViewActivity_ViewBinding implements Unbinder {
  public GeneralWebViewActivity target;

  public GeneralWebViewActivity_ViewBinding(GeneralWebViewActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type; the string names the field in the error
    // message.
    target.browser = Utils.findRequiredViewAsType(source, R.id.streak_webview, "field 'browser'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GeneralWebViewActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
    target.progressBar = null;
  }
}
