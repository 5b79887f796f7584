/*
 * Stand-in for the MaterialTabs library (it.neokree.materialtabs), which no package registry
 * here serves; written from tabActivity's calls only.
 */
package it.neokree.materialtabs;

public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
