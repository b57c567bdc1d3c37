/*
 * Supplies ViewPager pages built from a JSON array. Each item is rendered into a view by the
 * DynamicUI renderer, added to the container when the pager asks for it, and removed when the
 * pager drops it. Every page reports the same width fraction.
 */
package in.dortarix.godel.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import in.dortarix.mystique.DynamicUI;
import in.dortarix.mystique.Renderer;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewPagerAdapter extends PagerAdapter {
    public JSONArray items;
    public Renderer renderer;
    public Context context;
    public float pageWidth;

    public ViewPagerAdapter(final Context context, final JSONArray items, final DynamicUI dynamicUI, float pageWidth) {
        this.context = context;
        this.renderer = dynamicUI.getJsInterface().getRenderer();
        this.items = items;
        this.pageWidth = pageWidth;
    }

    /**
     * Never returns null: the position just past the last item, or an item that fails to parse or
     * render, gets an empty LinearLayout.
     */
    private View createPageView(int position) {
        if (position == items.length()) {
            // Empty view for the position just past the last item
            return new LinearLayout(context);
        }
        try {
            // getString turns the entry into text that is parsed again, so text that is not a JSON
            // object throws and falls back to the empty layout.
            JSONObject childObject = new JSONObject(items.getString(position));
            return renderer.createView(childObject);
        }
        catch (Exception e) { return new LinearLayout(context); }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.length();
    }

    @Override
    public float getPageWidth(int position) {
        // Every position uses the same fraction, for example 0.8 leaves part of the next page
        // visible.
        return pageWidth;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createPageView(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's key object is its view, matching what instantiateItem returns.
        return view == object;
    }
}
