package com.easy.eazyrecharge.slider;

/**
 * Holds a single int image value; the no-argument constructor leaves it at 0.
 */
public class ImageSliderModel {
    int Image;

    public ImageSliderModel(int image) {
        Image = image;
    }

    public ImageSliderModel() {
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

}
