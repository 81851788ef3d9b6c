/*
 * Carries a list of selected image paths; the list passed in is kept and returned as is.
 */
package com.fenlavex.mybslibary.imgsel.bean;

import java.util.List;

public class ImageSelEvent {
    private List<String> imageList;

    public ImageSelEvent(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }
}
