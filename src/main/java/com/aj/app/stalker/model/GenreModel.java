/*
 * Genre pair of id and title, built only through the two-argument constructor and printed with
 * both values quoted.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class GenreModel implements Serializable {

    /**
     * Public and mutable, so code outside the class can change either value after construction.
     */
    public String id, title;

    public GenreModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "GenreModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
