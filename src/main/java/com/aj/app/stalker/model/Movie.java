/*
 * Movie entry with public string fields and two int flags, fav and lock, that have setters.
 * Several getters replace missing or placeholder text with defaults, while toString prints the raw
 * fields, so the two can differ for the same instance.
 */
package com.aj.app.stalker.model;

import java.io.Serializable;

public class Movie implements Serializable {
    /**
     * All text stays null unless set by the full constructor or by deserialization; the
     * no-argument constructor leaves every field at its default.
     */
    public String actors, added, category_id, cmd, description, director, id, name, rating_imdb, screenshot_uri, year,
            time, is_series, tmdb_id;
    public int fav, lock;

    /**
     * Needed for instances built without arguments; fav and lock start at 0.
     */
    public Movie() {

    }

    /**
     * rating_imdb must be non-null or equalsIgnoreCase throws NullPointerException. "n/a" in any
     * case is returned unchanged; "" becomes "0.0"; a value without a dot gets ".0", so "7" gives
     * "7.0"; "7.5" is returned as is.
     */
    public String getRate() {
        return !rating_imdb.equalsIgnoreCase("n/a") && rating_imdb.isEmpty() ? "0.0" :
                !rating_imdb.equalsIgnoreCase("n/a") && !rating_imdb.contains(".") ? rating_imdb + ".0" : rating_imdb;
    }

    public Movie(String actors, String added, String category_id, String cmd, String description, String director,
                 String id, String name, String rating_imdb, String screenshot_uri, String year, String time, String is_series, String tmdb_id) {
        this.actors = actors;
        this.added = added;
        this.category_id = category_id;
        this.cmd = cmd;
        this.description = description;

        this.director = director;
        this.id = id;
        this.name = name;
        this.rating_imdb = rating_imdb;
        this.screenshot_uri = screenshot_uri;
        this.year = year;
        this.time = time;
        this.is_series = is_series;
        this.tmdb_id = tmdb_id;
    }

    public int getLock() {
        return lock;
    }

    public int getFav() {
        return fav;
    }

    public String getActors() {
        return actors;
    }

    public String getAdded() {
        return added;
    }

    /**
     * Returns null on every call, so toString always shows age='null'.
     */
    public String getAge() {
        return null;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCmd() {
        return cmd;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    public String getScreenshot_uri() {
        // A null URI becomes "", so callers can use the result without a null check.
        return screenshot_uri == null ? "" : screenshot_uri;
    }

    public String getYear() {
        // Null or empty becomes "0000"; any other text, such as "1999", is returned unchanged.
        return year == null || year.isEmpty() ? "0000" : year;
    }

    public String getTime() {
        // Null, "n/a" or "null" in any case becomes "0", so "N/A" also gives "0"; other text, such
        // as "120", passes through.
        return time == null || time.equalsIgnoreCase("n/a") || time.equalsIgnoreCase("null") ? "0" : time;
    }

    public String getIs_series() {
        return is_series;
    }

    public String getTmdb_id() {
        return tmdb_id;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    @Override
    public String toString() {
        // Prints raw fields, not the getter defaults: a null year shows as 'null' here while
        // getYear() gives "0000".
        return "Movie{" +
                "actors='" + actors + '\'' +
                ", added='" + added + '\'' +
                ", age='" + getAge() + '\'' +
                ", category_id='" + category_id + '\'' +
                ", cmd='" + cmd + '\'' +
                ", description='" + description + '\'' +
                ", director='" + director + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rating_imdb='" + rating_imdb + '\'' +
                ", screenshot_uri='" + screenshot_uri + '\'' +
                ", year='" + year + '\'' +
                ", time=" + time +
                ", is_series=" + is_series +
                ", tmdb_id=" + tmdb_id +
                ", fav=" + fav +
                ", lock=" + lock +
                '}';
    }
}
