/*
 * Stand-in for the MaterialTabs library (it.neokree.materialtabs), which no package registry
 * here serves; written from tabActivity's calls only.
 */
package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equally wide tabs; the selected one is drawn dark with white text.
 */
public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<>();
    private MaterialTab selected;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialTab newTab() {
        return new MaterialTab(this);
    }

    public void addTab(MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setSelectedNavigationItem(selected == null ? 0 : selected.position);
    }

    /** Marks the tab at this position as selected, without calling the listeners. */
    public void setSelectedNavigationItem(int position) {
        selected = tabs.get(position);
        for (MaterialTab tab : tabs) {
            boolean on = tab == selected;
            tab.view.setSelected(on);
            tab.view.setBackgroundColor(on ? Color.rgb(13, 71, 161) : Color.rgb(187, 222, 251));
            tab.view.setTextColor(on ? Color.WHITE : Color.BLACK);
        }
    }

    void onTabClicked(MaterialTab tab) {
        MaterialTab previous = selected;
        setSelectedNavigationItem(tab.position);
        if (previous == tab) {
            tab.listener.onTabReselected(tab);
        } else {
            previous.listener.onTabUnselected(previous);
            tab.listener.onTabSelected(tab);
        }
    }
}
