/*
 * Shows the signed-in user's ongoing job offers in a list, or an empty-state text when there are
 * none. Once its view exists, it either reports a missing network through the error dialog helper
 * or fetches the offers once. In both cases it then registers a local broadcast receiver for
 * canceled demands. That receiver removes the canceled demand from demandList and refreshes the
 * adapter, and it is unregistered when the view is destroyed.
 */
package com.torvato.biusta.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferBodyData;
import com.torvato.biusta.api.joboffer.JobOfferResponse;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.ActiveJobsLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.adapter.MyDemandsAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveJobsFragment extends Fragment {

    private ActiveJobsLayoutFragmentBinding binding;
    private MyDemandsAdapter dataAdapter;
    /**
     * Holds the offers shown. A successful fetch replaces it with the server's list, and the
     * cancel receiver removes entries from it.
     */
    private ArrayList<JobOfferResponseData> demandList = new ArrayList<>();
    private ErrorDialogHelper dialogHelper;
    /**
     * Kept so onDestroyView can unregister the same instance that setBroadCastReceivers
     * registered.
     */
    private BroadcastReceiver broadcastReceiver;

    public ActiveJobsFragment() {
        // Required empty public constructor
    }

    public static ActiveJobsFragment newInstance() {
        return new ActiveJobsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.active_jobs_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogHelper = new ErrorDialogHelper(getActivity());
        if (!DeviceHelper.isNetworkAvailable(getActivity())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        } else {
            getActiveJobs();
        }

        setBroadCastReceivers();
    }

    /**
     * Listens through LocalBroadcastManager for the action named by the demandCanceled string
     * resource, so only in-process broadcasts with that action reach the receiver.
     */
    private void setBroadCastReceivers() {
        broadcastReceiver = new BroadcastListener();
        IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.demandCanceled));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Does nothing when no token is stored. Otherwise it shows the progress bar, sends the token,
     * the device's Android ID and a with-details flag, and requests offers of kind "ongoing".
     */
    private void getActiveJobs() {
        String token = AppPreferences.getToken(getActivity());
        if (!token.isEmpty()) {
            binding.activeJobProgress.setVisibility(View.VISIBLE);
            JobOfferBody jobOfferBody = new JobOfferBody();
            JobOfferBodyData jobOfferBodyData = new JobOfferBodyData();
            jobOfferBody.setToken(token);
            jobOfferBody.setUuid(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
            jobOfferBodyData.setWithDetails(true);
            jobOfferBody.setData(jobOfferBodyData);
            ApiRestClient.getApiService(getActivity()).getJobOffers("ongoing", jobOfferBody).enqueue(new Callback<JobOfferResponse>() {
                @Override
                public void onResponse(Call<JobOfferResponse> call, Response<JobOfferResponse> response) {
                    // The progress bar is hidden before any branch, so it never stays visible
                    // after a response.
                    binding.activeJobProgress.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry an error flag. Its error code arrives as
                        // a string and is parsed to an int for the dialog helper.
                        if (!response.body().isError()) {
                            demandList = response.body().getData();
                            // An empty list hides the RecyclerView and shows the empty-state text.
                            // Otherwise a new adapter and a vertical layout manager are attached.
                            if (demandList.size() <= 0) {
                                binding.activeJobRecyclerview.setVisibility(View.GONE);
                                binding.emptyActiveJobTv.setVisibility(View.VISIBLE);
                            } else {
                                binding.activeJobRecyclerview.setVisibility(View.VISIBLE);
                                dataAdapter = new MyDemandsAdapter(getContext(), demandList);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                                binding.activeJobRecyclerview.setLayoutManager(layoutManager);
                                binding.activeJobRecyclerview.setHasFixedSize(true);
                                binding.activeJobRecyclerview.setAdapter(dataAdapter);
                            }
                        } else {
                            dialogHelper.setErrorCode((Integer.parseInt(response.body().getErrorCode())));
                        }
                    } else {
                        // A non-successful HTTP status and a transport failure both show the
                        // generic "something went wrong" error.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }


                }

                @Override
                public void onFailure(Call<JobOfferResponse> call, Throwable t) {
                    binding.activeJobProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * Handles cancel broadcasts by removing the first demand whose id equals the canceled object's
     * id. It then tells the adapter the data changed and shows the empty-state text if nothing is
     * left. The loop stops after one removal, so the indices it walks stay valid.
     */
    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.demandCanceled))) {
                JobOfferResponseData canceledDemandObj = intent.getParcelableExtra("canceledDemandObj");
                if (canceledDemandObj != null) {
                    for (int i = 0; i < demandList.size(); i++) {
                        if (canceledDemandObj.getId() == demandList.get(i).getId()) {
                            demandList.remove(i);
                            dataAdapter.notifyDataSetChanged();
                            if (demandList.isEmpty()) {
                                binding.activeJobRecyclerview.setVisibility(View.GONE);
                                binding.emptyActiveJobTv.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }
}
