/*
 * Drives the profile screen and the avatar's life cycle. A tap on the avatar opens a bottom sheet;
 * its choice comes back in onClicked, which starts the camera or the gallery or asks the server to
 * delete the avatar. The picked picture returns through onActivityResult as a bitmap and is
 * uploaded. After a successful upload or delete, the stored avatar address in AppPreferences
 * changes and showAvatar draws it again. While a request runs, the progress view is shown and the
 * avatar is disabled; each response and failure path restores both. Errors go to ErrorDialogHelper
 * as numeric codes.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.BuildConfig;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.avatarupload.AvatarUploadResponse;
import com.torvato.biusta.api.deleteavatar.DeleteAvatarBody;
import com.torvato.biusta.api.deleteavatar.DeleteAvatarResponse;
import com.torvato.biusta.databinding.ActivityProfileBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.BottomDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile of the signed-in user: avatar, name, e-mail and job counts, with rows leading to the
 * user's demands, addresses, personal info, password, contact and four information pages. Tapping
 * the avatar offers camera, gallery and, when there is one, delete.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener,
        BottomDialogFragment.BottomDialogClickListener {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int GALLERY_REQUEST = 1;

    private ActivityProfileBinding binding;
    private BottomDialogFragment bottomDialogFragment;
    /**
     * Built during field initialisation with this activity, before onCreate runs; every error path
     * in the screen reports through it.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        setSupportActionBar(binding.profileToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Every row shares this activity as listener and is told apart by view id in onClick.
        binding.profileAvatarIv.setOnClickListener(this);
        binding.myDemandsLayout.setOnClickListener(this);
        binding.addressesLayout.setOnClickListener(this);
        binding.personalInfoLayout.setOnClickListener(this);
        binding.changePasswordLayout.setOnClickListener(this);
        binding.contactLayout.setOnClickListener(this);
        binding.privacyOfUseLayout.setOnClickListener(this);
        binding.memberOfUseLayout.setOnClickListener(this);
        binding.kvkkOfUseLayout.setOnClickListener(this);
        binding.askedQuestionsLayout.setOnClickListener(this);
        // The avatar is drawn here once, not in onResume; it is redrawn only after an upload or
        // delete succeeds.
        showAvatar();
    }

    /**
     * Name, e-mail and counts are read again on every return, since the screens opened from here
     * change them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.profileNameTv.setText(AppPreferences.getNameSurname(this));
        binding.profileMailTv.setText(AppPreferences.getEmail(this));
        binding.ongoingJobCountTv.setText(String.valueOf(AppPreferences.getOnGoingJobCount(this)));
        binding.oldJobCountTv.setText(String.valueOf(AppPreferences.getOldJobsCount(this)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileAvatarIv:
                // A new sheet is created on each tap and kept in the field so that onClicked can
                // dismiss the same instance.
                bottomDialogFragment = new BottomDialogFragment();
                // The delete row is offered only when an avatar is stored.
                bottomDialogFragment.setRemoveButtonVisibility(!AppPreferences.getAvatar(this).isEmpty());
                bottomDialogFragment.setBottomDialogClickListener(this);
                bottomDialogFragment.show(getSupportFragmentManager(), "avatar");
                break;
            case R.id.myDemandsLayout:
                startActivity(new Intent(getApplicationContext(), MyDemandsActivity.class));
                break;
            case R.id.addressesLayout:
                startActivity(new Intent(getApplicationContext(), AddressActivity.class));
                break;
            case R.id.personalInfoLayout:
                // Without "toolbarName" PersonalInfoActivity edits the profile and shows its own
                // success dialog.
                startActivity(new Intent(getApplicationContext(), PersonalInfoActivity.class));
                break;
            case R.id.changePasswordLayout:
                startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
                break;
            case R.id.contactLayout:
                startActivity(new Intent(getApplicationContext(), ContactActivity.class));
                break;
            case R.id.privacyOfUseLayout:
                startWebView(BuildConfig.PRIVACY);
                break;
            case R.id.memberOfUseLayout:
                startWebView(BuildConfig.USER_AGGREMENT);
                break;
            case R.id.kvkkOfUseLayout:
                startWebView(BuildConfig.KVKK);
                break;
            case R.id.askedQuestionsLayout:
                startWebView(BuildConfig.FAQ);
                break;
        }
    }

    /**
     * WebViewActivity reads the address from the "weblink" extra.
     */
    private void startWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("weblink", url);
        startActivity(intent);
    }

    /**
     * 0 camera, 1 gallery, 2 delete, as BottomDialogFragment reports them. The sheet does not close
     * itself, so it is dismissed here.
     */
    @Override
    public void onClicked(int pickMode) {
        bottomDialogFragment.dismiss();
        switch (pickMode) {
            case 0:
                // Without an output file the camera returns a thumbnail in the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
                break;
            case 1:
                // GET_CONTENT with an image type lets the user pick any image source; the result
                // carries a content URI in getData.
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, GALLERY_REQUEST);
                break;
            case 2:
                deleteAvatar();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data uploads nothing.
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == CAMERA_REQUEST) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == GALLERY_REQUEST) {
            try {
                // Decodes straight from the content URI; a missing file is swallowed and leaves
                // bitmap null, and an image that cannot be decoded also yields null, so either
                // case ends with no upload.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (FileNotFoundException e) {
            }
        }
        // Only a decoded picture is sent; on every other path the screen stays as it was.
        if (bitmap != null) {
            uploadAvatar(bitmap);
        }
    }

    /**
     * An empty address shows the placeholder directly, since Picasso rejects an empty path.
     */
    private void showAvatar() {
        // The stored avatar is treated as a string that is never null; an empty string means there
        // is no avatar.
        String avatar = AppPreferences.getAvatar(this);
        if (avatar.isEmpty()) {
            binding.profileAvatarIv.setImageResource(R.drawable.ic_profile_v2);
        } else {
            Picasso.with(this).load(avatar).placeholder(R.drawable.ic_profile_v2).into(binding.profileAvatarIv);
        }
    }

    /**
     * Sends the picture as JPEG in a multipart form with the token and the device uuid; the
     * address the server returns becomes the stored avatar.
     */
    private void uploadAvatar(Bitmap bitmap) {
        // Without a network the request is not built at all and only the connection error is
        // shown.
        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90 on the 0 to 100 scale; the whole file is held in memory as a byte
        // array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", AppPreferences.getToken(this))
                .addFormDataPart("file", "avatar.jpg", RequestBody.create(MediaType.parse("image/jpeg"), stream.toByteArray()));
        String uuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // A form part cannot carry null, so a device without an id sends no uuid part.
        if (uuid != null) builder.addFormDataPart("uuid", uuid);

        // Disabling the avatar stops a second sheet, and a second request, from starting until
        // this one returns.
        binding.profileProgress.setVisibility(View.VISIBLE);
        binding.profileAvatarIv.setEnabled(false);
        ApiRestClient.getApiService(this).uploadAvatar(builder.build()).enqueue(new Callback<AvatarUploadResponse>() {
            @Override
            public void onResponse(Call<AvatarUploadResponse> call, Response<AvatarUploadResponse> response) {
                binding.profileProgress.setVisibility(View.GONE);
                binding.profileAvatarIv.setEnabled(true);
                // A 2xx response can still report an error in its body; the server's error code
                // arrives as a string and is parsed to an int for the dialog.
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // The server's address replaces the stored one, then showAvatar loads it
                        // through Picasso.
                        AppPreferences.setAvatar(getApplicationContext(), response.body().getData().getAvatar());
                        showAvatar();
                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    // Non-2xx responses and transport failures both map to the generic error.
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<AvatarUploadResponse> call, Throwable t) {
                binding.profileProgress.setVisibility(View.GONE);
                binding.profileAvatarIv.setEnabled(true);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Same flow as uploadAvatar, but with a JSON body holding the token and device id instead of a
     * multipart form.
     */
    private void deleteAvatar() {
        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            return;
        }
        DeleteAvatarBody body = new DeleteAvatarBody();
        body.setToken(AppPreferences.getToken(this));
        body.setUuid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        binding.profileProgress.setVisibility(View.VISIBLE);
        binding.profileAvatarIv.setEnabled(false);
        ApiRestClient.getApiService(this).deleteAvatar(body).enqueue(new Callback<DeleteAvatarResponse>() {
            @Override
            public void onResponse(Call<DeleteAvatarResponse> call, Response<DeleteAvatarResponse> response) {
                binding.profileProgress.setVisibility(View.GONE);
                binding.profileAvatarIv.setEnabled(true);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Storing an empty string makes showAvatar draw the placeholder and hides
                        // the delete row the next time the sheet opens.
                        AppPreferences.setAvatar(getApplicationContext(), "");
                        showAvatar();
                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<DeleteAvatarResponse> call, Throwable t) {
                binding.profileProgress.setVisibility(View.GONE);
                binding.profileAvatarIv.setEnabled(true);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }
}
