/*
 * Shows the user's past job offers in a list. Once the view exists it checks the network, fetches
 * the offers from the server with the "old" argument, and listens on the local broadcast bus for
 * demands cancelled elsewhere in the app. The Retrofit callback and the broadcast receiver share
 * demandList and dataAdapter. Both run on the main thread, so either one may be the first to fill
 * the list. The receiver is registered in onViewCreated and unregistered in onDestroyView.
 * Failures go to the error dialog helper as numeric codes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferBodyData;
import com.torvato.biusta.api.joboffer.JobOfferResponse;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.PastJobsLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.adapter.MyDemandsAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastJobsFragment extends Fragment {
    private PastJobsLayoutFragmentBinding binding;
    /**
     * Holds the fetched items followed by any cancelled ones. Every adapter is built over this
     * same list object, so later additions appear after notifyDataSetChanged.
     */
    private ArrayList<JobOfferResponseData> demandList = new ArrayList<>();
    private ErrorDialogHelper dialogHelper;
    /**
     * Stays null until a non-empty fetch or the first cancellation arrives. A later non-empty
     * fetch replaces it, while the receiver reuses an existing one.
     */
    private MyDemandsAdapter dataAdapter;
    /**
     * Kept so onDestroyView can unregister it. It is null again after that.
     */
    private BroadcastReceiver broadcastReceiver;

    public static PastJobsFragment newInstance() {
        return new PastJobsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.past_jobs_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the network check so that both the offline path and the request callbacks
        // can report through it.
        dialogHelper = new ErrorDialogHelper(getActivity());
        // With no network, no request is made. The receiver is still registered below, so
        // cancellations can still fill the list.
        if (!DeviceHelper.isNetworkAvailable(getActivity())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        } else {
            getPastJobs();
        }
        setBroadCastReceivers();
    }

    private void setBroadCastReceivers() {
        broadcastReceiver = new BroadcastListener();
        // The action is the demandCanceled string resource. A sender must use the same text for
        // onReceive to run.
        IntentFilter intentFilterCanceledDemand =
                new IntentFilter(getResources().getString(R.string.demandCanceled));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                broadcastReceiver, intentFilterCanceledDemand);
    }

    private class BroadcastListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(getResources().getString(R.string.demandCanceled))) {
                // The extra key must match the one the sender uses. A missing extra gives null,
                // and nothing is added.
                JobOfferResponseData canceledDemand = intent.getParcelableExtra("canceledDemandObj");
                if (canceledDemand != null) {
                    // The status is set to 3 before the item joins the list, whatever value the
                    // sender gave it.
                    canceledDemand.setStatus(3);
                    demandList.add(canceledDemand);
                    // With no adapter yet (no fetch was made, or it returned no items), the list
                    // gets one here.
                    if (dataAdapter != null) {
                        dataAdapter.notifyDataSetChanged();
                    } else {
                        dataAdapter = new MyDemandsAdapter(getContext(), demandList);
                        binding.pastJobRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        binding.pastJobRecyclerview.setAdapter(dataAdapter);
                    }
                }
                // Shows the list in place of the empty-state text, even if the fetch returned
                // nothing.
                if (!demandList.isEmpty()) {
                    binding.pastJobRecyclerview.setVisibility(View.VISIBLE);
                    binding.emptyPastJobTv.setVisibility(View.GONE);
                }
            }
        }
    }

    private void getPastJobs() {
        String deviceToken = AppPreferences.getToken(getActivity());
        // Without a stored token nothing is requested, the progress bar stays hidden and the list
        // is left as it is.
        if (!deviceToken.isEmpty()) {
            binding.pastJobProgress.setVisibility(View.VISIBLE);
            JobOfferBody jobOfferBody = new JobOfferBody();
            JobOfferBodyData offerBodyDataObj = new JobOfferBodyData();
            jobOfferBody.setToken(deviceToken);

            // The device's ANDROID_ID is sent as the uuid alongside the token.
            String androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            jobOfferBody.setUuid(androidId);

            // Requests the offers without details.
            offerBodyDataObj.setWithDetails(false);
            jobOfferBody.setData(offerBodyDataObj);

            // The "old" argument and the body go to getJobOffers. enqueue runs the request
            // asynchronously and reports back through onResponse or onFailure.
            Call<JobOfferResponse> jobOffersResponseCall = ApiRestClient.getApiService(getActivity()).getJobOffers("old", jobOfferBody);
            jobOffersResponseCall.enqueue(new Callback<JobOfferResponse>() {
                @Override
                public void onResponse(Call<JobOfferResponse> call, Response<JobOfferResponse> response) {
                    // The progress bar is hidden first, on every outcome of the request.
                    binding.pastJobProgress.setVisibility(View.GONE);

                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            // The fetched items go in front of the cancelled ones added before
                            // this response, which stay in the list.
                            demandList.addAll(0, response.body().getData());
                            // Example: if two cancellations arrive while the request runs and the
                            // response is empty, the size is still 2, so the list is shown rather
                            // than the empty text.
                            if (demandList.size() > 0) {
                                binding.pastJobRecyclerview.setVisibility(View.VISIBLE);
                                // A new adapter replaces any adapter the receiver made. It wraps
                                // the same list, so earlier cancellations are kept.
                                dataAdapter = new MyDemandsAdapter(getContext(), demandList);
                                LinearLayoutManager linearLayoutManager =
                                        new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                                binding.pastJobRecyclerview.setLayoutManager(linearLayoutManager);
                                binding.pastJobRecyclerview.setHasFixedSize(true);
                                binding.pastJobRecyclerview.setAdapter(dataAdapter);
                            } else {
                                binding.pastJobRecyclerview.setVisibility(View.GONE);
                                binding.emptyPastJobTv.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // The server's error code arrives as a string and is parsed to the int
                            // that setErrorCode takes.
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        // A response outside the 2xx range gets the generic error.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<JobOfferResponse> call, Throwable t) {
                    // A network or response conversion failure is handled the same way as an
                    // unsuccessful status.
                    binding.pastJobProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }

    }

    /**
     * Unregistered in onDestroyView, mirroring the registration in onViewCreated, so a recreated
     * view does not leave the old receiver registered. It is nulled so a second call does nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
}
