/*
 * Binds the edit-email screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_edit_profile_email and passes its root to bind. bind looks up each required
 * child by id and either returns one binding holding them all or throws, naming the first id that
 * was absent. The root is an UnHeaderLayout, and getRoot and the header field both expose it.
 */
package com.quadator.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.settings.R;
import com.quadator.settings.common.views.CustomEditTextLayout;

public final class FragmentEditProfileEmailBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnButtonNew btnContinue;

  @NonNull
  public final CustomEditTextLayout editCustomText;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentEditProfileEmailBinding(@NonNull UnHeaderLayout rootView,
      @NonNull UnButtonNew btnContinue, @NonNull CustomEditTextLayout editCustomText,
      @NonNull UnHeaderLayout header, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editCustomText = editCustomText;
    this.header = header;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_edit_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileEmailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Every lookup sets id before searching, so a break reports the first absent child in this
    // order. For example, if btn_continue is present and edit_custom_text is absent, the message
    // names edit_custom_text.
    missingId: {
      id = R.id.btn_continue;
      UnButtonNew btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_custom_text;
      CustomEditTextLayout editCustomText = ViewBindings.findChildViewById(rootView, id);
      if (editCustomText == null) {
        break missingId;
      }

      // The header is the root itself, not a child, because findChildViewById searches only below
      // the root. A root of another type fails here with ClassCastException, not the missing-view
      // error.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      id = R.id.tv_subTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEditProfileEmailBinding((UnHeaderLayout) rootView, btnContinue,
          editCustomText, header, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
