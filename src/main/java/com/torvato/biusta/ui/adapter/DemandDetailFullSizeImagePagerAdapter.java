/*
 * Pages through full-size photos in a ViewPager, inflating one page per URL and loading its image
 * with Picasso. The view returned by instantiateItem serves as the page's key object, so
 * isViewFromObject compares it by identity and destroyItem removes that same view from the
 * container.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torvato.biusta.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DemandDetailFullSizeImagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> mDataSet;

    public DemandDetailFullSizeImagePagerAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mDataSet = list;
        this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast expects the page layout's root to be a LinearLayout; any other root type would
        // throw ClassCastException here and in destroyItem.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mLayoutInflater.inflate(R.layout.demand_detail_fullsize_image_viewpager_layout, container, false);
        ImageView imageView = view.findViewById(R.id.slider_image);

        // No placeholder or callback is used, so the page shows empty until Picasso finishes.
        Picasso.with(mContext).load(mDataSet.get(position)).into(imageView);

        // The page has to be attached here, because the ViewPager does not add the returned view
        // to the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
