/*
 * Lets the user choose a location on a map, either by dragging a marker that starts at the lat/lon
 * extras or by taking one fix from the device, and returns the choice to the caller. onCreate
 * reads the extras and requests the map; onMapReady places the draggable marker, and each drag end
 * updates lat and lon. The use-my-location button goes through the permission check, then
 * updateLocation either starts a single fix or opens the system location settings, after which
 * onResume requests the fix once location is on. Save returns newLat and newLon with RESULT_OK.
 */
package com.torvato.biusta.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvato.biusta.R;
import com.torvato.biusta.databinding.LocationVerificationLayoutBinding;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

/**
 * Lint's missing-permission warning is suppressed for the class; setMyLocation is reached only
 * after a granted check in getLocationPermission or onRequestPermissionsResult, or from onResume
 * once the granted flag is set.
 */
@SuppressWarnings("MissingPermission")
public class LocationVerificationActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {
    private LocationVerificationLayoutBinding binding;
    /**
     * The chosen position, held as floats: seeded from the extras, overwritten by a marker drag or
     * a device fix (both narrowed from double), and returned by sendNewLatLong.
     */
    private float lat, lon;
    /**
     * Set only when permission is found or granted; onResume needs it before fetching a fix.
     */
    private boolean mLocationPermissionGranted;
    /**
     * Set when the location settings screen is opened, so only the return from it fetches a fix on
     * resume.
     */
    private boolean mLocationSettingsOpened;
    /**
     * Request code for the app details settings screen opened from the permission dialog.
     */
    private int APP_DETAIL_SETTINGS = 99;
    private GoogleMap mMap;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 105;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.location_verification_layout);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.location_verification_map_fragment);
        // The map arrives later in onMapReady, and mMap stays null until then, so setMyLocation
        // depends on the map being ready.
        mapFragment.getMapAsync(this);

        Bundle extras = getIntent().getExtras();
        // getFloat returns 0f for an absent key, so a missing coordinate places the marker at 0;
        // the extras bundle itself must be present.
        lat = extras.getFloat("lat");
        lon = extras.getFloat("lon");
        // Only the presence of the WorkDetailActivity extra matters, not its value; it changes the
        // save button's label.
        if(getIntent().hasExtra("WorkDetailActivity")){
            binding.saveLocationButton.setText(getResources().getString(R.string.location_true));
        }
        binding.saveLocationButton.setOnClickListener(this);
        binding.saveLocationButton.setTransformationMethod(null);
        binding.useMyLocationButton.setOnClickListener(this);
        binding.useMyLocationButton.setTransformationMethod(null);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);


        // A missing style resource is ignored and the map keeps its default style.
        try {
            mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(getApplicationContext(), R.raw.map_background));
        } catch (Resources.NotFoundException e) {
        }


        LatLng latLng = new LatLng(lat, lon);
        // The marker is draggable, and the map-wide drag listener below is what moves lat and lon
        // when it is dropped.
        mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_pin)).draggable(true));
        // Zoom 17 frames roughly street level around the starting point.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));

        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only the drop position counts; drag start and intermediate moves are ignored.
                lat = (float) marker.getPosition().latitude;
                lon = (float) marker.getPosition().longitude;


            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveLocationButton:
                sendNewLatLong();
                break;
            case R.id.useMyLocationButton:
                getLocationPermission();
                break;
        }

    }

    /**
     * Hands the current lat and lon back under newLat and newLon with RESULT_OK and closes the
     * screen.
     */
    private void sendNewLatLong() {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("newLat",lat);
        dataIntent.putExtra("newLon",lon);
        setResult(RESULT_OK,dataIntent);
        finish();
    }

    private void getLocationPermission() {
        // With permission already held, the flag is set and location is updated at once; otherwise
        // the answer arrives later in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        } else {
            mLocationPermissionGranted = true;
            updateLocation();


        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // Only the first entry is read, since exactly one permission was requested.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mLocationPermissionGranted = true;
                        updateLocation();

                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permissions[0])) {
                        // Denied with no rationale to show, as after the user picks don't ask
                        // again, so the dialog offers the app's settings page instead of asking
                        // again.
                        showMessageOKCancel(getResources().getString(R.string.location_rationale_warning),
                                "Tamam",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(),
                                                null));
                                        startActivityForResult(intent, APP_DETAIL_SETTINGS);
                                    }
                                });
                    } else {
                        // Denied while a rationale may still be shown; the retry button calls
                        // getLocationPermission, which requests the permission again.
                        showMessageOKCancel(getResources().getString(R.string.location_permission_warning),
                                "Tekrar dene",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getLocationPermission();
                                    }
                                });


                    }


                }
            }


        }
    }

    /**
     * The cancel button has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, String buttonText, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(buttonText, okListener)
                .setNegativeButton("İptal", null)
                .create()
                .show();
    }

    private void updateLocation() {
        // With location services off, the flag records the trip to settings so onResume can fetch
        // the fix once the user returns.
        if (isLocationEnabled()) {
            setMyLocation();
        } else {
            mLocationSettingsOpened = true;
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

    }

    /**
     * From KitKat on reads LOCATION_MODE and treats any mode other than OFF as enabled, with a
     * missing setting counting as disabled; older versions check that the allowed-providers string
     * is non-empty.
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }


    }

    private void setMyLocation() {
        OnLocationUpdatedListener listener = new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                // Clears every marker, including the one placed in onMapReady, before adding a pin
                // at the fix; the map-wide drag listener still applies to the new pin.
                mMap.clear();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                mMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_pin)).draggable(true)).setTag(latLng);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                // lat and lon follow the fix, so saving right after returns the device position.
                lat = (float) location.getLatitude();
                lon = (float) location.getLongitude();

            }
        };

        // oneFix delivers a single update. Each button press or return from the location settings
        // screen requests a new fix.
        SmartLocation.with(this).location()
                .oneFix()
                .start(listener);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the return from the location settings screen, until location is on there. The
        // permission flag is only set once permission was granted in this instance.
        if (mLocationPermissionGranted && mLocationSettingsOpened) {
            if (isLocationEnabled()) {
                // Cleared before fetching, so later resumes do not request another fix.
                mLocationSettingsOpened = false;
                setMyLocation();
            }
        }
    }
}
