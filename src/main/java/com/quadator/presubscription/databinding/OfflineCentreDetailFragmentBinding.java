/*
 * Binds the offline centre detail screen layout, whose ConstraintLayout root holds the following
 * views: a list, call texts with a Barrier and a Group, an or text, a sticky footer with a
 * call-to-action button, and an included toolbar. inflate creates the tree and passes the root to
 * bind. bind looks up nine ids in a fixed order and returns a holder only when every one is
 * present. The toolbar is not kept as a raw view; it is bound into its own
 * OfflineCentreDetailToolbarBinding, so building this holder also depends on that class's bind
 * succeeding.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.presubscription.R;

public final class OfflineCentreDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. Every other field is a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier has no content of its own and only takes part in positioning, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final Barrier barrierCallInfo;

  @NonNull
  public final AppCompatTextView callPhoneText;

  @NonNull
  public final AppCompatTextView callTitleText;

  @NonNull
  public final UnButtonNew footerCtaButton;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so a single
   * visibility change reaches all of them.
   */
  @NonNull
  public final Group groupCallInfo;

  @NonNull
  public final AppCompatTextView orText;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  /**
   * This is the footer container; footerCtaButton is looked up separately, so each must carry its
   * own id.
   */
  @NonNull
  public final ConstraintLayout stickyFooterButtonView;

  /**
   * Nested holder for the included toolbar, not a view. Reach its views through its fields and its
   * root view through its getRoot.
   */
  @NonNull
  public final OfflineCentreDetailToolbarBinding toolbarContainer;

  private OfflineCentreDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCallInfo, @NonNull AppCompatTextView callPhoneText,
      @NonNull AppCompatTextView callTitleText, @NonNull UnButtonNew footerCtaButton,
      @NonNull Group groupCallInfo, @NonNull AppCompatTextView orText,
      @NonNull UnEpoxyRecyclerView recyclerView, @NonNull ConstraintLayout stickyFooterButtonView,
      @NonNull OfflineCentreDetailToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.barrierCallInfo = barrierCallInfo;
    this.callPhoneText = callPhoneText;
    this.callTitleText = callTitleText;
    this.footerCtaButton = footerCtaButton;
    this.groupCallInfo = groupCallInfo;
    this.orText = orText;
    this.recyclerView = recyclerView;
    this.stickyFooterButtonView = stickyFooterButtonView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is left to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineCentreDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes layout params; when attachToParent is
    // true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_centre_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null ends the block at once, so later ids are never searched and only
    // the first absent view is reported.
    missingId: {
      id = R.id.barrier_call_info;
      Barrier barrierCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierCallInfo == null) {
        break missingId;
      }

      id = R.id.call_phone_text;
      AppCompatTextView callPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneText == null) {
        break missingId;
      }

      id = R.id.call_title_text;
      AppCompatTextView callTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      id = R.id.footer_cta_button;
      UnButtonNew footerCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (footerCtaButton == null) {
        break missingId;
      }

      id = R.id.group_call_info;
      Group groupCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupCallInfo == null) {
        break missingId;
      }

      id = R.id.or_text;
      AppCompatTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // UnEpoxyRecyclerView is the list view; a view with this id of another class makes this
      // assignment throw ClassCastException.
      UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_footer_button_view;
      ConstraintLayout stickyFooterButtonView = ViewBindings.findChildViewById(rootView, id);
      if (stickyFooterButtonView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Fetched as a plain View because its concrete type is checked by the nested binding's cast,
      // not here.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // If the nested bind cannot find a toolbar child, it throws its own exception naming that
      // child. That exception leaves this method directly, without reaching the message below.
      OfflineCentreDetailToolbarBinding binding_toolbarContainer = OfflineCentreDetailToolbarBinding.bind(toolbarContainer);

      return new OfflineCentreDetailFragmentBinding((ConstraintLayout) rootView, barrierCallInfo,
          callPhoneText, callTitleText, footerCtaButton, groupCallInfo, orText, recyclerView,
          stickyFooterButtonView, binding_toolbarContainer);
    }
    // getResourceName turns the saved int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
