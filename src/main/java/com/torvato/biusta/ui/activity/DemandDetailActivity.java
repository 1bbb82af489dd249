/*
 * Shows one demand, read from the launching intent's "userDemandObj" extra, on a single detail
 * screen. onCreate binds the layout, sets up the toolbar and the two buttons, and builds a
 * horizontal photo strip when photos exist. It then calls setDetailProperties, which fills every
 * section from that same object: job type, a comma-joined property summary, address, visit time,
 * job date, status badge with the first quotation's craftsman, and notes. The buttons pass the
 * object, or its first quotation, on to the cancel and evaluation screens. From the first onResume
 * until onDestroy, a local broadcast receiver closes the screen when any of three finishing
 * actions arrives.
 */
package com.torvato.biusta.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.Craftsman;
import com.torvato.biusta.api.joboffer.JobOfferAddress;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.DemandDetailLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.adapter.DemandDetailAdapter;
import com.torvato.biusta.utils.DateHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * One onClick serves both buttons; it tells them apart by view id.
 */
public class DemandDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created only when photos exist; otherwise it stays null and the recycler view has no
     * adapter.
     */
    private DemandDetailAdapter adapter;
    private DemandDetailLayoutBinding binding;
    /**
     * Assigned only in onCreate; setDetailProperties and onClick read it afterwards.
     */
    private JobOfferResponseData detailedObj;
    /**
     * The receiver currently registered, or null before the first onResume; both onResume and
     * onDestroy unregister through this field.
     */
    private BroadcastListener broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding in one step; every later view access goes
        // through binding, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.demand_detail_layout);
        // Null when the extra is absent; the photo block below checks for that before using it.
        detailedObj = getIntent().getParcelableExtra("userDemandObj");


        //region Toolbar
        setSupportActionBar(binding.jobWaitingToolbar);
        // Non-null here because setSupportActionBar has just installed the toolbar; a tap on the
        // up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.denyJobButton.setOnClickListener(this);
        binding.denyJobButton.setTransformationMethod(null);  //Çünkü varsayılan olarak büyük harfle basıyor yazıyı
        binding.evaluateButton.setOnClickListener(this);
        binding.evaluateButton.setTransformationMethod(null);

        //region Photo adapter
        if (detailedObj != null && detailedObj.getPhotos() != null) {
            adapter = new DemandDetailAdapter(this, detailedObj.getPhotos());
            binding.jobWaitingRecyclerview.setAdapter(adapter);
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip
            // re-measuring itself.
            binding.jobWaitingRecyclerview.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.jobWaitingRecyclerview.setLayoutManager(mLayoutManager);
            // The photo divider is made visible only here; without photos it keeps the visibility
            // the layout gives it.
            binding.photoLine.setVisibility(View.VISIBLE);
        }
        //endregion

        //region SetProperties
        setDetailProperties();
        //endregion
    }

    //region Ekrana Gelen Değerler Ve Kontroller
    private void setDetailProperties() {
        //region Job Type
        if (detailedObj.getJobType() == 0) {
            // Reads only detailedObj and writes only views in binding. Job type codes 0 to 5 each
            // pick an icon and a JobType label; any other code leaves both as the layout set them.
            binding.jobIcon.setImageResource(R.drawable.ic_brush);
            binding.jobTypeTv.setText(EnumClass.JobType.paint.toString());
        } else if (detailedObj.getJobType() == 1) {
            binding.jobIcon.setImageResource(R.drawable.ic_seramik);
            binding.jobTypeTv.setText(EnumClass.JobType.tile.toString());
        } else if (detailedObj.getJobType() == 2) {
            binding.jobIcon.setImageResource(R.drawable.ic_water);
            binding.jobTypeTv.setText(EnumClass.JobType.waterInsulation.toString());
        } else if (detailedObj.getJobType() == 3) {
            binding.jobIcon.setImageResource(R.drawable.ic_heat);
            binding.jobTypeTv.setText(EnumClass.JobType.heatInsulation.toString());
        } else if (detailedObj.getJobType() == 4) {
            binding.jobIcon.setImageResource(R.drawable.ic_bath);
            binding.jobTypeTv.setText(EnumClass.JobType.bedInsulation.toString());
        } else if (detailedObj.getJobType() == 5) {
            binding.jobIcon.setImageResource(R.drawable.remodel);
            binding.jobTypeTv.setText(EnumClass.JobType.remodelInsulation.toString());
        }
        //endregion

        //region String Format
        String listString = "";
        // Builds the summary by appending parts, most with a leading space and some with a
        // trailing comma, and only the last comma is trimmed at the end. An area of 0 counts as no
        // area and is skipped. Example: area 120, job type 0, flat code 2 and ceilings included
        // gives "120 m², " plus the twoPlusOne label plus " Tavan Dahil,", shown without the final
        // comma.
        if (detailedObj.getArea() != 0) {
            listString += detailedObj.getArea() + " m²" + ",";
        }
        // Flat type is added only for job types 0 and 1; flat codes outside 0 to 5 add nothing.
        if (detailedObj.getJobType() == 0 || detailedObj.getJobType() == 1) {
            switch (detailedObj.getFlatType()) {
                case 0:
                    listString += " " + EnumClass.FlatType.singleRoom.toString();
                    break;
                case 1:
                    listString += " " + EnumClass.FlatType.onePlusOne.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.FlatType.twoPlusOne.toString();
                    break;
                case 3:
                    listString += " " + EnumClass.FlatType.threePlusOne.toString();
                    break;
                case 4:
                    listString += " " + EnumClass.FlatType.fourPlusOne.toString();
                    break;
                case 5:
                    listString += " " + EnumClass.FlatType.other.toString();
                    break;
                default:
                    break;
            }
        }
        // These three flags are checked for every job type. The ceiling and effect parts end in a
        // comma; the materials part does not.
        listString += detailedObj.isWithCeilings() ? " Tavan Dahil" + "," : "";
        listString += detailedObj.isWithEffect() ? " Efekt Dahil" + "," : "";
        listString += detailedObj.isPriceContainsMaterials() ? " Malzeme Dahil" : "";
        // Area type codes start at 1; 0 or any unknown code adds nothing.
        if (detailedObj.getJobType() == 2) {
            switch (detailedObj.getAreaType()) {
                case 1:
                    listString += " " + EnumClass.AreaType.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.AreaType.two.toString();
                    break;
                case 3:
                    listString += " " + EnumClass.AreaType.three.toString();
                    break;
                case 4:
                    listString += " " + EnumClass.AreaType.four.toString();
                    break;
                case 5:
                    listString += " " + EnumClass.AreaType.five.toString();
                    break;
                case 6:
                    listString += " " + EnumClass.AreaType.six.toString();
                    break;
                default:
                    break;
            }
        }
        if (detailedObj.getJobType() == 3) {
            switch (detailedObj.getBuildingType()) {
                case 1:
                    listString += " " + EnumClass.BuildingType.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.BuildingType.two.toString();
                    break;
                case 3:
                    listString += " " + EnumClass.BuildingType.three.toString();
                    break;
                case 4:
                    listString += " " + EnumClass.BuildingType.four.toString();
                    break;
                case 5:
                    listString += " " + EnumClass.BuildingType.five.toString();
                    break;
                case 6:
                    listString += " " + EnumClass.BuildingType.six.toString();
                    break;
                default:
                    break;
            }
            // Floor and apartment counts are always added for job type 3, even when 0, each with a
            // leading space like the other parts.
            listString += " " + detailedObj.getFloorCount() + " .Kat,";
            listString += " " + detailedObj.getApartmentCount() + " Daire var,";
            // Only building status codes 1 and 2 add text.
            switch (detailedObj.getBuildingStatus()) {
                case 1:
                    listString += " " + EnumClass.BuildingStatus.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.BuildingStatus.two.toString();
                    break;
                default:
                    break;
            }
        }
        // For the bath job type, four values are read in order: the job kind (codes 1 to 6), a
        // fixed montage note when the accessory flag is exactly 1, the montage type (codes 1 and
        // 2), and the brand.
        if (detailedObj.getJobType() == 4) {
            switch (detailedObj.getBathJobType()) {
                case 1:
                    listString += " " + EnumClass.BathJobType.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.BathJobType.two.toString();
                    break;
                case 3:
                    listString += " " + EnumClass.BathJobType.three.toString();
                    break;
                case 4:
                    listString += " " + EnumClass.BathJobType.four.toString();
                    break;
                case 5:
                    listString += " " + EnumClass.BathJobType.five.toString();
                    break;
                case 6:
                    listString += " " + EnumClass.BathJobType.six.toString();
                    break;
                default:
                    break;
            }
            if (detailedObj.getBathAccessoryMontage() == 1) {
                listString += " " + "Yeni Ürün montajı yapılacak" + ",";
            }
            switch (detailedObj.getBathJobMontageType()) {
                case 1:
                    listString += " " + EnumClass.MontageType.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.MontageType.two.toString();
                    break;
                default:
                    break;
            }
            // Only brand code 2 produces text; every other brand value adds nothing.
            switch (detailedObj.getBathJobBrand()) {
                case 2:
                    listString += " " + EnumClass.BrandType.two.toString();
                    break;
                default:
                    break;
            }
        }
        if (detailedObj.getJobType() == 5) {
            // Renovation area codes 1 to 7 each add a label; other values add nothing.
            switch (detailedObj.getRenovationArea()) {
                case 1:
                    listString += " " + EnumClass.RenovationArea.one.toString();
                    break;
                case 2:
                    listString += " " + EnumClass.RenovationArea.two.toString();
                    break;
                case 3:
                    listString += " " + EnumClass.RenovationArea.three.toString();
                    break;
                case 4:
                    listString += " " + EnumClass.RenovationArea.four.toString();
                    break;
                case 5:
                    listString += " " + EnumClass.RenovationArea.five.toString();
                    break;
                case 6:
                    listString += " " + EnumClass.RenovationArea.six.toString();
                    break;
                case 7:
                    listString += " " + EnumClass.RenovationArea.seven.toString();
                    break;
                default:
                    break;
            }
            // Hidden for the renovation job type only. The status switch below still writes text
            // and a background into jobBadgeTv, but the badge stays hidden.
            binding.layoutTime.setVisibility(View.GONE);
            binding.jobBadgeTv.setVisibility(View.GONE);
        }
        // Drops exactly one trailing character, and only when it is a comma; for example "80 m²,"
        // becomes "80 m²". A leading space stays, so with area 0 and only ceilings set the text is
        // " Tavan Dahil".
        if (listString.length() > 0) {
            if (listString.charAt(listString.length() - 1) == ',') {
                binding.demandPropertiesTv.setText(listString.substring(0, listString.length() - 1));
            } else {
                binding.demandPropertiesTv.setText(listString);
            }
        } else
            binding.demandPropertiesTv.setText(listString);
        //endregion

        //region Address
        JobOfferAddress address = detailedObj.getAddress();
        // With no address, both address views keep their layout text. The province line shows the
        // district, then " / ", then the city.
        if (address != null) {
            binding.openAddressTv.setText(address.getOpen().trim());
            binding.provinceDistrictTv.setText(address.getDistrictName() + " / " + address.getCityName());
        }
        //endregion

        //region Visit Date Time
        String dateStart = "";
        // Takes the part before the first 'T' of a date-T-time value. The visit section is shown
        // only when a value with a 'T' was found; otherwise both the section and its divider are
        // hidden.
        if (detailedObj.getEstimationVisitReal() != null && detailedObj.getEstimationVisitReal().contains("T")) {
            dateStart = detailedObj.getEstimationVisitReal().substring(0, detailedObj.getEstimationVisitReal().indexOf("T"));
        }
        if (dateStart != "") {
            binding.visitLinearLayout.setVisibility(View.VISIBLE);
            binding.visitLayoutLine.setVisibility(View.VISIBLE);
            // The text from getRealDate is split at its first '-'. The part before it comes first,
            // then " Saat ", then the part after it, then " - " and the end time that addOneHour
            // gives one hour later.
            String realDate = DateHelper.getRealDate(detailedObj.getEstimationVisitReal());
            String endTime = DateHelper.addOneHour(detailedObj.getEstimationVisitReal());//Bitiş Tarihini alıyoruz
            binding.explorationDateTv.setText(realDate.substring(0, realDate.indexOf("-")) + " Saat " + realDate.substring(realDate.indexOf("-") + 1) + " - " + endTime);
        } else {
            binding.visitLinearLayout.setVisibility(View.GONE);
            binding.visitLayoutLine.setVisibility(View.GONE);
        }
        //endregion

        //region Job Date
        switch (detailedObj.getJobDate()) {
            // Job date codes 0 to 5 each set a DateType label; any other value leaves jobDateTv
            // untouched.
            case 0:
                binding.jobDateTv.setText(EnumClass.DateType.justLooking.toString());
                break;
            case 1:
                binding.jobDateTv.setText(EnumClass.DateType.thisWeek.toString());
                break;
            case 2:
                binding.jobDateTv.setText(EnumClass.DateType.nextWeek.toString());
                break;
            case 3:
                binding.jobDateTv.setText(EnumClass.DateType.thisMonth.toString());
                break;
            case 4:
                binding.jobDateTv.setText(EnumClass.DateType.nextMonth.toString());
                break;
            case 5:
                binding.jobDateTv.setText(EnumClass.DateType.later.toString());
                break;
            default:
                break;
        }
        //endregion

        //region Job Status, Days Before
        switch (detailedObj.getStatus()) {
            // Status 1 expects a non-null quotation list. With at least one quotation, the job
            // shows as started, and the evaluate button and the first craftsman's card appear.
            // With an empty list, nothing in this section changes.
            case 1:
                if (!detailedObj.getQuotations().isEmpty()) {
                    binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(this, R.drawable.active_drawable));
                    binding.jobBadgeTv.setText(EnumClass.JobStatus.started.toString());
                    binding.evaluateButton.setVisibility(View.VISIBLE);//Tamamlandı düğmesi görünür
                    binding.activeCraftsmanLinearlayout.setVisibility(View.VISIBLE);//Teklif gönderen ustalar alanını görünür yapıyoruz
                    // The first quotation is taken as the active one. The evaluate click handler
                    // sends the same index, so both must keep using 0.
                    Craftsman craftsman = detailedObj.getQuotations().get(0).getCraftsman();
                    String name = craftsman.getFullname();

                    binding.craftsmanName.setText(name);

                    // The price is shown after a lira sign and a space, exactly as getPrice
                    // returns it.
                    binding.craftsmanRatingbar.setRating(craftsman.getRating());
                    binding.craftsmanPrice.setText("₺ " + detailedObj.getQuotations().get(0).getPrice());
                    if (craftsman.isGuaranteed()) {
                        binding.guaranteeBadgeIv.setVisibility(View.VISIBLE);//Guarantee uygulatıyorsa onay işareti görünsün
                    } else {
                        binding.guaranteeBadgeIv.setVisibility(View.GONE);
                    }
                    // A spinner is shown while Picasso loads the avatar, and both callbacks hide
                    // it. On error, and when there is no avatar at all, the placeholder profile
                    // drawable is used instead.
                    if (craftsman.getAvatar() != null) {
                        binding.activeCraftsmanProgress.setVisibility(View.VISIBLE);//Progress başlat
                        Picasso.with(this).load(craftsman.getAvatar()).into(binding.activeCraftsmanImageview, new Callback() {
                            //Picasso yüklendikten sonra progressbar hide
                            @Override
                            public void onSuccess() {
                                binding.activeCraftsmanProgress.setVisibility(View.GONE);//Progress bitir
                            }

                            @Override
                            public void onError() {
                                binding.activeCraftsmanProgress.setVisibility(View.GONE);
                                binding.activeCraftsmanImageview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_profile_v2));
                            }
                        });
                    } else {
                        binding.activeCraftsmanImageview.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_profile_v2));
                    }
                }
                break;
            // Waiting only changes the badge; the deny button stays as the layout set it.
            case 0:
                binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(this, R.drawable.waiting_drawable));
                binding.jobBadgeTv.setText(EnumClass.JobStatus.waiting.toString());
                break;
            // Completed shows the past-job section and hides the deny button. The badge gets white
            // text on a green background.
            case 2:
                binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(this, R.drawable.green_button_background));
                binding.jobBadgeTv.setText(EnumClass.JobStatus.completed.toString());
                binding.jobBadgeTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.pastOrDeclinedJobLayout.setVisibility(View.VISIBLE);
                binding.pastOrDeclinedLine.setVisibility(View.VISIBLE);
                binding.jobSituationTv.setText(EnumClass.JobStatus.completed.toString());
                binding.denyJobButton.setVisibility(View.GONE);
                if (detailedObj.getCompletedAt() != null) {
                    // Everything from the first '.' on is dropped before getDateDifference
                    // compares the value with today's date. For example "…:30.123" becomes "…:30".
                    // The difference is shown in parentheses.
                    String completedAt = detailedObj.getCompletedAt().indexOf(".") != -1
                            ? detailedObj.getCompletedAt().substring(0, detailedObj.getCompletedAt().indexOf("."))
                            : detailedObj.getCompletedAt();//Eğer . varsa substring ile alıyoruz yoksa direkt
                    String diffDate = DateHelper.getDateDifference(completedAt, DateHelper.getTodaysDate());
                    binding.daysBeforeTv.setText("(" + diffDate + ")");
                }
                break;
            case 3:
                // Canceled works like completed, but with the canceled labels, the canceledAt time
                // and a delete icon.
                binding.jobBadgeTv.setBackground(ContextCompat.getDrawable(this, R.drawable.rejected_drawable));
                binding.jobBadgeTv.setText(EnumClass.JobStatus.canceled.toString());
                binding.jobBadgeTv.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                binding.pastOrDeclinedJobLayout.setVisibility(View.VISIBLE);
                binding.pastOrDeclinedLine.setVisibility(View.VISIBLE);
                binding.pastOrDeclinedImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delete_thick));
                binding.jobSituationTv.setText(EnumClass.JobStatus.canceled.toString());
                // SRC_IN keeps the icon's shape and paints every visible pixel red.
                binding.pastOrDeclinedImage.setColorFilter(ContextCompat.getColor(this, R.color.colorRed), PorterDuff.Mode.SRC_IN);
                binding.denyJobButton.setVisibility(View.GONE);
                if (detailedObj.getCanceledAt() != null) {
                    String cancelledAt = detailedObj.getCanceledAt().indexOf(".") != -1
                            ? detailedObj.getCanceledAt().substring(0, detailedObj.getCanceledAt().indexOf("."))
                            : detailedObj.getCanceledAt();//Eğer . varsa substring ile alıyoruz yoksa direkt
                    String diffDate = DateHelper.getDateDifference(cancelledAt, DateHelper.getTodaysDate());
                    binding.daysBeforeTv.setText("(" + diffDate + ")");
                }
                break;
            // Any other status leaves the badge and the status sections as the layout set them.
            default:
                break;
        }
        //endregion

        //region Notes
        if (detailedObj.getComment() != null) {
            // A non-empty comment is shown. A null or empty one hides both the note section and
            // its divider.
            if (!detailedObj.getComment().isEmpty()) {
                binding.detailJobNoteTv.setText(detailedObj.getComment());
            } else {
                binding.detailJobNoteLayout.setVisibility(View.GONE);
                binding.noteLayoutLine.setVisibility(View.GONE);
            }
        } else {
            binding.detailJobNoteLayout.setVisibility(View.GONE);
            binding.noteLayoutLine.setVisibility(View.GONE);
        }
        //endregion
    }
    //endregion

    //region Back Button Config
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so up and back leave the screen the
        // same way.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    //endregion

    @Override
    public void onClick(View v) {
        // Deny sends the whole demand to CancelJobActivity under "canceledObj". Evaluate sends
        // only the first quotation under "smithDetailed". In this class, the evaluate button is
        // made visible only in the status-1 branch that has quotations, and get(0) relies on that.
        switch (v.getId()) {
            case R.id.denyJobButton:
                Intent intent = new Intent(getApplicationContext(), CancelJobActivity.class);
                intent.putExtra("canceledObj", detailedObj);
                startActivity(intent);
                break;
            case R.id.evaluateButton:
                Intent detailedIntent = new Intent(getApplicationContext(), CraftsmanEvaluationActivity.class);
                detailedIntent.putExtra("smithDetailed", detailedObj.getQuotations().get(0));
                startActivity(detailedIntent);
                break;
            default:
                break;
        }
    }

    //region customListenerForActivity
    private class BroadcastListener extends BroadcastReceiver {
        /**
         * Each of the three actions it listens for just finishes this screen. Actions are compared
         * with the same string resources that onResume uses to build its filters, so senders must
         * use those same resource strings.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.finish_job_activities))) {
                finish();
            } else if (intent.getAction().equals(getResources().getString(R.string.demandCanceled))) {//Burada finish() olayını eğer kullanıcı bu aktivitede ise sonlandırmak istiyoruz ve bir sonraki adımda bir önceki aktiviteye gitmesini sağlıyoruz.
                finish();
            } else if (intent.getAction().equals(getResources().getString(R.string.demandCompleted))) {
                finish();
            }
        }
    }
    //endregion

    @Override
    protected void onResume() {
        // One receiver is registered under three filters. LocalBroadcastManager's
        // unregisterReceiver removes all of a receiver's registrations at once, which is why a
        // single call clears the previous one.
        super.onResume();
        // The receiver of an earlier onResume is dropped first, so only one stays registered.
        if (broadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        broadcastReceiver = new BroadcastListener();
        IntentFilter finishActivityIntentFilter = new IntentFilter(getResources().getString(R.string.finish_job_activities));
        IntentFilter canceledDemandActivityFilter = new IntentFilter(getResources().getString(R.string.demandCanceled));
        IntentFilter demandCompletedFilter = new IntentFilter(getResources().getString(R.string.demandCompleted));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, finishActivityIntentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, canceledDemandActivityFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, demandCompletedFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all three filter registrations made by the last onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }
}
