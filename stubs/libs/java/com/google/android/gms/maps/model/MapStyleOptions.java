// Stand-in for com.google.android.gms.maps.model.MapStyleOptions (Google Maps needs Play services,
// which this build does not have). Written from the callers (MainActivity,
// LocationVerificationActivity load R.raw.map_background and catch Resources.NotFoundException):
// it holds the style's JSON text read from the raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {

    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId);
        }
    }
}
