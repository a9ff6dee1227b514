package com.aj.app.stalker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Genre list wrapper; the list is held in js and may be null.
 */
public class GenreModelResponse implements Serializable {
    private List<GenreModel> js;

    public List<GenreModel> getGenreModels() {
        return js;
    }

    @Override
    public String toString() {
        return "GenreModelResponse{" +
                "js=" + getGenreModels() +
                '}';
    }
}
