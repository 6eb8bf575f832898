/*
 * Holds the address of one banner image, with no setter.
 */
package com.pelmerio.beltroad.bean;

/**
 * One banner picture.
 */
public class BannerBean {

    private String image;

    public String getImage() {
        return image;
    }
}
