/*
 * Stand-in for com.umeng.socialize.media.UMWeb (Umeng share, served only by Umeng's own
 * repository), written from the app's callers: a web page to share, with title, description and
 * thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public String toUrl() {
        return url;
    }
}
