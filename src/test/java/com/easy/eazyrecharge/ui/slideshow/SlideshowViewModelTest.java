/*
 * Checks that a newly built SlideshowViewModel's text already holds the slideshow placeholder,
 * read at once without any observer.
 */
package com.easy.eazyrecharge.ui.slideshow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideshowViewModelTest {
    @Test
    public void textIsTheSlideshowPlaceholder() {
        assertEquals("This is slideshow fragment", new SlideshowViewModel().getText().getValue());
    }
}
