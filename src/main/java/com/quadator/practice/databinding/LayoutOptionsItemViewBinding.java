/*
 * Inflates or wraps the option row and looks up its six required children, failing fast when one
 * is absent. Both inflate overloads create the row detached, add it to the parent only when asked,
 * and then hand it to bind, which keeps each child in a final field. The layout's ids and view
 * types must stay in step with this class: a missing id throws, and a view of another type fails
 * its cast.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.quadator.practice.ui.views.PracticeWebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadator.practice.R;

/**
 * One answer option row of the single and multi selection view: letter, text or HTML content, check mark and the Lottie played on a result.
 */
public final class LayoutOptionsItemViewBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root it is given, so getRoot needs no further
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView alphaOrderTv;
    @NonNull
    public final View borderView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final PracticeWebView optionWebview;
    @NonNull
    public final TextView optionsNameTv;

    private LayoutOptionsItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alphaOrderTv, @NonNull View borderView, @NonNull CheckBox checkbox, @NonNull LottieAnimationView lottieView, @NonNull PracticeWebView optionWebview, @NonNull TextView optionsNameTv) {
        this.rootView = rootView;
        this.alphaOrderTv = alphaOrderTv;
        this.borderView = borderView;
        this.checkbox = checkbox;
        this.lottieView = lottieView;
        this.optionWebview = optionWebview;
        this.optionsNameTv = optionsNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the row stays detached and its root layout_ attributes get no LayoutParams.
     */
    @NonNull
    public static LayoutOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row itself, with layout params built
        // for the parent when one is given; attaching is left to the next step.
        View root = inflater.inflate(R.layout.layout_options_item_view, parent, false);
        // attachToParent true requires a non-null parent, because parent is used here without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOptionsItemViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the child that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so only that one child is
            // reported even when several are absent.
            id = R.id.alpha_order_tv;
            TextView alphaOrderTv = ViewBindings.findChildViewById(rootView, id);
            if (alphaOrderTv == null) {
                break missingId;
            }

            id = R.id.border_view;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.option_webview;
            PracticeWebView optionWebview = ViewBindings.findChildViewById(rootView, id);
            if (optionWebview == null) {
                break missingId;
            }

            id = R.id.options_name_tv;
            TextView optionsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (optionsNameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is handed a root that is not a
            // ConstraintLayout.
            return new LayoutOptionsItemViewBinding((ConstraintLayout) rootView, alphaOrderTv, borderView, checkbox, lottieView, optionWebview, optionsNameTv);
        }
        // Turns the numeric id into its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
