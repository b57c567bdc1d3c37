// Stand-in for in.dortarix.mystique.JsInterface of the (renamed) Juspay SDK, absent from the copy:
// the JavaScript bridge of a DynamicUI, which owns its view Renderer.
package in.dortarix.mystique;

public class JsInterface {
    private final Renderer renderer;

    public JsInterface(Renderer renderer) {
        this.renderer = renderer;
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
