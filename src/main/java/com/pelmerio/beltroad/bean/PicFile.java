/*
 * Observable holder for one File; setFile returns this, so a new instance can be filled in one
 * chained expression.
 */
package com.pelmerio.beltroad.bean;

import android.databinding.BaseObservable;

import java.io.File;

public class PicFile extends BaseObservable {
    File file;

    public File getFile() {
        return file;
    }

    public PicFile setFile(File file) {
        this.file = file;
        return this;
    }

}
