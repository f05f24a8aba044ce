/*
 * Holds one int image value, with a no-argument constructor, a value constructor, and a getter and
 * setter.
 */
package com.easy.eazyrecharge.slider;

public class ImageSliderModel {
    int image;

    public ImageSliderModel(int image) {
        this.image = image;
    }

    public ImageSliderModel() {
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
