package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Genre list wrapper; getGenreModels() always returns null.
 */
public class GenreModelResponse implements Serializable {

    public List<GenreModel> getGenreModels() {
        return null;
    }

    @Override
    public String toString() {
        return "GenreModelResponse{" +
                "js=" + getGenreModels() +
                '}';
    }
}
