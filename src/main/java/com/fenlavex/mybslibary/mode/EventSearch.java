/*
 * Pairs a cache string with a content string; both are set once in the constructor and only read
 * afterwards.
 */
package com.fenlavex.mybslibary.mode;

public class EventSearch {
    private String cache;
    private String content;

    public EventSearch(String cache, String content) {
        this.cache = cache;
        this.content = content;
    }

    public String getCache() {
        return cache;
    }

    public String getContent() {
        return content;
    }
}
