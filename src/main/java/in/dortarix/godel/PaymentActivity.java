/*
 * Prefetches a payment web UI and tears it down again, using static fields that all callers share.
 * preFetch does setup on a background thread. It then posts to the UI thread, which attaches an
 * inflated layout to the window's root view, starts the services and loads a local page with a
 * JavaScript bridge. resetPaymentViews increments a generation counter and, on the UI thread,
 * resets the services and removes the attached view. A prefetch whose captured generation no
 * longer matches skips attaching. preInit and getHyperFragment both reset before handing out a
 * fragment, so a real payment flow clears any prefetched view first.
 */
package in.dortarix.godel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicInteger;

import in.dortarix.android_lib.DortarixServices;
import in.dortarix.android_lib.core.DynamicWebView;
import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.android_lib.core.SdkTracker;
import in.dortarix.godel.core.PaymentState;
import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.hypersdk.HyperActivity;
import in.dortarix.hypersdk.HyperFragment;
import in.dortarix.hypersdk.core.DortarixCallback;
import in.dortarix.mystique.DynamicUI;

public class PaymentActivity extends HyperActivity {

    /**
     * These three static fields form one prefetch session: preFetch sets them together and
     * resetPaymentViews clears them. Being static, they outlive any single activity instance.
     */
    public static View duiView;
    public static ViewGroup container;
    public static DortarixServices dortarixServices;

    // Counts reset requests; a prefetch attaches only if no reset was requested after it began.
    private static final AtomicInteger resetGeneration = new AtomicInteger();

    /**
     * Each setter returns its argument, so a value can be stored and used in one expression.
     */
    public static View setDuiView(View duiView) {
        PaymentActivity.duiView = duiView;
        return duiView;
    }

    public static ViewGroup getContainer() {
        return container;
    }

    public static ViewGroup setContainer(ViewGroup container) {
        PaymentActivity.container = container;
        return container;
    }

    public static DortarixServices setDortarixServices(DortarixServices dortarixServices) {
        PaymentActivity.dortarixServices = dortarixServices;
        return dortarixServices;
    }

    /**
     * The counter is bumped at once on the caller's thread, so a prefetch whose UI runnable has
     * not yet run will see a mismatch and skip attaching. The teardown itself touches views, so it
     * goes through runOnUiThread. That runs it immediately when already on the UI thread and
     * queues it otherwise.
     */
    public static void resetPaymentViews(Activity activity) {
        resetGeneration.incrementAndGet();
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The services are reset whether or not a view was attached.
                    if (getDortarixServices() != null) {
                        getDortarixServices().reset();
                        setDortarixServices(null);
                    }
                    // The view is removed only when both container and view are set, and both are
                    // then cleared together.
                    if (getContainer() != null && getDuiView() != null) {
                        getContainer().removeView(getDuiView());
                        setContainer(null);
                        setDuiView(null);
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }
        });
    }

    public static View getDuiView() {
        return duiView;
    }

    public static DortarixServices getDortarixServices() {
        return dortarixServices;
    }

    @Keep
    public static void preFetch(final Activity activity, final Bundle bundle) {

        // The generation is captured before the thread starts. Any reset issued after this call,
        // even before the background work begins, therefore cancels the attach step.
        final int generation = resetGeneration.get();
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The caller's bundle is changed in place from this background thread and later
                // passed to start.
                bundle.putString("pre_fetch", "true");

                // The static name and version are set from resources here and reused as arguments
                // to start on the UI thread.
                DynamicWebView.sdkName = activity.getString(R.string.godel_app_name);
                DynamicWebView.sdkVersion = activity.getString(R.string.godel_version);
                PaymentFragment.firstTimeSetup(activity);

                // Prefetch runs only on API levels above KitKat; on KitKat and below it is tracked
                // and skipped.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    final PaymentFragment paymentFragment;
                    LayoutInflater inflater = activity.getLayoutInflater();
                    final ViewGroup prefetchContainer = (ViewGroup) activity.getWindow().getDecorView().getRootView();
                    // The layout is inflated with attachToRoot false, so nothing touches the
                    // window until the UI runnable decides whether the prefetch is still current.
                    final View prefetchView = inflater.inflate(R.layout.jp_dui_layout, prefetchContainer, false);
                    // These services read the debug and local-asset flags from resources and look
                    // the container up by id on the activity. They allow only the prefetch page's
                    // URL.
                    final DortarixServices prefetchServices = new DortarixServices() {
                        @Override
                        public boolean sdkDebuggable() {
                            return activity.getResources().getBoolean(R.bool.godel_debuggable);
                        }

                        @Override
                        public boolean shouldUseLocalAssets() {
                            return activity.getResources().getBoolean(R.bool.use_local_assets);
                        }

                        @Override
                        public FrameLayout useContainer() {
                            return (FrameLayout) activity.findViewById(R.id.jp_hyper_dui_container);
                        }

                        @Override
                        public String[] whiteListedURLs() {
                            return new String[]{"file:///android_asset/dortarix/pre-fetch.html"};
                        }
                    };
                    paymentFragment = new PaymentFragment();
                    // When the page reports a result, the views are reset first and then the
                    // payload is logged. A null data throws inside the try after the reset has
                    // already been requested, and is ignored.
                    paymentFragment.setDortarixCallback(new DortarixCallback() {
                        @Override
                        public void onResult(int requestCode, int resultCode, Intent data) {
                            try {
                                resetPaymentViews(activity);
                                DortarixLogger.trackAndLogInfo("Prefetch Result", data.getStringExtra("payload"));
                            } catch (Exception e) {
                                // Ignore
                            }
                        }
                    });

                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {

                                // Without an installed WebView nothing is attached and only a
                                // tracking event is recorded.
                                if (HyperFragment.isWebViewInstalled(activity)) {
                                    // Attach the inflated layout to the window's root view,
                                    // unless a reset was requested after this prefetch began.
                                    if (generation == resetGeneration.get()) {
                                        setContainer(prefetchContainer);
                                        setDuiView(prefetchView);
                                        setDortarixServices(prefetchServices);
                                        // The statics are assigned before addView, so a reset
                                        // posted later finds and removes this exact view.
                                        getContainer().addView(getDuiView());
                                        DynamicUI dynamicUI = PaymentActivity.getDortarixServices().start(activity, bundle, DynamicWebView.sdkName, DynamicWebView.sdkVersion);

                                        // Bridge exposed to the page as JBridge
                                        PaymentState paymentState = new PaymentState(activity, paymentFragment, dynamicUI);

                                        // start may return null. The bridge is then never added
                                        // and no page is loaded, but the view stays attached until
                                        // a reset.
                                        if (dynamicUI != null) {
                                            dynamicUI.addJavascriptInterface(paymentState, "JBridge");
                                            dynamicUI.loadURL("file:///android_asset/dortarix/pre-fetch.html");
                                        }
                                    }
                                } else {
                                    SdkTracker.getInstance().trackEvent("pre_fetch", "no webview available, skipping pre fetch.");
                                }

                            } catch (Exception e) {
                                // Exceptions are logged rather than rethrown, so a failed prefetch
                                // does not crash the UI thread.
                                DortarixLogger.trackAndLogException("PaymentActivity", e);
                            }
                        }
                    });
                } else {
                    SdkTracker.getInstance().trackEvent("pre_fetch", "App running on Kitkat, skipping pre fetch.");
                }
            }
        }.start();
    }

    /**
     * Wraps the client id in a new bundle under "client_id" and delegates to the bundle overload.
     */
    @Keep
    public static void preFetch(Activity activity, String clientId) {
        Bundle bundle = new Bundle();
        bundle.putString("client_id", clientId);
        preFetch(activity, bundle);
    }

    /**
     * Clears any prefetched view and services first. It reuses the supplied fragment or creates a
     * new one, and returns whichever it passed on to HyperActivity.preInit.
     */
    @Keep
    public static PaymentFragment preInit(Activity activity, Bundle initDataBundle, PaymentFragment fragment, ViewGroup containerView) {
        resetPaymentViews(activity);
        fragment = fragment == null ? new PaymentFragment() : fragment;
        HyperActivity.preInit(activity, initDataBundle, fragment, containerView);
        return fragment;
    }

    @Keep
    public static void reset(PaymentFragment fragment, Context context) {
        fragment.resetInstance();
        HyperActivity.reset(fragment);
    }

    @Override
    public HyperFragment getHyperFragment() {
        resetPaymentViews(this);
        return new PaymentFragment();
    }
}
