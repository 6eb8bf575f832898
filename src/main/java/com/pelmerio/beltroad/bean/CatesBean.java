package com.pelmerio.beltroad.bean;

import java.io.Serializable;

/**
 * A category with its icon; handed to the category page as an extra.
 */
public class CatesBean implements Serializable {

    private int cate_id;
    private String name;
    private String image;

    public int getCate_id() {
        return cate_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
