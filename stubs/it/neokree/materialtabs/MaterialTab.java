/*
 * Stand-in for the MaterialTabs library (it.neokree.materialtabs), which no package registry
 * here serves; written from tabActivity's calls only.
 */
package it.neokree.materialtabs;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One tab of a MaterialTabHost: a text view that selects the tab when tapped.
 */
public class MaterialTab {
    final TextView view;
    MaterialTabListener listener;
    int position;

    MaterialTab(final MaterialTabHost host) {
        view = new TextView(host.getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.onTabClicked(MaterialTab.this);
            }
        });
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }
}
