// Stand-in for in.dortarix.mystique.Renderer of the (renamed) Juspay SDK, absent from the copy:
// builds Android views from the SDK's JSON view descriptions. This stand-in knows the basic
// containers and text: "type" linearLayout/frameLayout/textView, "text", "orientation" and
// "children".
package in.dortarix.mystique;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Renderer {
    private final Context context;

    public Renderer(Context context) {
        this.context = context;
    }

    public View createView(JSONObject description) throws JSONException {
        String type = description.optString("type", "frameLayout");
        View view;
        switch (type) {
            case "linearLayout":
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation("horizontal".equals(description.optString("orientation"))
                        ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                view = layout;
                break;
            case "textView":
                TextView text = new TextView(context);
                text.setText(description.optString("text", ""));
                view = text;
                break;
            default:
                view = new FrameLayout(context);
        }
        JSONArray children = description.optJSONArray("children");
        if (children != null && view instanceof ViewGroup) {
            for (int i = 0; i < children.length(); i++) {
                ((ViewGroup) view).addView(createView(children.getJSONObject(i)));
            }
        }
        return view;
    }
}
