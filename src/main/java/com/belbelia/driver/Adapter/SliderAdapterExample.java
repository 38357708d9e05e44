/*
 * Supplies slides to an auto image slider, loading each item's image with Picasso from G.baseurl
 * plus the item's image path and showing bann until it arrives. The item list starts empty and is
 * replaced, grown or shrunk through renewItems, addItem and deleteItem. Each of these calls
 * notifyDataSetChanged so the slider redraws, and getCount reports the current list size.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belbelia.driver.G;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.Model.SliderItem;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private List<SliderItem> mSliderItems = new ArrayList<>();
    private Context context;

    public SliderAdapterExample(Context context) {
        this.context = context;
    }

    public void renewItems(List<SliderItem> sliderItems) {
        // The caller's list is kept as is, and addItem and deleteItem later change it in place. A
        // list that cannot be modified would make those calls throw UnsupportedOperationException.
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // The position must be between 0 and size minus 1, otherwise remove throws
        // IndexOutOfBoundsException.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(SliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        final SliderItem sliderItem = mSliderItems.get(position);


        // No separator is inserted between G.baseurl and the image path, so one of them has to
        // supply it.
        Picasso.get().load(G.baseurl + sliderItem.getImages()).placeholder(R.drawable.bann).into(viewHolder.imageViewBackground);
         viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getCount() {
         return mSliderItems.size();
    }

    /**
     * Keeps the slide's image view and its root view for binding.
     */
    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        RoundedImageView imageViewBackground;


        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
