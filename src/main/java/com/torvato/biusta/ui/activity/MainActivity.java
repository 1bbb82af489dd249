/*
 * Shows the signed-in user's ongoing job requests as a map with a home pin and one pin per
 * craftsman quotation, a pager of demands, and a swipeable card stack of quotations for the
 * selected demand. Loading starts in onMapReady through getJobOffersList. After that, page
 * selection (loadSmithOffers), demand removal (reloadWorkmanOfferCards) and local broadcasts
 * rebuild or prune the shared offerArrayList, markerList and card adapter. fitAllMarkers frames
 * the pins and posts a delayed zoom onto the first craftsman, which swipes and page changes cancel
 * through pendingZoom. The loaders call mMap without a null check, and mMap is only assigned in
 * onMapReady.
 */
package com.torvato.biusta.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.joboffer.CraftsmanAddress;
import com.torvato.biusta.api.joboffer.JobOfferAddress;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferBodyData;
import com.torvato.biusta.api.joboffer.JobOfferResponse;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.databinding.ActivityMainBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.NotificationHelper;
import com.torvato.biusta.ui.adapter.JobDetailViewPagerAdapter;
import com.torvato.biusta.ui.adapter.JobRequestsAdapter;
import com.torvato.biusta.ui.adapter.MapInfoAdapter;
import com.torvato.biusta.ui.fragment.JobDetailViewPagerFragment;
import com.torvato.biusta.ui.fragment.WorkOfferCompletedDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.UpdateHelper;
import com.onesignal.OneSignal;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.SwipeDirection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for the map, its markers and info windows, the pager's page changes,
 * and the clicks on three views.
 */
public class MainActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    private ActivityMainBinding binding;
    /**
     * Demands from the last successful load, in the same order as the pager pages. Broadcasts
     * remove entries and change their quotations in place.
     */
    private ArrayList<JobOfferResponseData> offerArrayList = new ArrayList<>();
    private JobDetailViewPagerAdapter viewPagerAdapter;
    /**
     * Card adapter for the quotations of the demand at demandPosition. It is null until a load
     * returns at least one demand.
     */
    private JobRequestsAdapter jobRequestAdapter;
    /**
     * Pins currently drawn. Index 0 is the demand's home pin, which has no tag. Later entries are
     * craftsman pins tagged with their Quotations.
     */
    private ArrayList<Marker> markerList = new ArrayList<>();
    private GoogleMap mMap;
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(MainActivity.this);
    /**
     * Index into offerArrayList of the demand whose quotations are on the cards. It is sent to
     * JobOffersActivity and read by the call-status broadcast.
     */
    private int demandPosition;
    /**
     * Camera zoom after fitAllMarkers has framed every pin. zoomMap zooms two levels closer than
     * this.
     */
    private float zoomLevel;
    /**
     * Last delayed zoom posted by fitAllMarkers, kept so removeCallbacks can cancel it.
     */
    private Runnable pendingZoom;
    private Handler handler = new Handler();
    /**
     * Only the first framing waits this long. fitAllMarkers lowers it to 2000 after its first
     * post.
     */
    private int zoomDelayMillis = 3000; // 3 seconds, milliseconds
    /**
     * True only while code calls setCurrentItem itself, so onPageSelected skips its reload and the
     * caller can rebuild the cards and pins on its own.
     */
    private boolean ignorePageSelected;
    /**
     * Registered in onCreate for seven actions and unregistered in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Tags this device in OneSignal with the stored user id.
        OneSignal.sendTag("userId", AppPreferences.getUserid(MainActivity.this));
        setSupportActionBar(binding.mainActivityToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // The map loads asynchronously. onMapReady then stores it and starts the first data load.
        mapFragment.getMapAsync(this);
        // Selecting a page reloads the cards and pins for that demand through onPageSelected.
        binding.mainActivityViewPager.addOnPageChangeListener(this);

        setupCardStackView();

        binding.profileIcon.setOnClickListener(this);
        binding.workmanChooserIcon.setOnClickListener(this);
        binding.bottomContainer.setOnClickListener(this);

        //Nach neuen Versionen schauen
        UpdateHelper updateHelper = new UpdateHelper();
        updateHelper.checkAppVersion(MainActivity.this);

        // Registration here lasts until onDestroy, so the receiver also handles broadcasts while
        // other activities are on top.
        setBroadCastReceivers();
    }

    /**
     * Wires the card stack: dragging a card toggles pager scrolling, a swipe recycles the card and
     * zooms to the next craftsman, and a tap opens the full offer list.
     */
    private void setupCardStackView() {
        binding.activityMainCardStackView.setCardEventListener(new CardStackView.CardEventListener() {
            @Override
            public void onCardDragging(float percentX, float percentY) {
                // The pager gets disableScroll(true) while the card is away from its origin, and
                // disableScroll(false) once both drag offsets are back at zero.
                if (percentX == 0 && percentY == 0) {
                    binding.mainActivityViewPager.disableScroll(false);

                } else {
                    binding.mainActivityViewPager.disableScroll(true);

                }
            }

            @Override
            public void onCardSwiped(SwipeDirection direction) {

                // Cancels the delayed zoom from fitAllMarkers so it can't move the camera after
                // the swipe's own zoom.
                handler.removeCallbacks(pendingZoom);

                int pos;

                // pos is topIndex minus one, reduced modulo the card count once topIndex passes
                // that count. For example, topIndex 5 with 3 cards gives 4 % 3 = 1.
                if (binding.activityMainCardStackView.getTopIndex() <= jobRequestAdapter.getCount()) {
                    pos = binding.activityMainCardStackView.getTopIndex() - 1;
                    Quotations smithDetail = jobRequestAdapter.getItem(pos);
                    // Removing the swiped quotation and adding it again moves it to the end, so
                    // the stack cycles. For example, [A, B, C] with pos 0 becomes [B, C, A].
                    jobRequestAdapter.remove(smithDetail);
                    jobRequestAdapter.add(smithDetail);
                    jobRequestAdapter.notifyDataSetChanged();

                    // After the rotation, the item at pos is the one that followed the swiped card
                    // (B in the example above), and the map zooms to its pin.
                    Quotations workmanDetail = jobRequestAdapter.getItem(pos);
                    zoomMap(workmanDetail);
                } else {
                    pos = (binding.activityMainCardStackView.getTopIndex() - 1) % jobRequestAdapter.getCount();
                    Quotations smithDetail = jobRequestAdapter.getItem(pos);
                    jobRequestAdapter.remove(smithDetail);
                    jobRequestAdapter.add(smithDetail);
                    jobRequestAdapter.notifyDataSetChanged();

                    Quotations workmanDetail = jobRequestAdapter.getItem(pos);
                    zoomMap(workmanDetail);

                }
            }

            @Override
            public void onCardClicked(int index) {
                // Opens the offer list with every demand and the index of the demand now shown on
                // the cards.
                Intent intent = new Intent(getApplicationContext(), JobOffersActivity.class);
                intent.putParcelableArrayListExtra("fullJobList", offerArrayList);
                intent.putExtra("demandPosition", demandPosition);
                startActivity(intent);
            }

            @Override
            public void onCardMovedToOrigin() {

            }

            @Override
            public void onCardReversed() {

            }
        });
    }

    /**
     * The map and markerList are cleared together, so no marker of the previous load stays drawn.
     * Without a token, nothing is requested and the empty state is shown.
     */
    private void getJobOffersList() {
        markerList.clear();
        mMap.clear();

        // Without a stored token, the else branch below shows the empty state and nothing is
        // requested.
        String token = AppPreferences.getToken(getApplicationContext());

        if (!token.isEmpty()) {

            binding.mainProgress.setVisibility(View.VISIBLE);
            //Token uuid
            JobOfferBody body = new JobOfferBody();
            JobOfferBodyData data = new JobOfferBodyData();
            body.setToken(token);
            // The request carries the session token and this device's ANDROID_ID.
            body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            data.setWithDetails(true);
            body.setData(data);

            // Asks the API for offers in the "ongoing" state. The callback below runs on the main
            // thread, so it can touch views directly.
            Call<JobOfferResponse> jobOffersResponse = ApiRestClient.getApiService(MainActivity.this).getJobOffers("ongoing", body);
            jobOffersResponse.enqueue(new Callback<JobOfferResponse>() {
                @Override
                public void onResponse(Call<JobOfferResponse> call, Response<JobOfferResponse> response) {
                    // The spinner is hidden on every response, whether it succeeded or not.
                    binding.mainProgress.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            // Replaces the whole list. Indexes held in demandPosition and marker
                            // titles now refer to the new order.
                            offerArrayList = response.body().getData();
                            // No ongoing demands: hide the pager, show the empty-state text and
                            // move the camera to the fixed position.
                            if (offerArrayList.isEmpty()) {
                                binding.mainActivityViewPager.setVisibility(View.GONE);
                                binding.noActiveDemandTv.setVisibility(View.VISIBLE);
                                setMapPosForTorvato();
                            } else {

                                // Every load selects the first demand, so the cards and pins come
                                // from its quotations.
                                ArrayList<Quotations> workmanDetail = offerArrayList.get(0).getQuotations();
                                demandPosition = 0;
                                binding.mainActivityViewPager.setVisibility(View.VISIBLE);
                                binding.noActiveDemandTv.setVisibility(View.GONE);
                                // A fresh pager adapter is built on each load over the new list.
                                viewPagerAdapter = new JobDetailViewPagerAdapter(getSupportFragmentManager(), offerArrayList);
                                binding.mainActivityViewPager.setAdapter(viewPagerAdapter);
                                jobRequestAdapter = new JobRequestsAdapter(getApplicationContext());
                                jobRequestAdapter.addAll(workmanDetail);

                                binding.activityMainCardStackView.setAdapter(jobRequestAdapter);
                                binding.activityMainCardStackView.setVisibility(View.VISIBLE);
                                // The home pin goes at the demand's address. Each craftsman pin
                                // goes at the first address in that craftsman's address list.
                                LatLng homeMarker = new LatLng(offerArrayList.get(0).getAddress().getLat(), offerArrayList.get(0).getAddress().getLon());
                                addHomeMarker(homeMarker);
                                if (!workmanDetail.isEmpty()) {
                                    for (int j = 0; j < workmanDetail.size(); j++) {
                                        CraftsmanAddress adress = workmanDetail.get(j).getCraftsman().getAddresses().get(0);
                                        LatLng smithMarker = new LatLng(adress.getLat(), adress.getLon());
                                        // Position 0 is passed because demand 0 is shown. It sets
                                        // the pin icon and becomes the marker title that
                                        // onInfoWindowClick reads back.
                                        addSmithMarker(smithMarker, workmanDetail.get(j), 0);
                                    }
                                }
                                fitAllMarkers();
                                // A notification action stored in the NotificationHelper singleton
                                // is acted on only after the list has loaded, because each branch
                                // needs a demand from it. Each of the three handled branches
                                // resets it, so it runs once. An action matching none of them
                                // stays set.
                                String notificationsEventAction = NotificationHelper.getInstance().getAction();
                                if (notificationsEventAction != null) {
                                    if (notificationsEventAction.equals(EnumClass.Notifications.EndUserDemandCompleteReminder.name())) {
                                        Intent intent = null;
                                        int demandId = NotificationHelper.getInstance().getDemandId();
                                        // Opens DemandDetailActivity for the demand with the
                                        // notified id. If no demand matches, nothing opens, but
                                        // the action is still reset.
                                        for (int j = 0; j < offerArrayList.size(); j++) {
                                            if (offerArrayList.get(j).getId() == demandId) {
                                                intent = new Intent(getApplicationContext(), DemandDetailActivity.class);
                                                intent.putExtra("userDemandObj", offerArrayList.get(j));
                                                startActivity(intent);
                                                break;
                                            }
                                        }
                                        NotificationHelper.getInstance().resetNotificationModel();

                                    } else if (notificationsEventAction.equals(EnumClass.Notifications.EndUserQuotationReminder.name())) {
                                        int demandId = NotificationHelper.getInstance().getDemandId();
                                        int quotationId = NotificationHelper.getInstance().getQuotationId();

                                        // Looks for the notified quotation inside the notified
                                        // demand. The break inside exits only the quotation loop,
                                        // so the scan goes on over the remaining demands.
                                        for (int j = 0; j < offerArrayList.size(); j++) {
                                            if (offerArrayList.get(j).getId() == demandId) {
                                                ArrayList<Quotations> workmanDetails = offerArrayList.get(j).getQuotations();
                                                if (!workmanDetails.isEmpty()) {
                                                    for (int k = 0; k < workmanDetails.size(); k++) {
                                                        Quotations quatation = workmanDetails.get(k);
                                                        if (quatation.getId() == quotationId) {
                                                            Intent intent = new Intent(getApplicationContext(), WorkmanDetailActivity.class);
                                                            intent.putExtra("smithDetail", quatation);
                                                            startActivity(intent);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        NotificationHelper.getInstance().resetNotificationModel();

                                    } else if (notificationsEventAction.equals(EnumClass.Notifications.EndUserNewQuotation.name())) {
                                        int demandId = NotificationHelper.getInstance().getDemandId();
                                        // pos stays 0 when no demand has the notified id, so the
                                        // offer list then opens on the first demand.
                                        int pos = 0;
                                        for (int j = 0; j < offerArrayList.size(); j++) {
                                            if (offerArrayList.get(j).getId() == demandId) {
                                                pos = j;
                                                break;
                                            }
                                        }

                                        Intent intent = new Intent(getApplicationContext(), JobOffersActivity.class);
                                        intent.putParcelableArrayListExtra("fullJobList", offerArrayList);
                                        intent.putExtra("demandPosition", pos);
                                        startActivity(intent);
                                        NotificationHelper.getInstance().resetNotificationModel();
                                    }
                                }

                            }
                        } else {
                            // The API reported an error in a successful HTTP reply. Its code
                            // arrives as a string, and a non-numeric value would throw
                            // NumberFormatException here.
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        // A non-2xx HTTP status is shown as the generic error.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

                    }
                }

                @Override
                public void onFailure(Call<JobOfferResponse> call, Throwable t) {
                    // A network or parsing failure shows the empty state along with the generic
                    // error.
                    binding.mainProgress.setVisibility(View.GONE);
                    binding.mainActivityViewPager.setVisibility(View.GONE);
                    binding.noActiveDemandTv.setVisibility(View.VISIBLE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        } else {
            // No token: nothing is requested, and the map goes to the fixed position with the
            // empty-state text shown.
            setMapPosForTorvato();
            binding.mainActivityViewPager.setVisibility(View.GONE);
            binding.noActiveDemandTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the camera to a fixed coordinate at zoom 9. The null check allows calls before the map
     * is ready.
     */
    private void setMapPosForTorvato() {
        LatLng torvato = new LatLng(40.983195, 29.090972);
        if (mMap != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(torvato, 9));
        }
    }

    /**
     * Every pin whose tag has the same craftsman id is matched; the home pin is skipped because
     * its tag is null. Each match animates the camera to that craftsman's first address at
     * zoomLevel + 2 (for example, 12.5 becomes 14.5) and opens the pin's info window. The last
     * match decides the final target.
     */
    private void zoomMap(Quotations quatationDetail) {
        for (int i = 0; i < markerList.size(); i++) {
            Quotations detail = (Quotations) markerList.get(i).getTag();
            if (detail != null) {
                if (quatationDetail.getCraftsmanId() == detail.getCraftsmanId()) {
                    CraftsmanAddress adress = quatationDetail.getCraftsman().getAddresses().get(0);
                    LatLng smithMarker = new LatLng(adress.getLat(), adress.getLon());
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(smithMarker, zoomLevel + 2));
                    markerList.get(i).showInfoWindow();
                }
            }

        }
    }

    /**
     * The home pin has no tag, which is how other methods tell it apart from craftsman pins. The
     * zoom-17 jump stays in place only when fitAllMarkers later finds no craftsman pin.
     */
    private void addHomeMarker(LatLng mLatLng) {
        Marker marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_pin)));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 17));
        markerList.add(marker);
    }

    /**
     * The icon is chosen from the job type (0 to 5) of the demand at position. The tag holds the
     * quotation, and the title holds position as text, which onInfoWindowClick parses back into a
     * demand index.
     */
    private void addSmithMarker(LatLng mLatLng, Quotations smithDetail, int position) {
        Marker marker = null;
        if (offerArrayList.get(position).getJobType() == 0) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.painter_map_icon)));
        } else if (offerArrayList.get(position).getJobType() == 1) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.seramic_map_icon)));
        } else if (offerArrayList.get(position).getJobType() == 2) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.water_map_icon)));
        } else if (offerArrayList.get(position).getJobType() == 3) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.heat_map_icon)));
        } else if (offerArrayList.get(position).getJobType() == 4) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_bath_2)));
        } else if (offerArrayList.get(position).getJobType() == 5) {
            marker = mMap.addMarker(new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.remodel)));
        }
        marker.setTag(smithDetail);
        marker.setTitle(String.valueOf(position));

        markerList.add(marker);
    }

    /**
     * Framing runs only with at least two pins, meaning the home pin plus at least one craftsman.
     * With the home pin alone, the camera keeps addHomeMarker's zoom 17.
     */
    private void fitAllMarkers() {

        if (markerList.size() > 1) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker m : markerList) {
                builder.include(m.getPosition());
            }
            LatLngBounds bounds = builder.build();
            CameraUpdate cu1 = CameraUpdateFactory.newLatLngBounds(bounds, 200);
            // The padding that takes effect is the screen width divided by 2.5, so a 1080 px wide
            // screen gives 432 px on each side.
            cu1 = CameraUpdateFactory.newLatLngBounds(bounds, (int) (DeviceHelper.getScreenWidth(MainActivity.this) / 2.5));
            mMap.moveCamera(cu1);

            // Read after moveCamera so zoomMap's later zoom-in starts from the framed view.
            zoomLevel = mMap.getCameraPosition().zoom;

            // pendingZoom keeps the last posted runnable so that swipes and page changes can cancel
            // it with removeCallbacks before it moves the camera.
            handler.postDelayed(pendingZoom = new Runnable() {
                public void run() {
                    // A job-denied broadcast or a reload can leave no craftsman marker by now.
                    if (markerList.size() > 1) {
                        // Index 1 is the first craftsman pin, because the home pin is always added
                        // at index 0.
                        Quotations detail = (Quotations) markerList.get(1).getTag();
                        zoomMap(detail);
                    }
                }
            }, zoomDelayMillis);

            // Later framings, after a page change or reload, zoom in sooner than the first one.
            zoomDelayMillis = 2000;

        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Any page change cancels the pending zoom, since it targets pins of the previous demand.
     */
    @Override
    public void onPageSelected(int i) {
        handler.removeCallbacks(pendingZoom);

        // Wischen Sie durch die Liste , um den Marker auf der Karte vom ViewPager anzuzeigen
        if (!ignorePageSelected) {
            loadSmithOffers(i);

        }
    }

    /**
     * Rebuilds the cards and pins for the demand at position. An empty offerArrayList instead
     * clears the map and cards and shows the empty-state text.
     */
    private void loadSmithOffers(int position) {

        if (!offerArrayList.isEmpty()) {
            // markerList and the map are both cleared, so zoomMap and the broadcasts never see
            // pins of the previous demand.
            markerList.clear();
            demandPosition = position;
            binding.mainActivityViewPager.setVisibility(View.VISIBLE);
            binding.noActiveDemandTv.setVisibility(View.GONE);
            ArrayList<Quotations> workmanDetail = offerArrayList.get(position).getQuotations();

            jobRequestAdapter.clear();
            if (offerArrayList.size() > 0) {
                jobRequestAdapter.addAll(workmanDetail);
                jobRequestAdapter.notifyDataSetChanged();
            }

            mMap.clear();

            JobOfferAddress homeMarkers = offerArrayList.get(position).getAddress();
            LatLng latLngHomeMarker = new LatLng(homeMarkers.getLat(), homeMarkers.getLon());
            addHomeMarker(latLngHomeMarker);
            if (!workmanDetail.isEmpty()) {
                for (int j = 0; j < workmanDetail.size(); j++) {
                    CraftsmanAddress adress = workmanDetail.get(j).getCraftsman().getAddresses().get(0);
                    LatLng smithMarker = new LatLng(adress.getLat(), adress.getLon());
                    // Passing position makes the icon and the marker title refer to this demand,
                    // not the first one.
                    addSmithMarker(smithMarker, workmanDetail.get(j), position);
                }
            }
            fitAllMarkers();

        } else {
            mMap.clear();
            binding.mainActivityViewPager.setVisibility(View.GONE);
            binding.noActiveDemandTv.setVisibility(View.VISIBLE);
            jobRequestAdapter.clear();
            jobRequestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after a demand has been removed, with the index it had. Index 0 shows the new first
     * demand. Any higher index shows the demand just before it; for example, removing index 2
     * shows index 1. The pager is moved with ignorePageSelected set, so this method does its own
     * single rebuild.
     */
    private void reloadWorkmanOfferCards(int position) {
        if (position == 0) {
            // The pager is moved to the first page too, so the page shown matches demandPosition.
            ignorePageSelected = true;
            // ViewPager calls onPageSelected from inside setCurrentItem, so the flag must be set
            // before the call and cleared after it.
            binding.mainActivityViewPager.setCurrentItem(position);
            ignorePageSelected = false;
            // loadSmithOffers also handles an offerArrayList emptied by the removal.
            loadSmithOffers(position);
        } else if (position > 0) {
            if (!offerArrayList.isEmpty()) {
                markerList.clear();
                demandPosition = position - 1;
                binding.mainActivityViewPager.setVisibility(View.VISIBLE);
                binding.noActiveDemandTv.setVisibility(View.GONE);
                ArrayList<Quotations> workmanDetail = offerArrayList.get(position - 1).getQuotations();

                jobRequestAdapter.clear();
                jobRequestAdapter.addAll(workmanDetail);
                jobRequestAdapter.notifyDataSetChanged();

                //aktuelle Seite in View Pager setzen
                ignorePageSelected = true;
                binding.mainActivityViewPager.setCurrentItem(position - 1);
                ignorePageSelected = false;

                mMap.clear();

                JobOfferAddress homeMarkers = offerArrayList.get(position - 1).getAddress();
                LatLng latLngHomeMarker = new LatLng(homeMarkers.getLat(), homeMarkers.getLon());
                addHomeMarker(latLngHomeMarker);
                if (!workmanDetail.isEmpty()) {
                    for (int j = 0; j < workmanDetail.size(); j++) {
                        CraftsmanAddress adress = workmanDetail.get(j).getCraftsman().getAddresses().get(0);
                        LatLng smithMarker = new LatLng(adress.getLat(), adress.getLon());
                        // position - 1 is the demand now shown, so the pin icons and titles must
                        // use it.
                        addSmithMarker(smithMarker, workmanDetail.get(j), position - 1);
                    }
                }
                fitAllMarkers();
            } else {
                // wenn die Liste leer ist, dann zeige keine Demand gefunden
                binding.mainActivityViewPager.setVisibility(View.GONE);
                binding.noActiveDemandTv.setVisibility(View.VISIBLE);
                mMap.clear();
                jobRequestAdapter.clear();
                jobRequestAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Stores the map, styles it, attaches the info window adapter and marker listeners, then loads
     * the demands if a network is available.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Benutzerdefinierter Kartenstil
        try {
            // If the style resource is missing, the exception is swallowed and the default map
            // style stays.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_background));
        } catch (Resources.NotFoundException e) {

        }

        // Info windows are drawn by MapInfoAdapter. Their clicks and marker taps come back to this
        // activity.
        mMap.setInfoWindowAdapter(new MapInfoAdapter(MainActivity.this));
        mMap.setOnMarkerClickListener(this);
        mMap.setOnInfoWindowClickListener(this);

        // Without a network, only the error dialog is shown. In this class, a later load happens
        // only through the finish_workman_chooser_activity broadcast.
        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        } else {
            getJobOffersList();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Only craftsman pins carry a tag, so taps on the home pin's window do nothing. The title
        // is the demand index set by addSmithMarker.
        Quotations smithDetail = (Quotations) marker.getTag();
        if (smithDetail != null) {
            JobOfferResponseData userDemandObj = offerArrayList.get(Integer.parseInt(marker.getTitle()));
            Intent intent = new Intent(getApplicationContext(), WorkmanDetailActivity.class);
            intent.putExtra("smithDetail", smithDetail);
            intent.putExtra("detailedDemandObj", userDemandObj);
            startActivity(intent);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Quotations smithDetail = (Quotations) marker.getTag();

        if (smithDetail != null) {
            int pos = jobRequestAdapter.getPosition(smithDetail);
            Quotations swappedData = jobRequestAdapter.getItem(pos);
            jobRequestAdapter.remove(swappedData);
            jobRequestAdapter.insert(swappedData, 0);
            jobRequestAdapter.notifyDataSetChanged();
        }
        // Returning false keeps the map's default behaviour of centring on the marker and opening
        // its info window.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMap != null) {
            if (offerArrayList.isEmpty()) {
                binding.noActiveDemandTv.setVisibility(View.VISIBLE);
                setMapPosForTorvato();
            }
        }
    }

    /**
     * One receiver handles seven local actions. Each action string comes from resources, and
     * onReceive compares against the same strings.
     */
    private void setBroadCastReceivers() {

        broadcastReceiver = new BroadcastListener();
        IntentFilter localBroadcastFilter = new IntentFilter(getResources().getString(R.string.job_started));
        IntentFilter localBroadcastFilter2 = new IntentFilter(getResources().getString(R.string.job_denied));
        IntentFilter localBroadcastFilter3 = new IntentFilter(getResources().getString(R.string.finish_workman_chooser_activity));
        IntentFilter localBroadcastFilter4 = new IntentFilter(getResources().getString(R.string.demandCanceled));
        IntentFilter localBroadcastFilter5 = new IntentFilter(getResources().getString(R.string.demandCompleted));
        IntentFilter localBroadcastFilter6 = new IntentFilter(getResources().getString(R.string.page_changed));
        IntentFilter localBroadcastFilter7 = new IntentFilter(getResources().getString(R.string.setCallStatus));
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter2);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter3);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter4);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter5);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter6);
        LocalBroadcastManager.getInstance(this).registerReceiver(
                broadcastReceiver, localBroadcastFilter7);
    }

    @Override
    public void onClick(View view) {
        // The profile icon opens the full profile when a token is stored and the guest profile
        // otherwise. The bottom container opens the workman chooser only while the empty-state
        // text is visible.
        switch (view.getId()) {
            case R.id.profileIcon:
                if (AppPreferences.hasToken(getApplicationContext())) {
                    startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), GuestProfileActivity.class));
                }
                break;
            case R.id.workmanChooserIcon:
                startActivity(new Intent(getApplicationContext(), WorkmanChooserActivity.class));
                break;
            case R.id.bottomContainer:
                if (binding.noActiveDemandTv.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(getApplicationContext(), WorkmanChooserActivity.class));
                }
                break;
        }

    }

    /**
     * Keeps offerArrayList, the cards, the pins and the pager in step with changes announced by
     * other screens, choosing the branch by the intent's action.
     */
    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Job started: the chosen craftsman's quotation gets status 2 and its demand status 1.
            // The quotations of every other craftsman on that demand, and their pins, are dropped.
            if (intent.getAction().equals(getResources().getString(R.string.job_started))) {
                int pos = -1;
                HashSet<Integer> hashset = new HashSet<>();

                // The cards are refilled with the chosen craftsman's quotation only, and the other
                // craftsmen's ids are collected in hashset.
                jobRequestAdapter.clear();
                int smithId = intent.getExtras().getInt("smith_id", -1);
                int demandId = intent.getExtras().getInt("demand_id", -1);
                for (int j = 0; j < offerArrayList.size(); j++) {
                    if (offerArrayList.get(j).getId() == demandId) {

                        pos = j;
                        ArrayList<Quotations> workmanDetail = offerArrayList.get(j).getQuotations();
                        for (int k = 0; k < workmanDetail.size(); k++) {
                            if (workmanDetail.get(k).getCraftsmanId() == smithId) {
                                jobRequestAdapter.add(workmanDetail.get(k));
                                offerArrayList.get(j).setStatus(1);
                                workmanDetail.get(k).setStatus(2);
                                // Fetches the pager's fragment for demand j so its status circle
                                // is redrawn for the new status.
                                JobDetailViewPagerFragment frag = (JobDetailViewPagerFragment) binding.mainActivityViewPager.getAdapter().instantiateItem(binding.mainActivityViewPager, j);
                                frag.changeJobStatusCircleColor();
                            } else {
                                hashset.add(workmanDetail.get(k).getCraftsmanId());
                            }

                        }
                    }
                }

                // Schleife durch alle Schmiedearbeiten und entferne Schmiede außer Job Besitzern.

                if (pos != -1) {
                    // Removal runs as a second pass with an iterator, so the indexed loop above is
                    // not disturbed by shifting elements.
                    ArrayList<Quotations> workmanDetail = offerArrayList.get(pos).getQuotations();
                    for (Iterator<Quotations> iter = workmanDetail.iterator(); iter.hasNext(); ) {
                        int smithIdAgreegate = iter.next().getCraftsmanId();
                        if (hashset.contains(smithIdAgreegate)) {
                            iter.remove();

                        }
                    }

                }

                jobRequestAdapter.notifyDataSetChanged();

                // Schleife alle Schmiedearbeiten und entferne das entsprechende Marker
                for (int i = 0; i < markerList.size(); i++) {
                    Quotations mark = (Quotations) markerList.get(i).getTag();
                    if (mark != null) {
                        // Keeps only the chosen craftsman's pin for this demand; the untagged home
                        // pin also stays. i-- re-checks the slot the next marker moved into. For
                        // example, with [home, A, B] and B chosen, A is removed and B, now at
                        // index 1, is checked next.
                        if (mark.getCraftsmanId() != smithId || mark.getDemandId() != demandId) {
                            markerList.get(i).remove();
                            markerList.remove(i);
                            i--;
                        }
                    }
                }
            } else if (intent.getAction().equals(getResources().getString(R.string.job_denied))) {
                // Job denied: the cards get every remaining quotation of the matched demand, and
                // the denied craftsman's quotation and pin are removed.
                jobRequestAdapter.clear();
                int smithId = intent.getExtras().getInt("smith_id", -1);
                int demandId = intent.getExtras().getInt("demand_id", -1);
                int pos = -1;
                int smithIdRemove = -1;

                for (int j = 0; j < offerArrayList.size(); j++) {
                    if (offerArrayList.get(j).getId() == demandId) {
                        pos = j;
                        ArrayList<Quotations> workmanDetail = offerArrayList.get(j).getQuotations();
                        for (int k = 0; k < workmanDetail.size(); k++) {

                            if (workmanDetail.get(k).getCraftsmanId() != smithId) {
                                jobRequestAdapter.add(workmanDetail.get(k));
                            } else {
                                smithIdRemove = workmanDetail.get(k).getCraftsmanId();
                            }
                        }
                    }
                }
                // The list is changed only when both the demand and the denied craftsman were
                // found.
                if (pos != -1 && smithIdRemove != -1) {
                    ArrayList<Quotations> workmanDetail = offerArrayList.get(pos).getQuotations();
                    for (Iterator<Quotations> iter = workmanDetail.iterator(); iter.hasNext(); ) {
                        int smithIdAgreegate = iter.next().getCraftsmanId();
                        if (smithIdAgreegate == smithIdRemove) {
                            iter.remove();

                        }
                    }

                }
                jobRequestAdapter.notifyDataSetChanged();

                // Schleife alle Schmiedearbeiten und entferne das entsprechende Marker
                for (int i = 0; i < markerList.size(); i++) {
                    Quotations mark = (Quotations) markerList.get(i).getTag();
                    if (mark != null) {
                        // A pin is removed only if both its craftsman and its demand match the
                        // broadcast.
                        if (mark.getCraftsmanId() == smithId) {

                            if (mark.getDemandId() == demandId) {
                                markerList.get(i).remove();
                                markerList.remove(i);
                            }

                        }
                    }
                }

            } else if (intent.getAction().equals(getResources().getString(R.string.finish_workman_chooser_activity))) {
                // A new demand was registered, so the whole list is reloaded from the API.
                getJobOffersList();
                // Ansicht anzeigen, dass jede Auftragsregistrierung erfolgreich abgeschlossen wurde
                // This runnable is not kept in pendingZoom, so swipes and page changes, which cancel
                // the pending zoom, neither cancel the dialog nor lose hold of that zoom.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // The job type of the finished registration, or -1 when the extra is
                        // missing.
                        int completedJobType = intent.getExtras().getInt("JOBTYPE", -1);
                        // After a 400 ms delay, shows a dialog that can't be cancelled by back or
                        // an outside tap. Only its click listener closes it.
                        WorkOfferCompletedDialogFragment workOfferCompletedDialogFragment = new WorkOfferCompletedDialogFragment(MainActivity.this, completedJobType);
                        workOfferCompletedDialogFragment.setCancelable(false);
                        workOfferCompletedDialogFragment.setCanceledOnTouchOutside(false);
                        workOfferCompletedDialogFragment.show();
                        workOfferCompletedDialogFragment.setWorkOfferCompletedDialogClickListener(new WorkOfferCompletedDialogFragment.WorkOfferCompletedListener() {
                            @Override
                            public void onClicked() {
                                workOfferCompletedDialogFragment.dismiss();
                            }
                        });
                    }
                }, 400);
            } else if (intent.getAction().equals(getResources().getString(R.string.demandCanceled))) {
                // The cancelled demand is matched by id and removed, and the pager adapter is
                // told. pos is its old index, or 0 when nothing matched, so the first demand is
                // then shown.
                JobOfferResponseData demandCanceled = intent.getParcelableExtra("canceledDemandObj");
                int pos = 0;
                for (int i = 0; i < offerArrayList.size(); i++) {
                    if (demandCanceled.getId() == offerArrayList.get(i).getId()) {
                        offerArrayList.remove(i);
                        viewPagerAdapter.notifyDataSetChanged();
                        pos = i;
                        break;
                    }
                }
                reloadWorkmanOfferCards(pos);
            } else if (intent.getAction().equals(getResources().getString(R.string.demandCompleted))) {
                // Same removal as for a cancelled demand, except that the id comes from an int
                // extra. For example, completing the demand at index 3 moves the cards to index 2.
                int completedDemandId = intent.getExtras().getInt("completedDemandId", -1);
                int pos = 0;
                for (int i = 0; i < offerArrayList.size(); i++) {
                    if (completedDemandId == offerArrayList.get(i).getId()) {
                        offerArrayList.remove(i);
                        viewPagerAdapter.notifyDataSetChanged();
                        pos = i;
                        break;
                    }
                }
                reloadWorkmanOfferCards(pos);
            } else if (intent.getAction().equals(getResources().getString(R.string.page_changed))) {
                // Moved without ignorePageSelected, so onPageSelected reloads the cards and pins
                // for the new page.
                int currentPos = intent.getExtras().getInt("current_pos", -1);
                // Angebot-Fragment Seite in ViewPager setzen
                binding.mainActivityViewPager.setCurrentItem(currentPos);
            } else if (intent.getAction().equals(getResources().getString(R.string.setCallStatus))) {
                // Gives status 1 to the quotation with this id. Only the demand at demandPosition
                // is searched.
                int quotationId = intent.getExtras().getInt("quotationId", -1);
                ArrayList<Quotations> workmanList = offerArrayList.get(demandPosition).getQuotations();
                for (int i = 0; i < workmanList.size(); i++) {
                    if (workmanList.get(i).getId() == quotationId) {
                        workmanList.get(i).setStatus(1);
                    }
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters once and nulls the field, so a repeated call doesn't unregister again.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        // A pending zoom or success dialog must not run on the destroyed screen.
        handler.removeCallbacksAndMessages(null);

    }

}
