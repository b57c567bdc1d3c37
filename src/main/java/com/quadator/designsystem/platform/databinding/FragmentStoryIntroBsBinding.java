/*
 * Binds the story intro bottom sheet layout to six typed children: a container, an animation view,
 * a scroll view and three text views. inflate creates the tree and calls bind. bind resolves the
 * children one at a time in a fixed order. The first missing child stops the lookup and raises an
 * exception naming it, so a returned binding has all six fields set.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;

public final class FragmentStoryIntroBsBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  /**
   * Container view that sits inside the layout, bound along with the text views so code can reach
   * it.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final UnLottieAnimationView lottieAsset;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvTitle;

  private FragmentStoryIntroBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull UnLottieAnimationView lottieAsset,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvIntro,
      @NonNull TextView tvSubHeading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.lottieAsset = lottieAsset;
    this.scrollView = scrollView;
    this.tvIntro = tvIntro;
    this.tvSubHeading = tvSubHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryIntroBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attach, so the caller must place the
    // result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryIntroBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. The inflater never receives true, so its own
    // attach path is not used.
    View root = inflater.inflate(R.layout.fragment_story_intro_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryIntroBsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the exception below always names the right view.
    missingId: {
      // Order: container, animation, scroll view, intro, sub heading, title. When two views are
      // absent, the earlier one in this order is the one reported.
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lottie_asset;
      UnLottieAnimationView lottieAsset = ViewBindings.findChildViewById(rootView, id);
      if (lottieAsset == null) {
        break missingId;
      }

      // This id and the title's id are written in camel case, unlike the others. They are looked
      // up exactly as declared.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to a bottom sheet layout. A layout with a different root type fails at
      // this cast.
      return new FragmentStoryIntroBsBinding((UnBottomSheetLayout) rootView, llContainer,
          lottieAsset, scrollView, tvIntro, tvSubHeading, tvTitle);
    }
    // Reached only through a break. The resource name of the missing id is added to the message,
    // and the method throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
