/*
 * Wraps a layout whose root is the only view it needs: inflate builds the layout and passes it to
 * bind, which stores that one view as both the root and progressBarView.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.profile.R;

public final class ReferralProgressViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View progressBarView;

    private ReferralProgressViewBinding(@NonNull View rootView, @NonNull View progressBarView) {
        this.rootView = rootView;
        this.progressBarView = progressBarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand below, so passing true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.referral_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ReferralProgressViewBinding.bind(view);
    }

    @NonNull
    public static ReferralProgressViewBinding bind(@NonNull View merged) {
        // @NonNull is not enforced at run time, so this check turns a null argument into a
        // NullPointerException naming rootView.
        if (merged == null) {
            throw new NullPointerException("rootView");
        }

        return new ReferralProgressViewBinding(merged, merged);
    }
}
