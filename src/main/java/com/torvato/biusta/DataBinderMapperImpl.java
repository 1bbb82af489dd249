/*
 * Resolves Android layout resource ids and root-view tags into the matching ViewDataBinding
 * implementation for 44 layouts of the app package. A static SparseIntArray turns an R.layout id
 * into a small local id from 1 to 44. getDataBinder switches on that local id, checks that the
 * root view's tag equals the expected "layout/<name>_0" string, and constructs the binding class
 * for that layout. getLayoutId runs the reverse path: a static HashMap, whose keys are the same
 * strings the switch tests, turns such a tag back into the R.layout id. convertBrIdToString reads
 * a one-entry SparseArray of variable names, and collectDependencies returns a list holding the
 * base adapters mapper from the androidx data binding library. The static tables are filled once
 * in static initializers and only read by the methods here, so instances carry no state of their
 * own.
 */
package com.torvato.biusta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.databinding.ActiveJobsLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.ActivityAddressBindingImpl;
import com.torvato.biusta.databinding.ActivityMainBindingImpl;
import com.torvato.biusta.databinding.ActivityProfileBindingImpl;
import com.torvato.biusta.databinding.ActivityVerifyBindingImpl;
import com.torvato.biusta.databinding.ActivityWebViewLayoutBindingImpl;
import com.torvato.biusta.databinding.AddNewAddressLayoutBindingImpl;
import com.torvato.biusta.databinding.CancelJobLayoutBindingImpl;
import com.torvato.biusta.databinding.ChangePasswordLayoutBindingImpl;
import com.torvato.biusta.databinding.ContactLayoutBindingImpl;
import com.torvato.biusta.databinding.CraftsmanEvaluationCompletedLayoutBindingImpl;
import com.torvato.biusta.databinding.CraftsmanEvaluationLayoutBindingImpl;
import com.torvato.biusta.databinding.DemandDetailFullsizeImageLayoutBindingImpl;
import com.torvato.biusta.databinding.DemandDetailLayoutBindingImpl;
import com.torvato.biusta.databinding.FragmentRenevInfoBindingImpl;
import com.torvato.biusta.databinding.GuestChangePasswordLayoutBindingImpl;
import com.torvato.biusta.databinding.GuestLoginLayoutBindingImpl;
import com.torvato.biusta.databinding.GuestProfileLayoutBindingImpl;
import com.torvato.biusta.databinding.GuestSignupLayoutBindingImpl;
import com.torvato.biusta.databinding.JobDetailViewpagerLayoutBindingImpl;
import com.torvato.biusta.databinding.JobOffersLayoutBindingImpl;
import com.torvato.biusta.databinding.LocationVerificationLayoutBindingImpl;
import com.torvato.biusta.databinding.LoginActivityBindingImpl;
import com.torvato.biusta.databinding.LoginPasswordLayoutBindingImpl;
import com.torvato.biusta.databinding.MyDemandsLayoutBindingImpl;
import com.torvato.biusta.databinding.PastJobsLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.PersonalInfoLayoutBindingImpl;
import com.torvato.biusta.databinding.SavedAddressLayoutBindingImpl;
import com.torvato.biusta.databinding.SignupLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialFifthLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialFirstLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialFourthLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialSecondLayoutBindingImpl;
import com.torvato.biusta.databinding.TutorialThirdLayoutBindingImpl;
import com.torvato.biusta.databinding.WorkAddressLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.WorkDetailLayoutBindingImpl;
import com.torvato.biusta.databinding.WorkPhotoUploadLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.WorkShareNoteLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.WorkTimeLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.WorkVolumeLayoutFragmentBindingImpl;
import com.torvato.biusta.databinding.WorkmanChooserLayoutBindingImpl;
import com.torvato.biusta.databinding.WorkmanDetailLayoutBindingImpl;
import com.torvato.biusta.databinding.WorkmanPointLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static, so any number of instances answer identically and can be created with the
 * implicit no-argument constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder reads 0 as "not one of these layouts". A constant set to 0 would make its
     * layout unreachable, since its lookup result could not be told apart from a miss.
     */
    private static final int LAYOUT_ACTIVEJOBSLAYOUTFRAGMENT = 1;

    private static final int LAYOUT_ACTIVITYADDRESS = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYPROFILE = 4;

    private static final int LAYOUT_ACTIVITYVERIFY = 5;

    private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 6;

    private static final int LAYOUT_ADDNEWADDRESSLAYOUT = 7;

    private static final int LAYOUT_CANCELJOBLAYOUT = 8;

    private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 9;

    private static final int LAYOUT_CONTACTLAYOUT = 10;

    private static final int LAYOUT_CRAFTSMANEVALUATIONCOMPLETEDLAYOUT = 11;

    private static final int LAYOUT_CRAFTSMANEVALUATIONLAYOUT = 12;

    private static final int LAYOUT_DEMANDDETAILFULLSIZEIMAGELAYOUT = 13;

    private static final int LAYOUT_DEMANDDETAILLAYOUT = 14;

    private static final int LAYOUT_FRAGMENTRENEVINFO = 15;

    private static final int LAYOUT_GUESTCHANGEPASSWORDLAYOUT = 16;

    private static final int LAYOUT_GUESTLOGINLAYOUT = 17;

    private static final int LAYOUT_GUESTPROFILELAYOUT = 18;

    private static final int LAYOUT_GUESTSIGNUPLAYOUT = 19;

    private static final int LAYOUT_JOBDETAILVIEWPAGERLAYOUT = 20;

    private static final int LAYOUT_JOBOFFERSLAYOUT = 21;

    private static final int LAYOUT_LOCATIONVERIFICATIONLAYOUT = 22;

    private static final int LAYOUT_LOGINACTIVITY = 23;

    private static final int LAYOUT_LOGINPASSWORDLAYOUT = 24;

    private static final int LAYOUT_MYDEMANDSLAYOUT = 25;

    private static final int LAYOUT_PASTJOBSLAYOUTFRAGMENT = 26;

    private static final int LAYOUT_PERSONALINFOLAYOUT = 27;

    private static final int LAYOUT_SAVEDADDRESSLAYOUT = 28;

    private static final int LAYOUT_SIGNUPLAYOUT = 29;

    private static final int LAYOUT_TUTORIALFIFTHLAYOUT = 30;

    private static final int LAYOUT_TUTORIALFIRSTLAYOUT = 31;

    private static final int LAYOUT_TUTORIALFOURTHLAYOUT = 32;

    private static final int LAYOUT_TUTORIALLAYOUT = 33;

    private static final int LAYOUT_TUTORIALSECONDLAYOUT = 34;

    private static final int LAYOUT_TUTORIALTHIRDLAYOUT = 35;

    private static final int LAYOUT_WORKADDRESSLAYOUTFRAGMENT = 36;

    private static final int LAYOUT_WORKDETAILLAYOUT = 37;

    /**
     * The three workman constants hold 42 to 44 even though they are declared before the photo
     * upload, share note, time and volume constants, which hold 38 to 41. Only two things matter:
     * each value is unique and above zero, because the switch matches by value, not by position.
     * To add a layout, pick an unused positive value such as 45, then add it to the lookup, the
     * switch and the tag map.
     */
    private static final int LAYOUT_WORKMANCHOOSERLAYOUT = 42;

    private static final int LAYOUT_WORKMANDETAILLAYOUT = 43;

    private static final int LAYOUT_WORKMANPOINTLAYOUT = 44;

    /**
     * Values 38 to 41 fill the gap below the workman constants, so the local ids cover 1 to 44
     * with no repeats. A repeated value would stop the switch from compiling, because its case
     * labels are compile-time constants and must be distinct.
     */
    private static final int LAYOUT_WORKPHOTOUPLOADLAYOUTFRAGMENT = 38;

    private static final int LAYOUT_WORKSHARENOTELAYOUTFRAGMENT = 39;

    private static final int LAYOUT_WORKTIMELAYOUTFRAGMENT = 40;

    private static final int LAYOUT_WORKVOLUMELAYOUTFRAGMENT = 41;

    /**
     * Each key is an R.layout resource id and each value is one of the local ids above. The
     * initial capacity of 44 equals the number of put calls in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Each put pairs one layout resource with its local id. A layout left out here makes get
        // return 0, so getDataBinder returns null for it even if a case for it exists in the
        // switch. Putting the same resource id twice would replace the earlier local id without
        // any error.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.active_jobs_layout_fragment, LAYOUT_ACTIVEJOBSLAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.activity_web_view_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.add_new_address_layout, LAYOUT_ADDNEWADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.cancel_job_layout, LAYOUT_CANCELJOBLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.contact_layout, LAYOUT_CONTACTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.craftsman_evaluation_completed_layout, LAYOUT_CRAFTSMANEVALUATIONCOMPLETEDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.craftsman_evaluation_layout, LAYOUT_CRAFTSMANEVALUATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.demand_detail_fullsize_image_layout, LAYOUT_DEMANDDETAILFULLSIZEIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.demand_detail_layout, LAYOUT_DEMANDDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.fragment_renev_info, LAYOUT_FRAGMENTRENEVINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.guest_change_password_layout, LAYOUT_GUESTCHANGEPASSWORDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.guest_login_layout, LAYOUT_GUESTLOGINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.guest_profile_layout, LAYOUT_GUESTPROFILELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.guest_signup_layout, LAYOUT_GUESTSIGNUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.job_detail_viewpager_layout, LAYOUT_JOBDETAILVIEWPAGERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.job_offers_layout, LAYOUT_JOBOFFERSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.location_verification_layout, LAYOUT_LOCATIONVERIFICATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.login_password_layout, LAYOUT_LOGINPASSWORDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.my_demands_layout, LAYOUT_MYDEMANDSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.past_jobs_layout_fragment, LAYOUT_PASTJOBSLAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.personal_info_layout, LAYOUT_PERSONALINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.saved_address_layout, LAYOUT_SAVEDADDRESSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.signup_layout, LAYOUT_SIGNUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_fifth_layout, LAYOUT_TUTORIALFIFTHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_first_layout, LAYOUT_TUTORIALFIRSTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_fourth_layout, LAYOUT_TUTORIALFOURTHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_layout, LAYOUT_TUTORIALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_second_layout, LAYOUT_TUTORIALSECONDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.tutorial_third_layout, LAYOUT_TUTORIALTHIRDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_address_layout_fragment, LAYOUT_WORKADDRESSLAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_detail_layout, LAYOUT_WORKDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_photo_upload_layout_fragment, LAYOUT_WORKPHOTOUPLOADLAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_share_note_layout_fragment, LAYOUT_WORKSHARENOTELAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_time_layout_fragment, LAYOUT_WORKTIMELAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.work_volume_layout_fragment, LAYOUT_WORKVOLUMELAYOUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.workman_chooser_layout, LAYOUT_WORKMANCHOOSERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.workman_detail_layout, LAYOUT_WORKMANDETAILLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvato.biusta.R.layout.workman_point_layout, LAYOUT_WORKMANPOINTLAYOUT);
    }

    /**
     * Single-root path. For example, with layoutId = R.layout.contact_layout the lookup gives 10,
     * the view's tag must be exactly "layout/contact_layout_0", and the result is a new
     * ContactLayoutBindingImpl built from the given component and view. A layout id absent from
     * the lookup returns null without the view being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // get returns 0 for an id that was never put, which fails the check on the next line.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only values 1 to 44 are stored, so "> 0" separates a known layout from a miss.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout id is known to belong here. Views of other
            // layouts therefore reach the final null return even if they carry no tag.
            final Object tag = view.getTag();
            // For a known layout, a missing tag is an error rather than a null result, and it is
            // raised as a plain RuntimeException, not the IllegalArgumentException used for a
            // wrong tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local ids 1 to 44 each have a case, and each case either returns or throws. Control
            // therefore reaches the final return only when the id was absent from the lookup.
            switch(localizedLayoutId) {
                // Every case follows the same pattern. equals is called on the string literal, so
                // a tag of any type can be compared without a cast. A non-String tag, or a String
                // with a different name or suffix, falls through to the throw.
                case  LAYOUT_ACTIVEJOBSLAYOUTFRAGMENT: {
                    if ("layout/active_jobs_layout_fragment_0".equals(tag)) {
                        return new ActiveJobsLayoutFragmentBindingImpl(component, view);
                    }
                    // The message names the layout and appends the received tag through string
                    // concatenation, which uses the tag object's toString. For example, a tag of
                    // "layout/active_jobs_layout_fragment_1" produces "The tag for
                    // active_jobs_layout_fragment is invalid. Received:
                    // layout/active_jobs_layout_fragment_1".
                    throw new IllegalArgumentException("The tag for active_jobs_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDRESS: {
                    if ("layout/activity_address_0".equals(tag)) {
                        return new ActivityAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
                }
                // The layout id resolves to local id 3 here. A view tagged for a different layout,
                // such as "layout/activity_profile_0", throws rather than returning a binding of
                // the other type.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ActivityProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVERIFY: {
                    if ("layout/activity_verify_0".equals(tag)) {
                        return new ActivityVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
                    if ("layout/activity_web_view_layout_0".equals(tag)) {
                        return new ActivityWebViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDNEWADDRESSLAYOUT: {
                    if ("layout/add_new_address_layout_0".equals(tag)) {
                        return new AddNewAddressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_new_address_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CANCELJOBLAYOUT: {
                    if ("layout/cancel_job_layout_0".equals(tag)) {
                        return new CancelJobLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cancel_job_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHANGEPASSWORDLAYOUT: {
                    if ("layout/change_password_layout_0".equals(tag)) {
                        return new ChangePasswordLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTACTLAYOUT: {
                    if ("layout/contact_layout_0".equals(tag)) {
                        return new ContactLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CRAFTSMANEVALUATIONCOMPLETEDLAYOUT: {
                    if ("layout/craftsman_evaluation_completed_layout_0".equals(tag)) {
                        return new CraftsmanEvaluationCompletedLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for craftsman_evaluation_completed_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CRAFTSMANEVALUATIONLAYOUT: {
                    if ("layout/craftsman_evaluation_layout_0".equals(tag)) {
                        return new CraftsmanEvaluationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for craftsman_evaluation_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMANDDETAILFULLSIZEIMAGELAYOUT: {
                    if ("layout/demand_detail_fullsize_image_layout_0".equals(tag)) {
                        return new DemandDetailFullsizeImageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demand_detail_fullsize_image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DEMANDDETAILLAYOUT: {
                    if ("layout/demand_detail_layout_0".equals(tag)) {
                        return new DemandDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for demand_detail_layout is invalid. Received: " + tag);
                }
                // R.layout.fragment_renev_info maps to 15. A view tagged
                // "layout/fragment_renev_info_0" yields FragmentRenevInfoBindingImpl, while
                // "layout/fragment_renev_info" without the suffix throws, because only an exact
                // string match is accepted.
                case  LAYOUT_FRAGMENTRENEVINFO: {
                    if ("layout/fragment_renev_info_0".equals(tag)) {
                        return new FragmentRenevInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_renev_info is invalid. Received: " + tag);
                }
                case  LAYOUT_GUESTCHANGEPASSWORDLAYOUT: {
                    if ("layout/guest_change_password_layout_0".equals(tag)) {
                        return new GuestChangePasswordLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guest_change_password_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GUESTLOGINLAYOUT: {
                    if ("layout/guest_login_layout_0".equals(tag)) {
                        return new GuestLoginLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guest_login_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GUESTPROFILELAYOUT: {
                    if ("layout/guest_profile_layout_0".equals(tag)) {
                        return new GuestProfileLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guest_profile_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GUESTSIGNUPLAYOUT: {
                    if ("layout/guest_signup_layout_0".equals(tag)) {
                        return new GuestSignupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guest_signup_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_JOBDETAILVIEWPAGERLAYOUT: {
                    if ("layout/job_detail_viewpager_layout_0".equals(tag)) {
                        return new JobDetailViewpagerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for job_detail_viewpager_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_JOBOFFERSLAYOUT: {
                    if ("layout/job_offers_layout_0".equals(tag)) {
                        return new JobOffersLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for job_offers_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LOCATIONVERIFICATIONLAYOUT: {
                    if ("layout/location_verification_layout_0".equals(tag)) {
                        return new LocationVerificationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for location_verification_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITY: {
                    if ("layout/login_activity_0".equals(tag)) {
                        return new LoginActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINPASSWORDLAYOUT: {
                    if ("layout/login_password_layout_0".equals(tag)) {
                        return new LoginPasswordLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_password_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_MYDEMANDSLAYOUT: {
                    if ("layout/my_demands_layout_0".equals(tag)) {
                        return new MyDemandsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_demands_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PASTJOBSLAYOUTFRAGMENT: {
                    if ("layout/past_jobs_layout_fragment_0".equals(tag)) {
                        return new PastJobsLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for past_jobs_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALINFOLAYOUT: {
                    if ("layout/personal_info_layout_0".equals(tag)) {
                        return new PersonalInfoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SAVEDADDRESSLAYOUT: {
                    if ("layout/saved_address_layout_0".equals(tag)) {
                        return new SavedAddressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for saved_address_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SIGNUPLAYOUT: {
                    if ("layout/signup_layout_0".equals(tag)) {
                        return new SignupLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signup_layout is invalid. Received: " + tag);
                }
                // The tutorial cases follow the alphabetical order of their layout names (fifth,
                // first, fourth, plain, second, third) and get local ids 30 to 35. These numbers
                // are used only for matching in the switch.
                case  LAYOUT_TUTORIALFIFTHLAYOUT: {
                    if ("layout/tutorial_fifth_layout_0".equals(tag)) {
                        return new TutorialFifthLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_fifth_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALFIRSTLAYOUT: {
                    if ("layout/tutorial_first_layout_0".equals(tag)) {
                        return new TutorialFirstLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_first_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALFOURTHLAYOUT: {
                    if ("layout/tutorial_fourth_layout_0".equals(tag)) {
                        return new TutorialFourthLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_fourth_layout is invalid. Received: " + tag);
                }
                // Local id 33 belongs to the tutorial layout without an ordinal in its name. Its
                // tag string has no ordinal either, so "layout/tutorial_first_layout_0" does not
                // match here.
                case  LAYOUT_TUTORIALLAYOUT: {
                    if ("layout/tutorial_layout_0".equals(tag)) {
                        return new TutorialLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALSECONDLAYOUT: {
                    if ("layout/tutorial_second_layout_0".equals(tag)) {
                        return new TutorialSecondLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_second_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALTHIRDLAYOUT: {
                    if ("layout/tutorial_third_layout_0".equals(tag)) {
                        return new TutorialThirdLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_third_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKADDRESSLAYOUTFRAGMENT: {
                    if ("layout/work_address_layout_fragment_0".equals(tag)) {
                        return new WorkAddressLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_address_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKDETAILLAYOUT: {
                    if ("layout/work_detail_layout_0".equals(tag)) {
                        return new WorkDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_detail_layout is invalid. Received: " + tag);
                }
                // The photo upload layout has local id 38 although its constant is declared after
                // the workman constants. The order of cases does not affect which one runs, since
                // the switch selects by value.
                case  LAYOUT_WORKPHOTOUPLOADLAYOUTFRAGMENT: {
                    if ("layout/work_photo_upload_layout_fragment_0".equals(tag)) {
                        return new WorkPhotoUploadLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_photo_upload_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKSHARENOTELAYOUTFRAGMENT: {
                    if ("layout/work_share_note_layout_fragment_0".equals(tag)) {
                        return new WorkShareNoteLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_share_note_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKTIMELAYOUTFRAGMENT: {
                    if ("layout/work_time_layout_fragment_0".equals(tag)) {
                        return new WorkTimeLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_time_layout_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKVOLUMELAYOUTFRAGMENT: {
                    if ("layout/work_volume_layout_fragment_0".equals(tag)) {
                        return new WorkVolumeLayoutFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for work_volume_layout_fragment is invalid. Received: " + tag);
                }
                // Local id 42, the lowest of the three workman values. Its tag must be
                // "layout/workman_chooser_layout_0".
                case  LAYOUT_WORKMANCHOOSERLAYOUT: {
                    if ("layout/workman_chooser_layout_0".equals(tag)) {
                        return new WorkmanChooserLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workman_chooser_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WORKMANDETAILLAYOUT: {
                    if ("layout/workman_detail_layout_0".equals(tag)) {
                        return new WorkmanDetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workman_detail_layout is invalid. Received: " + tag);
                }
                // This is the last case, with local id 44. No other value can reach the switch,
                // because the lookup returns only the 44 stored values or 0.
                case  LAYOUT_WORKMANPOINTLAYOUT: {
                    if ("layout/workman_point_layout_0".equals(tag)) {
                        return new WorkmanPointLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workman_point_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the lookup, for example a layout from another
        // module. Returning null here, rather than throwing, signals "not handled by this mapper".
        return null;
    }

    /**
     * Multi-root overload, in which only the tag of views[0] is checked. For a known layout id the
     * switch below has no cases, so the method returns null after the tag check. The one
     * difference from an unknown id is the RuntimeException raised when views[0] has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, which keeps views[0] below from
        // going out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-local-id lookup as the single-view overload, where 0 again means the
        // layout is not listed.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for a known layout id, the same ordering as in the single-view
            // overload.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout is listed in this switch, so a matched local id leaves it without
            // returning.
            switch(localizedLayoutId) {
            }
        }
        // Returned for an unknown layout id and, given the empty switch, also for a known one
        // whose first view carries a tag.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder. "layout/signup_layout_0" returns
     * R.layout.signup_layout, while "signup_layout", or any other unlisted string, returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 straight away, the same value this method gives for an unlisted
        // tag.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys from the nested class runs its static initializer on first use, so the 44
        // entries are loaded the first time a tag is resolved, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The value is unboxed only when it is non-null. 0 is not a valid Android resource id, so
        // a miss cannot be mistaken for a real layout.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns "_all" for id 0. For any other id the result is null, because SparseArray.get
     * returns null for absent keys; convertBrIdToString(5), for example, gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a new list, so changing the returned list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single add below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency is the base adapters mapper from the androidx data binding library,
        // created fresh for each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps variable ids to names. As a nested class, its table is built the first time
     * convertBrIdToString reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put in the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key, so every other id falls through to null in
            // convertBrIdToString.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps tag strings to layout ids for getLayoutId. An initial capacity of 44 becomes a table of
     * 64 buckets. Under the default load factor of 0.75 that holds up to 48 entries, so the 44
     * puts never resize it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Each key is exactly the string getDataBinder compares for the same layout. Calling
            // getLayoutId(tag) and then getDataBinder(component, view, result) on a view carrying
            // that tag therefore lands in the matching case. When adding a layout, keep the string
            // identical in both places, or the round trip ends in IllegalArgumentException.
            sKeys.put("layout/active_jobs_layout_fragment_0", com.torvato.biusta.R.layout.active_jobs_layout_fragment);
            sKeys.put("layout/activity_address_0", com.torvato.biusta.R.layout.activity_address);
            sKeys.put("layout/activity_main_0", com.torvato.biusta.R.layout.activity_main);
            sKeys.put("layout/activity_profile_0", com.torvato.biusta.R.layout.activity_profile);
            sKeys.put("layout/activity_verify_0", com.torvato.biusta.R.layout.activity_verify);
            sKeys.put("layout/activity_web_view_layout_0", com.torvato.biusta.R.layout.activity_web_view_layout);
            sKeys.put("layout/add_new_address_layout_0", com.torvato.biusta.R.layout.add_new_address_layout);
            sKeys.put("layout/cancel_job_layout_0", com.torvato.biusta.R.layout.cancel_job_layout);
            sKeys.put("layout/change_password_layout_0", com.torvato.biusta.R.layout.change_password_layout);
            sKeys.put("layout/contact_layout_0", com.torvato.biusta.R.layout.contact_layout);
            sKeys.put("layout/craftsman_evaluation_completed_layout_0", com.torvato.biusta.R.layout.craftsman_evaluation_completed_layout);
            sKeys.put("layout/craftsman_evaluation_layout_0", com.torvato.biusta.R.layout.craftsman_evaluation_layout);
            sKeys.put("layout/demand_detail_fullsize_image_layout_0", com.torvato.biusta.R.layout.demand_detail_fullsize_image_layout);
            sKeys.put("layout/demand_detail_layout_0", com.torvato.biusta.R.layout.demand_detail_layout);
            sKeys.put("layout/fragment_renev_info_0", com.torvato.biusta.R.layout.fragment_renev_info);
            sKeys.put("layout/guest_change_password_layout_0", com.torvato.biusta.R.layout.guest_change_password_layout);
            sKeys.put("layout/guest_login_layout_0", com.torvato.biusta.R.layout.guest_login_layout);
            sKeys.put("layout/guest_profile_layout_0", com.torvato.biusta.R.layout.guest_profile_layout);
            sKeys.put("layout/guest_signup_layout_0", com.torvato.biusta.R.layout.guest_signup_layout);
            sKeys.put("layout/job_detail_viewpager_layout_0", com.torvato.biusta.R.layout.job_detail_viewpager_layout);
            sKeys.put("layout/job_offers_layout_0", com.torvato.biusta.R.layout.job_offers_layout);
            sKeys.put("layout/location_verification_layout_0", com.torvato.biusta.R.layout.location_verification_layout);
            sKeys.put("layout/login_activity_0", com.torvato.biusta.R.layout.login_activity);
            sKeys.put("layout/login_password_layout_0", com.torvato.biusta.R.layout.login_password_layout);
            sKeys.put("layout/my_demands_layout_0", com.torvato.biusta.R.layout.my_demands_layout);
            sKeys.put("layout/past_jobs_layout_fragment_0", com.torvato.biusta.R.layout.past_jobs_layout_fragment);
            sKeys.put("layout/personal_info_layout_0", com.torvato.biusta.R.layout.personal_info_layout);
            sKeys.put("layout/saved_address_layout_0", com.torvato.biusta.R.layout.saved_address_layout);
            sKeys.put("layout/signup_layout_0", com.torvato.biusta.R.layout.signup_layout);
            sKeys.put("layout/tutorial_fifth_layout_0", com.torvato.biusta.R.layout.tutorial_fifth_layout);
            sKeys.put("layout/tutorial_first_layout_0", com.torvato.biusta.R.layout.tutorial_first_layout);
            sKeys.put("layout/tutorial_fourth_layout_0", com.torvato.biusta.R.layout.tutorial_fourth_layout);
            sKeys.put("layout/tutorial_layout_0", com.torvato.biusta.R.layout.tutorial_layout);
            sKeys.put("layout/tutorial_second_layout_0", com.torvato.biusta.R.layout.tutorial_second_layout);
            sKeys.put("layout/tutorial_third_layout_0", com.torvato.biusta.R.layout.tutorial_third_layout);
            sKeys.put("layout/work_address_layout_fragment_0", com.torvato.biusta.R.layout.work_address_layout_fragment);
            sKeys.put("layout/work_detail_layout_0", com.torvato.biusta.R.layout.work_detail_layout);
            sKeys.put("layout/work_photo_upload_layout_fragment_0", com.torvato.biusta.R.layout.work_photo_upload_layout_fragment);
            sKeys.put("layout/work_share_note_layout_fragment_0", com.torvato.biusta.R.layout.work_share_note_layout_fragment);
            sKeys.put("layout/work_time_layout_fragment_0", com.torvato.biusta.R.layout.work_time_layout_fragment);
            sKeys.put("layout/work_volume_layout_fragment_0", com.torvato.biusta.R.layout.work_volume_layout_fragment);
            sKeys.put("layout/workman_chooser_layout_0", com.torvato.biusta.R.layout.workman_chooser_layout);
            sKeys.put("layout/workman_detail_layout_0", com.torvato.biusta.R.layout.workman_detail_layout);
            // This is the last of the 44 entries, the same number of layouts as the resource-id
            // lookup and the switch. A layout listed here but missing there would give a valid id
            // from getLayoutId while getDataBinder returns null.
            sKeys.put("layout/workman_point_layout_0", com.torvato.biusta.R.layout.workman_point_layout);
        }
    }
}
