/*
 * Runs a multi-page job demand form in a ViewPager. One continue button checks the current page,
 * copies its values into the WorkDataHelper singleton and moves the pager forward; job types 4 and
 * 5 skip page 1. Pages pass data to each other only through that singleton and AppPreferences, and
 * the volume, time and address fragments are read from the adapter when needed. Users without a
 * complete registration go to PersonalInfoActivity, and new addresses are geocoded and then
 * confirmed in LocationVerificationActivity; both come back through onActivityResult. On page 4
 * the demand is posted once every photo upload has been counted, either right away or when a local
 * broadcast reports that uploads finished; a successful post resets the singleton and closes the
 * screen.
 */
package com.torvato.biusta.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.geocoding.GeocodingBody;
import com.torvato.biusta.api.geocoding.GeocodingBodyData;
import com.torvato.biusta.api.geocoding.GeocodingResponse;
import com.torvato.biusta.api.jobdemand.JobDemandNewAddress;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.jobdemand.JobDemandNewRequest;
import com.torvato.biusta.api.jobdemand.JobDemandResponse;
import com.torvato.biusta.api.jobdemand.JobDemandSavedAddress;
import com.torvato.biusta.api.jobdemand.JobDemandSavedData;
import com.torvato.biusta.api.jobdemand.JobDemandSavedRequest;
import com.torvato.biusta.databinding.WorkDetailLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.adapter.ScreenSlidePagerAdapter;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.ui.fragment.WorkAddressFragment;
import com.torvato.biusta.ui.fragment.WorkTimeFragment;
import com.torvato.biusta.ui.fragment.WorkVolumeFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the continue button and its own page-change listener for the
 * pager, so onClick and onPageSelected both run in this class.
 */
public class WorkDetailActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Set in onCreate. Every access to the pager, the continue button and the progress view goes
     * through it, so nothing that uses it may run before onCreate.
     */
    private WorkDetailLayoutBinding binding;
    /**
     * Assigned only when continue is pressed on page 2. It holds the address fragment that is read
     * there for the title and the saved-address switch.
     */
    private WorkAddressFragment addressFragment;
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Created along with the activity. Every network, offline or server error in this class is
     * reported by calling setErrorCode on it.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * The device's ANDROID_ID from secure settings, sent as the uuid of both demand request types.
     */
    private String uuid;
    /**
     * Set to true when continue is pressed on page 4 and never reset in this class. The broadcast
     * listener posts the demand only while it is true, so an upload that finishes before the press
     * submits nothing.
     */
    private boolean isOnClickPressed;
    /**
     * Registered in onCreate, then unregistered and set to null in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.work_detail_layout);
        uuid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        setSupportActionBar(binding.workDetailToolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above. The up arrow it enables is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(mPagerAdapter);

        // Job type 5 opens on page 5 instead of page 0, with no animation. Continue on page 5
        // jumps to page 0, and back on page 5 leaves the screen.
        if (WorkDataHelper.getInstance().getJobType() == 5)
            binding.pager.setCurrentItem(5, false);

        binding.continueButton.setOnClickListener(this);
        // A null transformation method removes the button's default all-caps transformation, so
        // the text appears exactly as set in changeButtonType.
        binding.continueButton.setTransformationMethod(null);
        binding.pager.addOnPageChangeListener(this);
        // The receiver is registered here so it is already listening when uploads report back
        // while the user moves through the pages.
        setBroadCastReceiver();
    }

    @Override
    public void onBackPressed() {
        // System back and the toolbar up arrow share one path, so page stepping and the exit reset
        // behave the same for both.
        backButtonPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                backButtonPressed();
                return true;
            default:
                // Any other menu item gets the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * backButton basıldığında work detail pager'ını bir önceki sayfaya setler.
     * yada çıkış.
     */
    private void backButtonPressed() {
        // Page 0 is the start page, and page 5 is where job type 5 starts. Back on either one
        // finishes the activity instead of moving the pager.
        if (binding.pager.getCurrentItem() == 0 || binding.pager.getCurrentItem() == 5) {
            super.onBackPressed();
            setSingletonModelNull(); // çıkılmak istendiğinde singleton null yapılıyor.
            // After leaving, an empty token also clears the stored contact details through
            // resetAppPreferences, which checks again with hasToken.
            if (AppPreferences.getToken(this).isEmpty())
                resetAppPreferences();
        } else {
            // Job types 4 and 5 go from page 0 straight to page 2, so back from page 2 must undo
            // both steps. For example, 2 - 2 lands on 0. Every other page and job type steps back
            // by one.
            int page = (WorkDataHelper.getInstance().getJobType() == 4 || WorkDataHelper.getInstance().getJobType() == 5) &&
                    binding.pager.getCurrentItem() == 2 ? 2 : 1;
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - page, false);
        }
    }

    /**
     * Blanks the stored email, name and phone. It does nothing when hasToken reports a token.
     */
    private void resetAppPreferences() {
        if (!AppPreferences.hasToken(getApplicationContext())) {
            AppPreferences.setEmail(this, "");
            AppPreferences.setNameSurname(this, "");
            AppPreferences.setPhone(this, "");
        }
    }

    /**
     * Clears the demand data that all pages share, so the next demand starts fresh. Called when
     * the user leaves from page 0 or 5 and after a demand is accepted.
     */
    private void setSingletonModelNull() {
        WorkDataHelper.getInstance().resetSingletonModel();
    }

    @Override
    public void onClick(View view) {
        // Only the continue button is handled. Each case below matches one pager page.
        if (view.getId() == R.id.continueButton) {
            int currentItem = getCurrentItem();
            switch (currentItem) {
                case 0:
                    // Gets the page 0 volume fragment from the adapter to read the area text, the
                    // effect switch and the effect room count.
                    WorkVolumeFragment volumeFragment = (WorkVolumeFragment) binding.pager.getAdapter().instantiateItem(binding.pager, currentItem);
                    String area = volumeFragment.getArea();
                    boolean isEffectSwitchActive = volumeFragment.isEffectSwithActive();
                    int effectRoomCount = volumeFragment.getEffectArea();

                    // In the singleton's selection fields, -1 means nothing has been chosen. Job
                    // type 0 needs a flat type, a nonzero area and, when the effect switch is on,
                    // at least one effect room.
                    if (WorkDataHelper.getInstance().getJobType() == 0) {
                        int flatType = WorkDataHelper.getInstance().getFlatType();
                        // isEmpty is checked before parseInt, so an empty area never reaches the
                        // parse. The area text is parsed as an int.
                        if (flatType == -1 || area.isEmpty() || Integer.parseInt(area) == 0 || (isEffectSwitchActive && effectRoomCount == 0)) {
                            // Only the first failing rule is reported. For example, a chosen flat
                            // type, area "0" and the effect switch on with zero rooms shows only
                            // check_area.
                            if (flatType == -1)
                                getErrorDialog(getResources().getString(R.string.check_flat_spinner));
                            else if (area.isEmpty() || Integer.parseInt(area) == 0)
                                getErrorDialog(getResources().getString(R.string.check_area));
                            else if (isEffectSwitchActive)
                                getErrorDialog(getResources().getString(R.string.check_effect_area));
                            break;
                        }
                        // The area is stored as text. sendDemandProperties parses it again when it
                        // builds the request.
                        WorkDataHelper.getInstance().setArea(area);
                        WorkDataHelper.getInstance().setEffectArea(effectRoomCount);
                        setCurrentItem(getCurrentItem() + 1, false);
                        break;
                    } else if (WorkDataHelper.getInstance().getJobType() == 1) {
                        if (area.isEmpty() || Integer.parseInt(area) == 0) {
                            getErrorDialog(getResources().getString(R.string.check_area));
                            break;
                        }
                        WorkDataHelper.getInstance().setArea(area);
                        setCurrentItem(getCurrentItem() + 1, false);
                        break;
                    } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                        // For job type 2, a missing area type is reported before a missing or zero
                        // area.
                        int areaType = WorkDataHelper.getInstance().getAreaType();
                        if (areaType == -1 || area.isEmpty() || Integer.parseInt(area) == 0) {
                            if (areaType == -1) {
                                getErrorDialog(getResources().getString(R.string.check_flat_spinner));
                                break;
                            } else {
                                getErrorDialog(getResources().getString(R.string.check_area));
                                break;
                            }
                        }
                        WorkDataHelper.getInstance().setArea(area);
                        WorkDataHelper.getInstance().setAreaType(areaType);
                        setCurrentItem(getCurrentItem() + 1, false);
                        break;
                    } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                        // Floor and apartment counts come from the fragment's text and become -1
                        // when empty, the same marker used for unchosen selections. A count of "0"
                        // parses to 0 and passes this check.
                        int floorCount = volumeFragment.getFloorCount().isEmpty() ? -1 : Integer.parseInt(volumeFragment.getFloorCount());
                        int apartmentCount = volumeFragment.getApartmentCount().isEmpty() ? -1 : Integer.parseInt(volumeFragment.getApartmentCount());
                        int buildingStatusCode = WorkDataHelper.getInstance().getBuildingStatus();
                        int buildingTypeCode = WorkDataHelper.getInstance().getBuildingType();

                        if ((buildingTypeCode == -1) || (buildingStatusCode == -1) || (apartmentCount == -1) || (floorCount == -1) || (area.isEmpty()) || (Integer.parseInt(area) == 0)) {
                            // Messages are checked in this order: building type, floor count,
                            // apartment count, building status. When all of these are present, the
                            // remaining failure is the area, which gets the generic
                            // fill-all-fields message.
                            if (buildingTypeCode == -1)
                                getErrorDialog("Lütfen Bina Tipi giriniz!");
                            else if (floorCount == -1)
                                getErrorDialog("Lütfen kat sayısı giriniz!");
                            else if (apartmentCount == -1)
                                getErrorDialog("Lütfen daire Sayısı giriniz!");
                            else if (buildingStatusCode == -1)
                                getErrorDialog("Lütfen Bina durumunu giriniz!");
                            else getErrorDialog("Lütfen tüm alanları doldurunuz!");
                            break;
                        }
                        WorkDataHelper.getInstance().setArea(area);
                        WorkDataHelper.getInstance().setFloorCount(floorCount);
                        WorkDataHelper.getInstance().setApartmentCount(apartmentCount);
                        WorkDataHelper.getInstance().setBuildingStatus(buildingStatusCode);
                        WorkDataHelper.getInstance().setBuildingType(buildingTypeCode);
                        setCurrentItem(getCurrentItem() + 1, false);
                        break;

                    } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                        // The bath job values are already kept in the singleton by the page. Here
                        // they are read for the brand and type checks and then stored back
                        // unchanged.
                        int bathJobType = WorkDataHelper.getInstance().getBathJobType();
                        int brand = WorkDataHelper.getInstance().getBathJobBrand();
                        int accessory = WorkDataHelper.getInstance().getBathAccessoryMontage();
                        int city = WorkDataHelper.getInstance().getBathJobCity();
                        int type = WorkDataHelper.getInstance().getBathJobMontageType();

                        // Brand 1 never moves on to the next page. It opens the call or message
                        // dialog instead. When the brand is anything else, a missing bath job type
                        // is reported.
                        if (brand == 1) {
                            showMessageOKCancel(getResources().getString(R.string.our_customer_text), "Ara");
                            break;
                        } else if (bathJobType == -1) {
                            getErrorDialog(getResources().getString(R.string.warning_empty_address));
                            break;
                        }
                        WorkDataHelper.getInstance().setBathJobType(bathJobType);
                        WorkDataHelper.getInstance().setBathAccessoryMontage(accessory);
                        WorkDataHelper.getInstance().setBathJobMontageType(type);
                        WorkDataHelper.getInstance().setBathJobCity(city);
                        WorkDataHelper.getInstance().setBathJobBrand(brand);
                        // Job types 4 and 5 skip page 1 by advancing two pages. The back button
                        // steps back two pages for them too.
                        setCurrentItem(getCurrentItem() + 2, false);
                        break;
                    } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                        // Job type 5 needs a renovation area to have been chosen on page 5.
                        int renovationArea = WorkDataHelper.getInstance().getRenovationArea();
                        if (renovationArea == -1) {
                            getErrorDialog(getResources().getString(R.string.select_renew_you_want_to_do));
                            break;
                        } else {
                            WorkDataHelper.getInstance().setRenovationArea(renovationArea);
                            setCurrentItem(getCurrentItem() + 2, false);
                            break;
                        }
                    }
                    // A job type outside 0 to 5 lands here, and the press does nothing.
                    break;
                case 1:
                    // Page 1 is the time page. Its exploration switch decides whether a visit date
                    // and time are required.
                    WorkTimeFragment timeFragment = (WorkTimeFragment) binding.pager.getAdapter().instantiateItem(binding.pager, currentItem);
                    int paintingTime = WorkDataHelper.getInstance().getPaintingTime();
                    boolean isExplorationSwitchChecked = timeFragment.isExplorationSwitchChecked();

                    // A painting time of -1 means none was chosen, and the press ends with
                    // check_app_time.
                    if (paintingTime != -1) {
                        if (isExplorationSwitchChecked) {
                            String explorationDate = WorkDataHelper.getInstance().getExplorationDate();
                            String explorationTime = WorkDataHelper.getInstance().getExplorationTime();

                            // With the switch on, the date and the time must both be set; if
                            // either is null the step stops.
                            if (explorationDate == null || explorationTime == null) {
                                getErrorDialog(getResources().getString(R.string.check_exploration));
                                break;
                            }
                        }
                        // The pager does not advance directly here. updateOrRegisterUser either
                        // moves on or opens PersonalInfoActivity.
                        updateOrRegisterUser();
                        break;
                    }
                    getErrorDialog(getResources().getString(R.string.check_app_time));
                    break;
                case 2:
                    // register or update
                    // Job types 4 and 5 skipped the time page, so they register here. While
                    // registration is open, the pager stays on this page and the address is not
                    // checked yet.
                    if (WorkDataHelper.getInstance().getJobType() == 4 || WorkDataHelper.getInstance().getJobType() == 5) {
                        updateOrRegisterUser();
                        if (!AppPreferences.hasToken(this) || AppPreferences.getNameSurname(this).isEmpty() || AppPreferences.getPhone(this).isEmpty())
                            break;
                    }
                    // Gets the page 2 address fragment and has it set the address title before the
                    // address fields are read from the singleton.
                    addressFragment = (WorkAddressFragment) binding.pager.getAdapter().instantiateItem(binding.pager, currentItem);
                    addressFragment.setAddressTitle();
                    // Choosing a saved address skips the field checks and geocoding and goes
                    // straight to page 3. sendDemandProperties later sends only that address's id.
                    if (WorkDataHelper.getInstance().getSavedAddress() != null) {
                        if (WorkDataHelper.getInstance().getSavedAddress() != null)
                            setCurrentItem(getCurrentItem() + 1, false);
                        else
                            getErrorDialog(getResources().getString(R.string.check_saved_address));
                        break;
                    }
                    int cityCode = WorkDataHelper.getInstance().getProvince();
                    int districtCode = WorkDataHelper.getInstance().getDistrict();
                    // The title and open address are trimmed. The district and city names are used
                    // exactly as stored.
                    String mAddressTitle = WorkDataHelper.getInstance().getAddressTitle().trim();
                    String mOpenAddress = WorkDataHelper.getInstance().getOpenAddress().trim();
                    String districtName = WorkDataHelper.getInstance().getDistrictName();
                    String cityName = WorkDataHelper.getInstance().getProvinceName();
                    // For example, open address "Main St 5", district "D" and city "C" give "Main
                    // St 5 D C". This is sent as the geocoding address, with the two names also
                    // sent as separate fields.
                    String completeAddress = mOpenAddress + " " + districtName + " " + cityName;

                    // A province or district of -1, or a blank open address, stops the step with
                    // check_empty_cells.
                    if (cityCode == -1 || districtCode == -1 || mOpenAddress.trim().isEmpty())
                        getErrorDialog(getResources().getString(R.string.check_empty_cells));
                    else {
                        // When the save switch is on, a non-blank title is required and saveToList
                        // is set to true. That flag later goes into the new-address request.
                        if (addressFragment.isSavedAddressSwitchChecked()) {
                            if (!mAddressTitle.trim().isEmpty()) {
                                WorkDataHelper.getInstance().setSaveToList(true);
                                // When offline, the internet-connection error code is shown and
                                // the geocoding service is not called.
                                if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                                else
                                    getLatLongProperties(completeAddress, districtName, cityName);
                            } else
                                getErrorDialog(getResources().getString(R.string.check_empty_cells));
                        } else {
                            // When the save switch is off, no title is required and saveToList is
                            // set to false.
                            WorkDataHelper.getInstance().setSaveToList(false);
                            if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                                dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                            else
                                getLatLongProperties(completeAddress, districtName, cityName);
                        }
                    }
                    break;
                case 3:
                    // Page 3 has no checks and only advances to page 4.
                    setCurrentItem(getCurrentItem() + 1, false);
                    break;
                case 4:
                    // Records the press so that a later upload-finished broadcast can send the
                    // demand.
                    isOnClickPressed = true;
                    if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    else if (WorkDataHelper.getInstance().getSuccessPhotoUploadCount() == WorkDataHelper.getInstance().getImagePathList().size())
                        sendDemandProperties();
                    else
                        binding.workDetailProgress.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    // Page 5 moves on to page 0.
                    binding.pager.setCurrentItem(0, false);
                    break;
            }
        }
    }

    /**
     * Shows a custom dialog with the given message and a phone icon, offering a dial target, a
     * messaging-link button and a cancel button. Only cancel dismisses the dialog.
     */
    private void showMessageOKCancel(String message, String action) {

        //set content
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.wp_dialog);
        ((TextView) dialog.findViewById(R.id.text)).setText(message);

        ImageView image = dialog.findViewById(R.id.image);
        image.setImageResource(R.drawable.ic_phone);

        //set up button
        Button button = dialog.findViewById(R.id.dialogButtonCancel);
        LinearLayout linearLayout = dialog.findViewById(R.id.dialogButtonOk);
        Button wpButton = dialog.findViewById(R.id.dialogButtonWp);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(Intent.ACTION_DIAL);
                myIntent.setData(Uri.parse("tel:05550000000"));
                startActivity(myIntent);

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Opens a messaging web link that carries a phone number and a greeting as query
        // parameters. Any exception from starting the activity, for example when no app can handle
        // the link, is ignored.
        wpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone = "+90" + "5550000000";
                String text = "Merhaba";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", phone, text))));
                } catch (Exception e) {
                }
            }
        });
        //now show dialog
        dialog.show();
    }

    /**
     * A token with both name and phone stored counts as registered, and the flow moves on.
     * Otherwise PersonalInfoActivity opens with request code 1 and the pager stays where it is.
     * Only when that activity returns RESULT_OK does onActivityResult show the address page (page 2).
     */
    private void updateOrRegisterUser() {
        if (AppPreferences.hasToken(this)) {
            if (!(AppPreferences.getNameSurname(this).isEmpty() || AppPreferences.getPhone(this).isEmpty())) {

                // Job types 4 and 5 are already on page 2 when this runs, so they are pinned to
                // page 2 instead of being advanced.
                if (WorkDataHelper.getInstance().getJobType() != 4 && WorkDataHelper.getInstance().getJobType() != 5)
                    setCurrentItem(getCurrentItem() + 1, false);
                else
                    setCurrentItem(2, false);

            } else {
                // Starts the same registration screen, with the same toolbar title extra and
                // request code 1, as the no-token branch below.
                Intent intent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
                intent.putExtra("toolbarName", getResources().getString(R.string.createDemand));
                startActivityForResult(intent, 1);
            }
        } else {
            Intent intent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
            intent.putExtra("toolbarName", getResources().getString(R.string.createDemand));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Each call creates and shows a new InfoDialogFragment, then sets its text after show.
     */
    private void getErrorDialog(String message) {
        InfoDialogFragment info = new InfoDialogFragment(this);
        info.show();
        info.changeDialogText(message);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The button label is updated on every page change, including jumps made through
        // setCurrentItem.
        changeButtonType(position);
    }

    /**
     * Page 4 gets the create-demand label on a green background. Every other page gets the next
     * label on pink.
     */
    private void changeButtonType(int position) {
        if (position == 4) {
            binding.continueButton.setText(getResources().getString(R.string.createDemand));
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_background));
        } else {
            binding.continueButton.setText(getResources().getString(R.string.next));
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.pink_background));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Request code 1 returns from PersonalInfoActivity. Request code 10 returns from
     * LocationVerificationActivity with the confirmed coordinates as the float extras "newLat" and
     * "newLon". On RESULT_OK the first shows the address page and the second advances one page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setCurrentItem(2, false);
        } else if (requestCode == 10 && resultCode == RESULT_OK) {
            // The confirmed coordinates overwrite the geocoded ones stored before the verification
            // screen opened.
            float latitude = data.getExtras().getFloat("newLat");
            float longitude = data.getExtras().getFloat("newLon");
            WorkDataHelper.getInstance().setLatitude(latitude);
            WorkDataHelper.getInstance().setLongitude(longitude);
            // The caller was on page 2, so this moves to page 3.
            setCurrentItem(getCurrentItem() + 1, false);
        }
    }

    /**
     * Sends the full address text plus the district and city names to the geocoding endpoint. The
     * progress view stays visible until a response or a failure arrives.
     */
    private void getLatLongProperties(String address, String districtName, String cityName) {
        binding.workDetailProgress.setVisibility(View.VISIBLE);
        GeocodingBody geocodingBody = new GeocodingBody();
        GeocodingBodyData data = new GeocodingBodyData();
        data.setAddress(address);
        data.setDistrictName(districtName);
        data.setCityName(cityName);
        geocodingBody.setData(data);

        // enqueue does not block. The callbacks arrive later on the main thread, where touching
        // the views is allowed.
        ApiRestClient.getApiService(this).getLatLong(geocodingBody).enqueue(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                // The progress view is hidden first on every response path.
                binding.workDetailProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // An error body carries an error code string, which is parsed to an int and
                    // shown. A non-successful HTTP response shows the generic something-went-wrong
                    // error instead.
                    if (!response.body().isError()) {
                        // The geocoded coordinates are stored before verification, so they remain
                        // in the singleton even if the verification screen returns no result.
                        WorkDataHelper.getInstance().setLatitude(response.body().getData().getLatitude());
                        WorkDataHelper.getInstance().setLongitude(response.body().getData().getLongitude());

                        Intent intent = new Intent(getApplicationContext(), LocationVerificationActivity.class);
                        intent.putExtra("lat", WorkDataHelper.getInstance().getLatitude());
                        intent.putExtra("lon", WorkDataHelper.getInstance().getLongitude());
                        intent.putExtra("WorkDetailActivity", "");
                        // Request code 10 brings the confirmed coordinates back through
                        // onActivityResult.
                        startActivityForResult(intent, 10);
                    } else dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                } else dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }

            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                binding.workDetailProgress.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Builds the demand from the singleton and posts it. Without a stored token nothing is sent
     * and no error is shown. It is called from page 4 and from the broadcast listener, and in both
     * cases only after every photo has been counted as uploaded.
     */
    private void sendDemandProperties() {
        WorkDataHelper singletonModel = WorkDataHelper.getInstance();
        String token = AppPreferences.getToken(getApplicationContext());

        if (!token.isEmpty()) {
            binding.workDetailProgress.setVisibility(View.VISIBLE);
            JobDemandSavedRequest savedRequest;
            JobDemandSavedData savedData;
            JobDemandSavedAddress savedAddress;
            JobDemandNewRequest request;
            JobDemandNewData data;
            JobDemandNewAddress address;
            // With no saved address, the request carries the full new address and its coordinates.
            // The else branch sends only the saved address id.
            if (WorkDataHelper.getInstance().getSavedAddress() == null) {
                request = new JobDemandNewRequest();
                data = new JobDemandNewData();
                address = new JobDemandNewAddress();

                request.setToken(token);
                request.setUuid(uuid);

                data.setType(singletonModel.getJobType());
                data.setStatus(singletonModel.getJobStatus());

                // Only the fields for the current job type are set. Job type 1 sends the fixed
                // EnumClass.FlatType.seramic value as its flat type.
                if (singletonModel.getJobType() == 0) {
                    data.setFlatType(singletonModel.getFlatType());
                } else if (singletonModel.getJobType() == 1) {
                    data.setFlatType(EnumClass.FlatType.seramic.getValue());
                } else if (singletonModel.getJobType() == 2) {
                    data.setAreaType(singletonModel.getAreaType());
                } else if (singletonModel.getJobType() == 3) {
                    data.setApartmentCount(singletonModel.getApartmentCount());
                    data.setFloorCount(singletonModel.getFloorCount());
                    data.setBuildingStatus(singletonModel.getBuildingStatus());
                    data.setBuildingType(singletonModel.getBuildingType());
                } else if (singletonModel.getJobType() == 4) {
                    data.setBathJobType(singletonModel.getBathJobType());
                    data.setBathJobCity(singletonModel.getBathJobCity());
                    data.setBathJobBrand(singletonModel.getBathJobBrand());
                    data.setBathAccessoryMontage(singletonModel.getBathAccessoryMontage());
                    data.setBathJobMontageType(singletonModel.getBathJobMontageType());
                } else if (singletonModel.getJobType() == 5)
                    data.setRenovationArea(singletonModel.getRenovationArea());
                // The area is sent only when some page stored one. In onClick only job types 0 to
                // 3 store an area.
                if (singletonModel.getArea() != null)
                    data.setArea(Integer.parseInt(singletonModel.getArea()));
                data.setWithEffect(singletonModel.getEffectPainting());
                data.setWithCeilings(singletonModel.getCeilingPainting());
                data.setPriceContainsMaterials(singletonModel.isMaterialPriceIncluded());
                data.setJobDate(singletonModel.getPaintingTime());

                data.setEstimationVisitRequest(singletonModel.getEstimationVisitRequest());
                data.setEmpty(singletonModel.isEmpty());
                data.setEffectArea(singletonModel.getEffectArea());
                // For example, date D with time "10:00-12:00" sends "D 10:00", the part of the
                // time before its first dash. With no time, only the date is sent.
                if (singletonModel.getExplorationTime() != null)
                    data.setEstimationVisitReal((singletonModel.getExplorationDate() + " " + singletonModel.getExplorationTime().substring(0, singletonModel.getExplorationTime().indexOf("-"))).trim());
                else
                    data.setEstimationVisitReal(singletonModel.getExplorationDate());

                data.setPhotos(singletonModel.getImagePathList());
                // A null comment sends "" as the comment. For job type 5, a non-null comment is
                // sent as the info note and the comment field is left unset.
                if (singletonModel.getComment() == null)
                    data.setComment("");
                else if (singletonModel.getJobType() == 5)
                    data.setInfoNote(singletonModel.getComment());
                else
                    data.setComment(singletonModel.getComment());
                // The new address uses the title, coordinates, province, district and open address
                // from the singleton, plus the saveToList flag set on page 2.
                address.setTitle(singletonModel.getAddressTitle());
                address.setLat(singletonModel.getLatitude());
                address.setLon(singletonModel.getLongitude());
                address.setCityId(singletonModel.getProvince());
                address.setDistrictId(singletonModel.getDistrict());
                address.setOpen(singletonModel.getOpenAddress());
                address.setSaveToList(singletonModel.isSaveToList());
                data.setAddress(address);
                request.setData(data);

                ApiRestClient.getApiService(this).sendJobDemandWithNewAddress(request).enqueue(new Callback<JobDemandResponse>() {
                    @Override
                    public void onResponse(Call<JobDemandResponse> call, Response<JobDemandResponse> response) {
                        binding.workDetailProgress.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            if (!response.body().isError()) {
                                // The broadcast action comes from a string resource. The job type
                                // extra is read before setSingletonModelNull runs, so it still
                                // holds this demand's type.
                                Intent intent = new Intent(getResources().getString(R.string.finish_workman_chooser_activity));
                                intent.putExtra("JOBTYPE", singletonModel.getJobType());
                                LocalBroadcastManager.getInstance(WorkDetailActivity.this).sendBroadcast(intent);
                                // Increases the stored ongoing job count before the data is reset
                                // and the screen closes.
                                incrementOnGoingJobCount();
                                setSingletonModelNull();
                                finish();

                            } else dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        } else
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }

                    @Override
                    public void onFailure(Call<JobDemandResponse> call, Throwable t) {
                        binding.workDetailProgress.setVisibility(View.GONE);
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                });
            } else {
                // Saved-address branch. It sets the same job fields as the branch above, but its
                // address carries only an id.
                savedRequest = new JobDemandSavedRequest();
                savedData = new JobDemandSavedData();
                savedAddress = new JobDemandSavedAddress();

                savedRequest.setToken(token);
                savedRequest.setUuid(uuid);

                savedData.setType(singletonModel.getJobType());
                savedData.setStatus(singletonModel.getJobStatus());

                if (singletonModel.getJobType() == 0) {
                    savedData.setFlatType(singletonModel.getFlatType());
                } else if (singletonModel.getJobType() == 1) {
                    savedData.setFlatType(EnumClass.FlatType.seramic.getValue());
                } else if (singletonModel.getJobType() == 2) {
                    savedData.setAreaType(singletonModel.getAreaType());
                } else if (singletonModel.getJobType() == 3) {
                    savedData.setApartmentCount(singletonModel.getApartmentCount());
                    savedData.setFloorCount(singletonModel.getFloorCount());
                    savedData.setBuildingStatus(singletonModel.getBuildingStatus());
                    savedData.setBuildingType(singletonModel.getBuildingType());
                } else if (singletonModel.getJobType() == 4) {
                    savedData.setBathJobType(singletonModel.getBathJobType());
                    savedData.setBathJobCity(singletonModel.getBathJobCity());
                    savedData.setBathJobBrand(singletonModel.getBathJobBrand());
                    savedData.setBathAccessoryMontage(singletonModel.getBathAccessoryMontage());
                    savedData.setBathJobMontageType(singletonModel.getBathJobMontageType());
                } else if (singletonModel.getJobType() == 5) {
                    savedData.setRenovationArea(singletonModel.getRenovationArea());
                    savedData.setInfoNote(singletonModel.getInfoNote());
                }
                if (singletonModel.getArea() != null)
                    savedData.setArea(Integer.parseInt(singletonModel.getArea()));
                savedData.setWithEffect(singletonModel.getEffectPainting());
                savedData.setWithCeilings(singletonModel.getCeilingPainting());
                savedData.setPriceContainsMaterials(singletonModel.isMaterialPriceIncluded());
                savedData.setJobDate(singletonModel.getPaintingTime());

                savedData.setEstimationVisitRequest(singletonModel.getEstimationVisitRequest());
                savedData.setEmpty(singletonModel.isEmpty());
                savedData.setEffectArea(singletonModel.getEffectArea());
                if (singletonModel.getExplorationTime() != null)
                    savedData.setEstimationVisitReal((singletonModel.getExplorationDate() + " " + singletonModel.getExplorationTime().substring(0, singletonModel.getExplorationTime().indexOf("-"))).trim());
                else
                    savedData.setEstimationVisitReal(singletonModel.getExplorationDate());

                savedData.setPhotos(singletonModel.getImagePathList());
                if (singletonModel.getComment() == null)
                    savedData.setComment("");
                else savedData.setComment(singletonModel.getComment());

                // getSavedAddress was checked to be non-null above, so only its id is sent.
                // Coordinates and address text are not part of this request.
                savedAddress.setId(singletonModel.getSavedAddress().getId());
                savedData.setAddress(savedAddress);
                savedRequest.setData(savedData);

                // The success and failure handling matches the new-address request: broadcast,
                // count increase, reset and finish, or an error code shown.
                ApiRestClient.getApiService(this).sendJobDemandWithSavedAddress(savedRequest).enqueue(new Callback<JobDemandResponse>() {
                    @Override
                    public void onResponse(Call<JobDemandResponse> call, Response<JobDemandResponse> response) {
                        binding.workDetailProgress.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            if (!response.body().isError()) {
                                Intent intent = new Intent(getResources().getString(R.string.finish_workman_chooser_activity));
                                intent.putExtra("JOBTYPE", singletonModel.getJobType());
                                LocalBroadcastManager.getInstance(WorkDetailActivity.this).sendBroadcast(intent);
                                incrementOnGoingJobCount();
                                setSingletonModelNull();
                                finish();

                            } else dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        } else
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }

                    @Override
                    public void onFailure(Call<JobDemandResponse> call, Throwable t) {
                        binding.workDetailProgress.setVisibility(View.GONE);
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                });
            }
        }
    }

    /**
     * Listens only for the photoFinishUpdate action, through LocalBroadcastManager, which delivers
     * broadcasts only within this app's process.
     */
    private void setBroadCastReceiver() {
        broadcastReceiver = new BroadcastListener();
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.photoFinishUpdate));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }

    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared again here, even though the filter already restricts delivery
            // to it.
            if (intent.getAction().equals(getResources().getString(R.string.photoFinishUpdate))) {
                Bundle bundle = intent.getExtras();
                // Only the value "success" can lead to sending the demand.
                String uploadSituation = bundle.getString("uploadSituation");

                // Sending needs all three: the page 4 press, a success report and equal counts.
                // For example, 3 of 3 uploaded after the press sends the demand; any other report
                // only hides the progress view.
                if (isOnClickPressed && uploadSituation.equals("success")
                        && WorkDataHelper.getInstance().getSuccessPhotoUploadCount() ==
                        WorkDataHelper.getInstance().getImagePathList().size())
                    sendDemandProperties();
                else
                    binding.workDetailProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every caller in this class passes false, so pages jump without animation. onPageSelected
     * still fires and updates the button.
     */
    private void setCurrentItem(int item, boolean smoothScroll) {
        binding.pager.setCurrentItem(item, smoothScroll);
    }

    private int getCurrentItem() {
        return binding.pager.getCurrentItem();
    }

    /**
     * Reads the stored count and writes it back one higher, for example 2 becomes 3. Called once
     * for each accepted demand.
     */
    private void incrementOnGoingJobCount() {
        AppPreferences.setOnGoingJobsCount(this, AppPreferences.getOnGoingJobCount(this) + 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops broadcasts from reaching a destroyed activity. Setting the field to
        // null makes a second call do nothing.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
}
