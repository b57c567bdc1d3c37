/*
 * Binds the trial onboarding screen, whose root is a vertical-container LinearLayout with a back
 * icon, header texts, a free-trial note, an about-session group and a buttons row. inflate creates
 * the tree from R.layout.fragment_trial_onboarding and always goes through bind, so both paths
 * check views the same way. bind looks up eight children by id and only constructs the holder when
 * every one is found. The fields are final, so the holder stays fixed to the views it was built
 * with.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class FragmentTrialOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout group inside the root, not the root itself; getRoot() returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout aboutSession;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final UnButtonNew bookLaterBtn;

  /**
   * The container for bookLaterBtn and submitButton. Both buttons are looked up from the root, not
   * from this container, so each keeps working if it is moved elsewhere in the same tree.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final AppCompatTextView freeTrialInfo;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final UnButtonNew submitButton;

  @NonNull
  public final AppCompatTextView subtitle1;

  private FragmentTrialOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutSession, @NonNull AppCompatImageView backBtn,
      @NonNull UnButtonNew bookLaterBtn, @NonNull LinearLayout buttons,
      @NonNull AppCompatTextView freeTrialInfo, @NonNull AppCompatTextView headerTitle,
      @NonNull UnButtonNew submitButton, @NonNull AppCompatTextView subtitle1) {
    this.rootView = rootView;
    this.aboutSession = aboutSession;
    this.backBtn = backBtn;
    this.bookLaterBtn = bookLaterBtn;
    this.buttons = buttons;
    this.freeTrialInfo = freeTrialInfo;
    this.headerTitle = headerTitle;
    this.submitButton = submitButton;
    this.subtitle1 = subtitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching; addView below attaches only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trial_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialOnboardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookups follow id order: about_session, back_btn, book_later_btn, buttons,
      // free_trial_info, header_title, submit_button, subtitle_1. If back_btn and header_title
      // were both absent, the message would name back_btn, since the first null ends the block.
      id = R.id.about_session;
      LinearLayout aboutSession = ViewBindings.findChildViewById(rootView, id);
      if (aboutSession == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.book_later_btn;
      UnButtonNew bookLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookLaterBtn == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.free_trial_info;
      AppCompatTextView freeTrialInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialInfo == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      UnButtonNew submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      // Every child was found at this point. The root is cast to LinearLayout, so another root
      // type fails with ClassCastException and not with the missing-view message.
      return new FragmentTrialOnboardingBinding((LinearLayout) rootView, aboutSession, backBtn,
          bookLaterBtn, buttons, freeTrialInfo, headerTitle, submitButton, subtitle1);
    }
    // id keeps the value from the lookup that returned null, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
