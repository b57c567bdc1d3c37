// Stand-in for in.dortarix.hypersdk.HyperFragment of the (renamed) Juspay payments SDK, absent from
// the copy. The SDK's web payment engine is not part of this build, so a started fragment answers
// at once through its DortarixCallback with a cancelled result whose payload says payments are not
// available; a back press answers the same way. Nothing is charged.
package in.dortarix.hypersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import in.dortarix.android_lib.DortarixServices;
import in.dortarix.hypersdk.core.DortarixCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperFragment extends Fragment {
    public static final int REQUEST_CODE = 1024;
    static final String NOT_AVAILABLE = "Payments are not available in this build";

    private DortarixCallback dortarixCallback;
    private Activity hostActivity;
    private DortarixServices dortarixServices;
    private boolean answered;

    public static boolean isWebViewInstalled(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    public void setDortarixCallback(DortarixCallback dortarixCallback) {
        this.dortarixCallback = dortarixCallback;
    }

    public DortarixCallback getDortarixCallback() {
        return dortarixCallback;
    }

    public void setActivity(Activity activity) {
        this.hostActivity = activity;
    }

    public DortarixServices getDortarixServices() {
        return dortarixServices;
    }

    /** Starts the payment flow: here it ends at once as not available. */
    public void start(Activity activity) {
        this.hostActivity = activity;
        answer();
    }

    public void onBackPressed() {
        answer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        answer();
    }

    /** Sends the one cancelled result of this fragment. */
    protected void answer() {
        if (answered || dortarixCallback == null) {
            return;
        }
        answered = true;
        JSONObject payload = new JSONObject();
        try {
            Bundle arguments = getArguments();
            payload.put("requestId", arguments == null ? "" : arguments.getString("requestId", ""));
            payload.put("service", arguments == null ? "" : arguments.getString("service", ""));
            payload.put("error", true);
            payload.put("errorMessage", NOT_AVAILABLE);
            payload.put("status", "backpressed");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent();
        data.putExtra("payload", payload.toString());
        dortarixCallback.onResult(REQUEST_CODE, Activity.RESULT_CANCELED, data);
    }
}
