/*
 * Stand-in for the common base of Umeng share's media objects (Umeng share, served only by Umeng's
 * own repository), written from the app's callers: a title and a description (a thumbnail is
 * taken, but nothing here sends it).
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private String title;
    private String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setThumb(UMImage thumb) {
    }

    /** The address the media points at (a web page or an image). */
    public abstract String toUrl();
}
