package com.torvato.biusta.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.imageupload.ImageUploadResponse;
import com.torvato.biusta.databinding.WorkPhotoUploadLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.adapter.WorkPhotoUploadAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.ItemTouchHelperAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Page 3 of the demand wizard: photos of the place. Each photo taken or picked is uploaded at once.
 * WorkDataHelper keeps the bitmaps (bitmapList) and, at the same index, the uploaded addresses
 * (imagePathList, "" while the upload runs). WorkDetailActivity sends the demand once the success
 * count equals the number of paths, and learns of each finished upload through the local
 * broadcast photoFinishUpdate.
 */
public class WorkPhotoUploadFragment extends Fragment implements View.OnClickListener,
        BottomDialogFragment.BottomDialogClickListener, WorkPhotoUploadAdapter.ItemClickListener {

    private static final int CAMERA_REQUEST = 1;
    private static final int GALLERY_REQUEST = 2;

    private WorkPhotoUploadLayoutFragmentBinding binding;
    private WorkPhotoUploadAdapter adapter;
    private BottomDialogFragment bottomDialogFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.work_photo_upload_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WorkPhotoUploadAdapter(WorkDataHelper.getInstance().getBitmapList(), WorkDataHelper.getInstance().getAreItemsVisible());
        adapter.setClickListener(this);
        binding.photoRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.photoRecyclerview.setAdapter(adapter);
        // A long press starts dragging a photo to another place in the list.
        new ItemTouchHelper(new PhotoTouchHelperCallback(adapter)).attachToRecyclerView(binding.photoRecyclerview);
        binding.addPhotoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addPhotoButton) {
            bottomDialogFragment = new BottomDialogFragment();
            bottomDialogFragment.setRemoveButtonVisibility(false);
            bottomDialogFragment.setBottomDialogClickListener(this);
            bottomDialogFragment.show(getChildFragmentManager(), "photoPicker");
        }
    }

    /**
     * 0 camera, 1 gallery. The delete row is hidden here, so 2 never arrives.
     */
    @Override
    public void onClicked(int pickMode) {
        bottomDialogFragment.dismiss();
        if (pickMode == 0) {
            // Without an output address the camera returns a small bitmap in the "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } else if (pickMode == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, GALLERY_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        Bitmap bitmap = null;
        if (requestCode == CAMERA_REQUEST) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == GALLERY_REQUEST) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // null when the picked file is not a readable image.
        if (bitmap != null)
            addPhoto(bitmap);
    }

    /**
     * The bitmap, an empty path at the same index and its progress flag (true: uploading) are
     * added together, then the upload starts.
     */
    private void addPhoto(Bitmap bitmap) {
        WorkDataHelper.getInstance().getBitmapList().add(bitmap);
        WorkDataHelper.getInstance().getImagePathList().add("");
        WorkDataHelper.getInstance().getAreItemsVisible().put(bitmap.getGenerationId() + "", true);
        adapter.notifyItemInserted(WorkDataHelper.getInstance().getBitmapList().size() - 1);
        uploadPhoto(bitmap);
    }

    private void uploadPhoto(final Bitmap bitmap) {
        // The answer may come after this page was destroyed, so the callbacks use the
        // application context.
        final Context context = getContext().getApplicationContext();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", AppPreferences.getToken(context))
                .addFormDataPart("file", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray()))
                .build();

        ApiRestClient.getApiService(context).uploadImage(requestBody).enqueue(new Callback<ImageUploadResponse>() {
            @Override
            public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        uploadSucceeded(context, bitmap, response.body().getData().getUrl());
                    } else {
                        uploadFailed(context, bitmap);
                        new ErrorDialogHelper(getActivity()).setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    uploadFailed(context, bitmap);
                    new ErrorDialogHelper(getActivity()).setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                uploadFailed(context, bitmap);
                new ErrorDialogHelper(getActivity()).setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * The photo may have been dragged meanwhile, so its index is looked up again; the path list
     * moves in step with the bitmaps. -1 means the demand was left and the model reset.
     */
    private void uploadSucceeded(Context context, Bitmap bitmap, String url) {
        int index = WorkDataHelper.getInstance().getBitmapList().indexOf(bitmap);
        if (index == -1)
            return;
        WorkDataHelper.getInstance().getImagePathList().set(index, url);
        WorkDataHelper.getInstance().setSuccessPhotoUploadCount(WorkDataHelper.getInstance().getSuccessPhotoUploadCount() + 1);
        adapter.hideProgress(bitmap.getGenerationId() + "");
        sendUploadSituation(context, "success");
    }

    /**
     * A failed photo leaves the list, so the demand does not wait for it.
     */
    private void uploadFailed(Context context, Bitmap bitmap) {
        int index = WorkDataHelper.getInstance().getBitmapList().indexOf(bitmap);
        if (index == -1)
            return;
        removePhoto(index, bitmap);
        sendUploadSituation(context, "fail");
    }

    private void removePhoto(int index, Bitmap bitmap) {
        WorkDataHelper.getInstance().getBitmapList().remove(index);
        WorkDataHelper.getInstance().getImagePathList().remove(index);
        WorkDataHelper.getInstance().getAreItemsVisible().remove(bitmap.getGenerationId() + "");
        adapter.notifyItemRemoved(index);
    }

    private void sendUploadSituation(Context context, String uploadSituation) {
        Intent intent = new Intent(context.getString(R.string.photoFinishUpdate));
        intent.putExtra("uploadSituation", uploadSituation);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Delete is shown only once the upload has succeeded, so removing a photo also takes one off
     * the success count.
     */
    @Override
    public void onItemClick(Bitmap uploadPhoto) {
        int index = WorkDataHelper.getInstance().getBitmapList().indexOf(uploadPhoto);
        removePhoto(index, uploadPhoto);
        WorkDataHelper.getInstance().setSuccessPhotoUploadCount(WorkDataHelper.getInstance().getSuccessPhotoUploadCount() - 1);
    }

    /**
     * Drag only, in every direction; the moves go to the adapter, which swaps the bitmaps and the
     * paths together.
     */
    private static class PhotoTouchHelperCallback extends ItemTouchHelper.Callback {

        private final ItemTouchHelperAdapter adapter;

        PhotoTouchHelperCallback(ItemTouchHelperAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            return adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            adapter.onItemDismiss(viewHolder.getAdapterPosition());
        }
    }
}
