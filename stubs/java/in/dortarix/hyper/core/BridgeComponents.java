// Stand-in for in.dortarix.hyper.core.BridgeComponents of the (renamed) Juspay SDK, absent from the
// copy: what a JavaScript bridge of the SDK's web UI can reach (context, tracker, callbacks into
// the web UI, the hosting fragment's activity launcher).
package in.dortarix.hyper.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface BridgeComponents {
    Context getContext();

    TrackerInterface getTrackerInterface();

    CallbackInvoker getCallbackInvoker();

    FragmentHooks getFragmentHooks();

    interface CallbackInvoker {
        void invokeCallbackInDUIWebview(String callback, String data);
    }

    interface FragmentHooks {
        void startActivityForResult(Intent intent, int requestCode, Bundle options);
    }
}
