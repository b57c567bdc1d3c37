/*
 * Hosts a HyperFragment in a holder view and turns its result into this activity's result. On
 * first creation the fragment is built from the intent extras. On recreation it is restored from
 * the saved state or rebuilt from the saved extras. Separately, the static preInit and reset
 * methods share the preInited flag, preInitView and hostContainer. They let a fragment start
 * inside another activity ahead of time, and each preInit must be followed by reset before another
 * preInit succeeds.
 */
package in.dortarix.hypersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.hypersdk.core.DortarixCallback;

/**
 * The default HyperActivity that hosts and manages a HyperFragment.
 *
 * @see Activity
 */
public class HyperActivity extends AppCompatActivity implements DortarixCallback {

    public static String LOG_TAG;
    /**
     * Set only after a pre-init fragment starts; cleared by reset, and while true it blocks
     * preInit.
     */
    public static boolean preInited;

    /**
     * Kept statically so reset can later remove the inflated view from its parent; both refer to
     * another activity's views.
     */
    @SuppressLint("StaticFieldLeak")
    public static View preInitView;

    @SuppressLint("StaticFieldLeak")
    public static ViewGroup hostContainer;

    /**
     * Current fragment; back presses go to it whenever it is non-null.
     */
    public HyperFragment hyperFragment;

    static {
        LOG_TAG = "HyperActivity";
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Each call returns a new instance; subclasses can override it to supply their own fragment.
     */
    public HyperFragment getHyperFragment() {
        return new HyperFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jp_hyper_activity_payments);
        if (savedInstanceState == null) {
            setupFragment(getIntent().getExtras());
        }
        else {
            // The fragment manager restores the fragment stored under "CURRENT_FRAGMENT" in
            // onSaveInstanceState.
            hyperFragment = (HyperFragment) getSupportFragmentManager().getFragment(savedInstanceState, "CURRENT_FRAGMENT");
            if (hyperFragment == null) {
                // If nothing was restored, the extras saved under "params" rebuild the fragment.
                setupFragment(savedInstanceState.getBundle("params"));
            }
            // Reattaches this new activity instance as the callback after recreation.
            hyperFragment.setDortarixCallback(this);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBundle("params", getIntent().getExtras());
        getSupportFragmentManager().putFragment(outState, "CURRENT_FRAGMENT", hyperFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (hyperFragment != null) {
            // The activity's own back handling runs only when there is no fragment.
            hyperFragment.onBackPressed();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Pre-inits the given fragment.
     * This adds the pre-init view to the given view group, or to the activity's
     * root content view if none is given, and starts the fragment.
     *
     * @param activity           The host activity.
     * @param fragmentProperties The properties bundle for @HyperFragment.
     * @param fragment           The @HyperFragment.
     * @param view               The view group to add the pre-init view to. If null, the first child of the activity's content view is used.
     */
    @Keep
    public static void preInit(Activity activity, Bundle fragmentProperties, HyperFragment fragment, ViewGroup view) {
        try {
            if (!isPreInited()) {
                if (view == null) {
                    // Falls back to the first child of the content view; a non-ViewGroup child
                    // throws ClassCastException, which the catch below tracks.
                    view = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                }
                hostContainer = view;
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {

                    // Inflated without attaching so that the addView call below adds the view
                    // exactly once.
                    preInitView = inflater.inflate(R.layout.jp_dui_layout, view, false);
                    view.addView(preInitView);
                    // In pre-init, results only log the "payload" extra; nothing is delivered to
                    // an activity.
                    fragment.setDortarixCallback(new DortarixCallback() {
                        @Override
                        public void onResult(int requestCode, int resultCode, Intent data) {
                            DortarixLogger.e(getLogTag() + " pre-init: ", data != null ? data.getStringExtra("payload") : null);
                        }
                    });
                    // This writes into the caller's bundle before it becomes the fragment's
                    // arguments.
                    fragmentProperties.putString("pre_init", "true");
                    fragment.setArguments(fragmentProperties);
                    fragment.setActivity(activity);
                    fragment.start(activity);
                    // The flag is set only after start returns, so if start throws the flag stays
                    // false and preInit can run again.
                    preInited = true;
                } else {
                    DortarixLogger.trackAndLogError(LOG_TAG, "Activity inflater is null. Skipping preInit...");
                }
            } else {
                DortarixLogger.trackAndLogError("pre_init", "preinit being called without resetting the previous init");
            }
        } catch (Exception e) {
            SdkTracker.getInstance().trackException(LOG_TAG, e);
        }
    }

    public static boolean isPreInited() {
        return preInited;
    }

    public static void reset(HyperFragment fragment) {
        // Cleared first so that a later preInit is allowed even if removing the view fails.
        preInited = false;
        if (fragment.getDortarixServices() != null) {
            fragment.getDortarixServices().reset();
        }
        try {
            // The references are nulled only after removeView succeeds.
            if (hostContainer != null && preInitView != null) {
                hostContainer.removeView(preInitView);
                hostContainer = null;
                preInitView = null;
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Passes the fragment's result code and data to whoever started this activity, then closes
        // it.
        setResult(resultCode, data);
        finish();
    }

    private void setupFragment(Bundle forProcessArgs) {
        hyperFragment = getHyperFragment();
        hyperFragment.setDortarixCallback(this);
        hyperFragment.setArguments(forProcessArgs);
        showFragment(hyperFragment);
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Replace swaps out any fragment already in the holder; the fade is applied when the
        // commit runs.
        transaction.replace(R.id.jp_hyper_fragment_holder, fragment);
        transaction.commit();
    }

}
