/*
 * Gives typed access to a scholarship summary block made of a linear progress indicator, a
 * CompeteUnButton and a message text view. inflate places the layout under a parent and binds that
 * parent, so getRoot returns the parent. bind checks the three ids in order and throws on the
 * first one it cannot find under the root.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadator.compete.R;
import com.quadator.compete.ui.views.CompeteUnButton;

public final class LayoutCompeteSummaryScholarshipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Material LinearProgressIndicator; the binding only holds the reference and sets no progress
   * on it.
   */
  @NonNull
  public final LinearProgressIndicator autoStartGamePlayTimer;

  @NonNull
  public final CompeteUnButton btnViewScholarship;

  @NonNull
  public final AppCompatTextView tvScholarshipMsg;

  private LayoutCompeteSummaryScholarshipBinding(@NonNull View rootView,
      @NonNull LinearProgressIndicator autoStartGamePlayTimer,
      @NonNull CompeteUnButton btnViewScholarship, @NonNull AppCompatTextView tvScholarshipMsg) {
    this.rootView = rootView;
    this.autoStartGamePlayTimer = autoStartGamePlayTimer;
    this.btnViewScholarship = btnViewScholarship;
    this.tvScholarshipMsg = tvScholarshipMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteSummaryScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent, which is why parent,
    // rather than a returned view, is bound next.
    inflater.inflate(R.layout.layout_compete_summary_scholarship, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCompeteSummaryScholarshipBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that failed, e.g.
    // tv_scholarship_msg if only the message view is absent.
    int id;
    missingId: {
      id = R.id.autoStartGamePlayTimer;
      LinearProgressIndicator autoStartGamePlayTimer = ViewBindings.findChildViewById(rootView, id);
      if (autoStartGamePlayTimer == null) {
        break missingId;
      }

      id = R.id.btnViewScholarship;
      CompeteUnButton btnViewScholarship = ViewBindings.findChildViewById(rootView, id);
      if (btnViewScholarship == null) {
        break missingId;
      }

      id = R.id.tv_scholarship_msg;
      AppCompatTextView tvScholarshipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipMsg == null) {
        break missingId;
      }

      return new LayoutCompeteSummaryScholarshipBinding(rootView, autoStartGamePlayTimer,
          btnViewScholarship, tvScholarshipMsg);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
