/*
 * Binds the section view's button and three text views. It inflates the layout into a given parent
 * and looks each view up by ID within that parent. The parent serves as the root. bind throws a
 * NullPointerException naming the first ID, in alphabetical order, that has no matching view.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class UnSectionViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnButtonNew btnUlhEnd;

  @NonNull
  public final TextView tvUlhSubtextBottom;

  @NonNull
  public final TextView tvUlhTitle;

  @NonNull
  public final TextView tvUlhTitleRight;

  /**
   * Only bind calls this, after all four lookups succeeded, so none of the fields can be null.
   */
  private UnSectionViewBinding(@NonNull View rootView, @NonNull UnButtonNew btnUlhEnd,
      @NonNull TextView tvUlhSubtextBottom, @NonNull TextView tvUlhTitle,
      @NonNull TextView tvUlhTitleRight) {
    this.rootView = rootView;
    this.btnUlhEnd = btnUlhEnd;
    this.tvUlhSubtextBottom = tvUlhSubtextBottom;
    this.tvUlhTitle = tvUlhTitle;
    this.tvUlhTitleRight = tvUlhTitleRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent rather than returning a separate root, which is why
    // bind receives parent here.
    inflater.inflate(R.layout.un_section_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnSectionViewBinding bind(@NonNull View rootView) {
    int id;
    // This block is the break target for any failed lookup, and id keeps the last ID tried, which
    // is the missing one. For example, a layout without tv_ulh_title passes the button and
    // bottom-subtext checks, then breaks with id equal to R.id.tv_ulh_title.
    missingId: {
      id = R.id.btn_ulh_end;
      UnButtonNew btnUlhEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnUlhEnd == null) {
        break missingId;
      }

      id = R.id.tv_ulh_subtext_bottom;
      TextView tvUlhSubtextBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvUlhSubtextBottom == null) {
        break missingId;
      }

      id = R.id.tv_ulh_title;
      TextView tvUlhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUlhTitle == null) {
        break missingId;
      }

      id = R.id.tv_ulh_title_right;
      TextView tvUlhTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvUlhTitleRight == null) {
        break missingId;
      }

      return new UnSectionViewBinding(rootView, btnUlhEnd, tvUlhSubtextBottom, tvUlhTitle,
          tvUlhTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
