/*
 * Holds one shared instance per registered brush class and tracks which one is current. The
 * instances live in a static map that is filled on the first construction, so every controller
 * hands out the same objects. Selecting a brush by id resets both the old and the new brush, and
 * resizes reach every brush.
 */
package com.quadator.unacademydrawingutility.drawing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class BrushController {

    private final static HashMap<Class<? extends Brush>, Brush> brushesMap = new HashMap<>();

    private final static ArrayList<Class<? extends Brush>> brushClasses = new ArrayList<>();

    static {
        brushClasses.add(PointerBrush.class);
        brushClasses.add(VariableWidthBrush.class);
        brushClasses.add(HighlighterBrush.class);
        brushClasses.add(PenBrush.class);
    }

    private Brush mCurrentBrush = null;

    public BrushController() {
        initializeAll();
    }

    public final synchronized void initializeAll() {
        // The map is filled only while it is empty; a class whose instantiation throws is simply
        // absent from it.
        if (brushesMap.size() == 0) {
            for (Class<? extends Brush> brushClass : brushClasses) {
                try {
                    Brush type = brushClass.newInstance();
                    brushesMap.put(type.getClass(), type);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        Random r = new Random();
        // nextInt(2) + 1 is 1 or 2, so the starting brush is the second or third class in
        // brushClasses.
        mCurrentBrush = brushesMap.get(brushClasses.get(r.nextInt(2) + 1));
    }

    //Selecting brush
    public void setCurrentBrush(int brushId) {
        // Does nothing when the id already matches. An id that no brush has leaves the old brush
        // current, but it has already been reset.
        if (brushId != mCurrentBrush.getId()) {
            if (mCurrentBrush != null) {
                mCurrentBrush.reset();
            }
            ArrayList<Brush> brushes = getAllBrushes();
            for (int i = 0; i < brushes.size(); i++) {
                if (brushes.get(i).getId() == brushId) {
                    mCurrentBrush = brushes.get(i);
                    mCurrentBrush.reset();
                    return;
                }
            }
        }
    }

    public Brush getCurrentBrush() {
        return mCurrentBrush;
    }

    public ArrayList<Brush> getAllBrushes() {
        // Returns a fresh list, so callers may change it; its order follows the HashMap, not the
        // registration order.
        return new ArrayList<>(brushesMap.values());
    }

    public void onResize(int width, int height) {
        ArrayList<Brush> brushes = getAllBrushes();
        for (int i = 0; i < brushes.size(); i++) {
            brushes.get(i).onResize(width, height);
        }
    }
}
