/*
 * Inflates or binds a ConstraintLayout containing a button, a divider, error and footer texts, a
 * header, an Epoxy list and an included info bar. inflate creates the view without attaching, adds
 * it to the parent when asked, and calls bind. bind resolves seven IDs in order. Six become view
 * fields, and the last is handed to InfoBarBinding.bind so that part is exposed as a nested
 * binding. Any absent ID ends in a NullPointerException naming it, so no partial binding is ever
 * returned.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.livementorship.R;

public final class FragmentLMPauseCallSlotSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final UnMassiveHeaderLayout header;

  @NonNull
  public final EpoxyRecyclerView learnerCallPreferenceListView;

  /**
   * A nested binding rather than a view; its root is the child found under pause_details.
   */
  @NonNull
  public final InfoBarBinding pauseDetails;

  private FragmentLMPauseCallSlotSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew button, @NonNull UnDivider divider, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView footerText, @NonNull UnMassiveHeaderLayout header,
      @NonNull EpoxyRecyclerView learnerCallPreferenceListView,
      @NonNull InfoBarBinding pauseDetails) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.errorText = errorText;
    this.footerText = footerText;
    this.header = header;
    this.learnerCallPreferenceListView = learnerCallPreferenceListView;
    this.pauseDetails = pauseDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLMPauseCallSlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView call below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l_m_pause_call_slot_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLMPauseCallSlotSelectionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and its ID is reported.
    int id;
    // Seven checks run in a fixed order from button to pause_details. If divider and header are
    // both absent, the error names divider because it is checked first.
    missingId: {
      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header;
      UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.learner_call_preference_list_view;
      EpoxyRecyclerView learnerCallPreferenceListView = ViewBindings.findChildViewById(rootView, id);
      if (learnerCallPreferenceListView == null) {
        break missingId;
      }

      id = R.id.pause_details;
      // Taken as a plain View, since only InfoBarBinding needs the included layout's concrete
      // type.
      View pauseDetails = ViewBindings.findChildViewById(rootView, id);
      if (pauseDetails == null) {
        break missingId;
      }
      // Runs only after the null check, so InfoBarBinding.bind is never handed null from here.
      InfoBarBinding binding_pauseDetails = InfoBarBinding.bind(pauseDetails);

      return new FragmentLMPauseCallSlotSelectionBinding((ConstraintLayout) rootView, button,
          divider, errorText, footerText, header, learnerCallPreferenceListView,
          binding_pauseDetails);
    }
    // id holds the value set just before the lookup that failed. A missing footer_text, for
    // example, leaves id at R.id.footer_text, and the message ends with id/footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
