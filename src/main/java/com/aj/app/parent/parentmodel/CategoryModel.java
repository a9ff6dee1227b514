/*
 * Holds one category's id and display name. The live screen also uses it for its fixed All and
 * Favourites entries, whose ids come from Constants.
 */
package com.aj.app.parent.parentmodel;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    private String category_id;
    private String category_name;

    public CategoryModel(String category_id, String category_name) {
        this.category_id = category_id;
        this.category_name = category_name;
    }

    public String getId() {
        return category_id;
    }

    public String getName() {
        return category_name;
    }
}
