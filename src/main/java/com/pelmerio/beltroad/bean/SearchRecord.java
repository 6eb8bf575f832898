package com.pelmerio.beltroad.bean;

/**
 * One search word, hot or from the history.
 */
public class SearchRecord {

    private String name;

    public SearchRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
