/*
 * Declares a single no-argument callback method, so a lambda or method reference can implement it.
 */
package com.aj.app.parent.helper;

public interface RealmChangeItemListener {
    void onItemChanged();
}
