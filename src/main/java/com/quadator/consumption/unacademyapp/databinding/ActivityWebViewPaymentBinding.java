/*
 * Binds a payment screen made of a WebView and a ProgressBar under a RelativeLayout root. bind
 * finds both children in order, throws naming the first one missing, and otherwise builds the
 * binding.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;

public final class ActivityWebViewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView paymentPage;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityWebViewPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView paymentPage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.paymentPage = paymentPage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks payment_page, then progress_bar. Unlike the other bindings shown, the root is cast only
   * when the binding is built, so a root that is not a RelativeLayout fails after both lookups
   * succeed.
   */
  @NonNull
  public static ActivityWebViewPaymentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.payment_page;
      WebView paymentPage = ViewBindings.findChildViewById(rootView, id);
      if (paymentPage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityWebViewPaymentBinding((RelativeLayout) rootView, paymentPage, progressBar);
    }
    // For example, if progress_bar is absent, id equals R.id.progress_bar and the message ends
    // with a name of the form package:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
