/*
 * Supplies pages to an auto image slider, with the page count fixed at construction. Binding a
 * page attaches a listener to the Firebase "imageLinks" node. The listener reads the URL under the
 * child key position + 1 and loads it with Glide into that page's image view. The listener is
 * stored on the holder so destroyItem can detach it when the page is removed.
 */
package com.easy.eazyrecharge.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.easy.eazyrecharge.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<SliderViewHolder> {
    Context context;
    List<ImageSliderModel> list;
    String imageUrl;
    /**
     * Returned by getCount as the number of pages; pages at position 7 or beyond match no case
     * below and get no image.
     */
    int totalCount;

    public ImageSliderAdapter(Context context, int totalCount) {
        this.context = context;
        this.totalCount = totalCount;
    }
    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_item_layout, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, final int position) {

        // Every bind registers a listener that stays attached until its page is destroyed, so a
        // later change to "imageLinks" reloads the image into this holder.
        viewHolder.listener = FirebaseDatabase.getInstance().getReference("imageLinks").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Position maps to the child key one higher: position 0 reads "1" and position 3
                // reads "4". Only positions 0 to 6 are handled.
                switch (position) {
                    case 0:
                        // imageUrl is a single shared field that every page's callback overwrites;
                        // the image itself is loaded into this callback's own holder.
                        imageUrl = snapshot.child("1").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 1:
                        imageUrl = snapshot.child("2").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 2:
                        imageUrl = snapshot.child("3").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 3:
                        imageUrl = snapshot.child("4").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 4:
                        imageUrl = snapshot.child("5").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 5:
                        imageUrl = snapshot.child("6").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;
                    case 6:
                        imageUrl = snapshot.child("7").getValue().toString();
                        Glide.with(viewHolder.itemView).load(imageUrl).into(viewHolder.sliderImageView);
                        break;

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the page's SliderViewHolder; casting it recovers the listener
        // stored at bind time, so the same listener is removed from the same "imageLinks" path.
        FirebaseDatabase.getInstance().getReference("imageLinks").removeEventListener(((SliderViewHolder) object).listener);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {

        return totalCount;

    }

}
