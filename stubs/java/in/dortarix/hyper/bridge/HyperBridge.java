// Stand-in for in.dortarix.hyper.bridge.HyperBridge of the (renamed) Juspay SDK, absent from the
// copy: the base of the JavaScript bridges of the SDK's web UI.
package in.dortarix.hyper.bridge;

import in.dortarix.hyper.core.BridgeComponents;

public class HyperBridge {
    protected final BridgeComponents bridgeComponents;

    public HyperBridge(BridgeComponents bridgeComponents) {
        this.bridgeComponents = bridgeComponents;
    }
}
