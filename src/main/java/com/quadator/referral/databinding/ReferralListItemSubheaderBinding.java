/*
 * Inflates and binds a row of a star icon beside a text view on a LinearLayout root. inflate
 * creates the view detached, optionally adds it to parent, and then calls bind. bind finds both
 * children by id, throws NullPointerException naming the first one missing, and casts the root.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.referral.R;

public final class ReferralListItemSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextView textSubHeader;

  private ReferralListItemSubheaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView starIcon, @NonNull TextView textSubHeader) {
    this.rootView = rootView;
    this.starIcon = starIcon;
    this.textSubHeader = textSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralListItemSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root that bind casts to
    // LinearLayout. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.referral_list_item_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralListItemSubheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      return new ReferralListItemSubheaderBinding((LinearLayout) rootView, starIcon,
          textSubHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
