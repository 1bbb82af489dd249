/*
 * Builds the contents of Google Maps marker info windows from the quotation stored in each
 * marker's tag. A marker tagged with a quotation shows the craftsman's name and price; a marker
 * with a null tag shows a fixed location label and hides the price line. The default window frame
 * is kept and only its inner content is supplied.
 */
package com.torvato.biusta.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.Quotations;

public class MapInfoAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;
    private View view;

    public MapInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map keep its default frame and call getInfoContents for what
        // goes inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The tag must be null or a Quotations; any other type throws ClassCastException here.
        Quotations data = (Quotations) marker.getTag();

        // A fresh view is inflated on each call with no parent, since the map measures and draws
        // the returned view itself.
        view = inflater.inflate(R.layout.map_info_layout_cell,null);

        TextView infoWindowNameTv = view.findViewById(R.id.infoWindowNameTv);
        TextView infoWindowPriceTv = view.findViewById(R.id.infoWindowPriceTv);

        if (data !=null){
            if (data != null){
                infoWindowNameTv.setText(data.getCraftsman().getFullname());
                infoWindowPriceTv.setText("\u20ba " + data.getPrice());
            }
        }else {

            infoWindowNameTv.setText("Talep Konumu");
            infoWindowPriceTv.setVisibility(View.GONE);
        }

        return view;

    }
}
