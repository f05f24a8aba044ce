/*
 * Shows a seven-page image slider in the view pager and puts the history fragment in the
 * container.
 */
package com.easy.eazyrecharge;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.easy.eazyrecharge.fragments.history;
import com.easy.eazyrecharge.slider.ImageSliderAdapter;

/**
 * The start: the image slider above the signed-in user's recharge history.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImageSliderAdapter(this, 7));
        // Only on first creation: on a restore the fragment manager re-adds its saved fragment,
        // and adding one more would stack two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new history()).commit();
        }
    }
}
