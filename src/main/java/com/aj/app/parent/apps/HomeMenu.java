/*
 * Holds one menu entry as three values fixed at construction (a key, a name and an int image) and
 * only hands them back through getters.
 */
package com.aj.app.parent.apps;

public class HomeMenu {
    private final String key;
    private final String name;
    private final int image;

    public HomeMenu(String key, String name, int image) {
        this.key = key;
        this.name = name;
        this.image = image;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
