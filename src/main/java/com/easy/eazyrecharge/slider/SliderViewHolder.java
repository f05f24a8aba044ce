/*
 * Holds a slider page's image view together with the database listener its bind registered, so
 * destroyItem can detach exactly that listener later.
 */
package com.easy.eazyrecharge.slider;

import android.view.View;
import android.widget.ImageView;

import com.easy.eazyrecharge.R;
import com.google.firebase.database.ValueEventListener;
import com.smarteist.autoimageslider.SliderViewAdapter;

class SliderViewHolder extends SliderViewAdapter.ViewHolder {
    ImageView sliderImageView;
    ValueEventListener listener;

    public SliderViewHolder(View itemView) {
        super(itemView);

        sliderImageView = itemView.findViewById(R.id.imageView);

    }
}
