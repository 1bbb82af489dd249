/*
 * Retrofit interface for the back-end REST API. Each method maps one endpoint to a typed request
 * body and a typed response, and Retrofit converts them through the converter its instance is
 * built with. Calling a method only builds a Call. Nothing is sent until the caller runs execute()
 * or enqueue() on it, and each Call can run once. The bodies and responses come from per-feature
 * subpackages. Avatar and image upload are the exceptions: they take a raw okhttp RequestBody, so
 * the caller builds that payload itself.
 */
package com.torvato.biusta.api;

import com.torvato.biusta.api.addressadd.AddressAddBody;
import com.torvato.biusta.api.addressadd.AddressAddResponse;
import com.torvato.biusta.api.addressdelete.DeleteAddressBody;
import com.torvato.biusta.api.addressdelete.DeleteAddressResponse;
import com.torvato.biusta.api.addresslist.AddressBody;
import com.torvato.biusta.api.addresslist.AddressResponse;
import com.torvato.biusta.api.addressupdate.AddressUpdateBody;
import com.torvato.biusta.api.addressupdate.AddressUpdateResponse;
import com.torvato.biusta.api.avatarupload.AvatarUploadResponse;
import com.torvato.biusta.api.changepassword.ChangePassBody;
import com.torvato.biusta.api.changepassword.ChangePassResponse;
import com.torvato.biusta.api.cities.CityBody;
import com.torvato.biusta.api.cities.CityResponse;
import com.torvato.biusta.api.contact.ContactBody;
import com.torvato.biusta.api.contact.ContactResponse;
import com.torvato.biusta.api.deleteavatar.DeleteAvatarBody;
import com.torvato.biusta.api.deleteavatar.DeleteAvatarResponse;
import com.torvato.biusta.api.demandcomplete.DemandCanceledBody;
import com.torvato.biusta.api.demandcomplete.DemandCompletedBody;
import com.torvato.biusta.api.demandcomplete.DemandResponse;
import com.torvato.biusta.api.deviceregister.DeviceRegisterBody;
import com.torvato.biusta.api.deviceregister.DeviceRegisterResponse;
import com.torvato.biusta.api.districts.DistrictBody;
import com.torvato.biusta.api.districts.DistrictResponse;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordResponse;
import com.torvato.biusta.api.geocoding.GeocodingBody;
import com.torvato.biusta.api.geocoding.GeocodingResponse;
import com.torvato.biusta.api.imageupload.ImageUploadResponse;
import com.torvato.biusta.api.jobdemand.JobDemandNewRequest;
import com.torvato.biusta.api.jobdemand.JobDemandResponse;
import com.torvato.biusta.api.jobdemand.JobDemandSavedRequest;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferResponse;
import com.torvato.biusta.api.login.LoginBody;
import com.torvato.biusta.api.login.LoginResponse;
import com.torvato.biusta.api.logincheck.LoginCheckBody;
import com.torvato.biusta.api.logincheck.LoginCheckResponse;
import com.torvato.biusta.api.quotationreply.QuotationReplyBody;
import com.torvato.biusta.api.quotationreply.QuotationReplyResponse;
import com.torvato.biusta.api.register.RegisterBody;
import com.torvato.biusta.api.register.RegisterResponse;
import com.torvato.biusta.api.updateinfo.UpdateInfoBody;
import com.torvato.biusta.api.updateinfo.UpdateInfoResponse;
import com.torvato.biusta.api.verification.ConfirmEmailRequest;
import com.torvato.biusta.api.verification.ConfirmEmailResponse;
import com.torvato.biusta.api.verification.UpdateEmailRequest;
import com.torvato.biusta.api.verification.UpdateEmailResponse;
import com.torvato.biusta.api.versioncheck.VersionCheckResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    //Register
    @POST("v1.0/{0}/membership/register")
    Call<RegisterResponse> registerUser(@Body RegisterBody body);

    //ConfirmEmail
    @POST("v1.0/{0}/membership/confirmEmail")
    Call<ConfirmEmailResponse> confirmEmail(@Body ConfirmEmailRequest body);

    //UpdateEmail
    @POST("v1.0/{0}/membership/updateEmail")
    Call<UpdateEmailResponse> updateEmail(@Body UpdateEmailRequest body);

    //DeviceRegister
    @POST("v1.0/{0}/device/register")
    Call<DeviceRegisterResponse> registerDevice(@Body DeviceRegisterBody body);

    //VersionCheck
    @GET("v1.0/{0}/version")
    Call<VersionCheckResponse> checkVersion();

    //GetAddressList
    @POST("v1.0/{0}/address/list")
    Call<AddressResponse> getAddress(@Body AddressBody body);

    //GetCityList
    @POST("v1.0/{0}/address/cities")
    Call<CityResponse> getCities(@Body CityBody body);

    //GetDistrictList
    @POST("v1.0/{0}/address/districts")
    Call<DistrictResponse> getDistricts(@Body DistrictBody body);

    //SendAddress
    @POST("v1.0/{0}/address/add")
    Call<AddressAddResponse> sendAddress(@Body AddressAddBody body);

    //DeleteAddress
    @POST("v1.0/{0}/address/delete")
    Call<DeleteAddressResponse> deleteAddress(@Body DeleteAddressBody body);

    //UpdateAddress
    @POST("v1.0/{0}/address/update")
    Call<AddressUpdateResponse> updateAddress(@Body AddressUpdateBody body);

    //SendJobDemandWithSavedAddress
    @POST("v1.0/{0}/demand/add")
    Call<JobDemandResponse> sendJobDemandWithSavedAddress(@Body JobDemandSavedRequest body);

    //GetLatLong
    @POST("v1.0/{0}/address/geocoding")
    Call<GeocodingResponse> getLatLong(@Body GeocodingBody body);

    //ChangePassword
    @POST("v1.0/{0}/membership/changePassword")
    Call<ChangePassResponse> changePassword(@Body ChangePassBody body);

    //SendJobDemandWithNewAddress
    @POST("v1.0/{0}/demand/add")
    Call<JobDemandResponse> sendJobDemandWithNewAddress(@Body JobDemandNewRequest body);

    //GetJobOffer
    @POST("v1.0/{0}/demand/status/{statusType}")
    Call<JobOfferResponse> getJobOffers(@Path("statusType") String statusType, @Body JobOfferBody body);

    //CheckIfUserLoggedIn
    @POST("v1.0/{0}/membership/loginCheck")
    Call<LoginCheckResponse> loginCheck(@Body LoginCheckBody body);

    //LoginUser
    @POST("v1.0/{0}/membership/login")
    Call<LoginResponse> loginUser(@Body LoginBody body);

    //SendContact
    @POST("v1.0/{0}/contact/add")
    Call<ContactResponse> sendContact(@Body ContactBody body);

    //SendQuotationResult
    @POST("v1.0/{0}/demand/quotation/reply")
    Call<QuotationReplyResponse> quotationReply(@Body QuotationReplyBody body);

    //finishJob
    @POST("v1.0/{0}/demand/complete")
    Call<DemandResponse> finishJob(@Body DemandCompletedBody body);

    //sendCancelationReason
    @POST("v1.0/{0}/demand/complete")
    Call<DemandResponse> sendCancelationReason(@Body DemandCanceledBody body);

    //SendForgotPassword
    @POST("v1.0/{0}/membership/forgotPassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordBody body);

    //UpdateProfile
    @POST("v1.0/{0}/membership/updateInfo")
    Call<UpdateInfoResponse> updateInfo(@Body UpdateInfoBody body);

    //UploadAvatar
    @POST("v1.0/{0}/membership/avatar")
    Call<AvatarUploadResponse> uploadAvatar(@Body RequestBody file);

    //DeleteAvatar
    @POST("v1.0/{0}/membership/deleteAvatar")
    Call<DeleteAvatarResponse> deleteAvatar(@Body DeleteAvatarBody userParam);

    //UploadImage
    @POST("v1.0/{0}/image/add")
    Call<ImageUploadResponse> uploadImage(@Body RequestBody userParam);
}
