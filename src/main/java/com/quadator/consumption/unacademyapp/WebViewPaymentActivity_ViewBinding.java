/*
 * Fills the payment activity's browser and progress bar fields with views looked up by id in a
 * source hierarchy, and nulls them again on unbind. The constructor fails if either view is
 * missing or of another type.
 */
package com.quadator.consumption.unacademyapp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebViewPaymentActivity_ViewBinding implements Unbinder {
  public WebViewPaymentActivity target;

  public WebViewPaymentActivity_ViewBinding(WebViewPaymentActivity target, View source) {
    this.target = target;

    target.browser = Utils.findRequiredViewAsType(source, R.id.payment_page, "field 'browser'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewPaymentActivity target = this.target;
    // A second unbind finds the target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browser = null;
    target.progressBar = null;
  }
}
