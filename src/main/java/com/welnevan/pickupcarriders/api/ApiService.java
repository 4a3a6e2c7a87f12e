/*
 * Declares the app's HTTP endpoints as an interface that Retrofit implements at runtime, so each
 * method becomes one request built from its annotations alone. Nearly every call is a form-encoded
 * POST returning an RxJava Observable of a retrofit2 Response, so an error status is still emitted
 * as a value and only I/O or parsing failures reach onError. Paths have no leading slash, so each
 * is appended to the base URL the Retrofit instance is built with, and the directions call uses
 * that same base. Each subscription to a returned stream sends its own request, and the interface
 * holds no state.
 */
package com.welnevan.pickupcarriders.api;

import com.welnevan.pickupcarriders.model.CommanUploadResponse;
import com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses.GetSuggestionAmountResponse;
import com.welnevan.pickupcarriders.model.HistoryListApiResponses.HistoryListApiResponse;
import com.welnevan.pickupcarriders.model.NotificationListApiResponses.NotificationListApiResponse;
import com.welnevan.pickupcarriders.model.NotificationStatusAPIResponses.NotificationStatusAPIResponse;
import com.welnevan.pickupcarriders.model.ScheduleJobListApiResponses.ScheduleJobListApiResponse;
import com.welnevan.pickupcarriders.model.TripDetailApiResponses.TripDetailApiResponse;
import com.welnevan.pickupcarriders.model.acceptedtripresponse.AcceptedTripResponse;
import com.welnevan.pickupcarriders.model.checktripstartornotresponse.TripStartorNotResponse;
import com.welnevan.pickupcarriders.model.commonapiresponse.CommanApiResposne;
import com.welnevan.pickupcarriders.model.commonapiresponse.SuccessResponse;
import com.welnevan.pickupcarriders.model.contactusresponse.ContactUsApiResponse;
import com.welnevan.pickupcarriders.model.coupencoderesponse.CoupenCodeResponse;
import com.welnevan.pickupcarriders.model.createtripresponse.CreateTripApiResponse;
import com.welnevan.pickupcarriders.model.faqresponse.FAQApiResponse;
import com.welnevan.pickupcarriders.model.favrioutplacesresponse.FacrioutPlaceApiResponse;
import com.welnevan.pickupcarriders.model.getsetting.GetSetting;
import com.welnevan.pickupcarriders.model.geturlresponse.GetURLResponse;
import com.welnevan.pickupcarriders.model.getvehicleresponse.GetVehicleListApiResponse;
import com.welnevan.pickupcarriders.model.languagelableresponse.LanguageLabelPayload;
import com.welnevan.pickupcarriders.model.languagelistapi.LanguageListApiResponse;
import com.welnevan.pickupcarriders.model.map_poliline.Result;
import com.welnevan.pickupcarriders.model.recentplaceslistresponse.RecentPlacesApiResponse;
import com.welnevan.pickupcarriders.model.signinapiresponse.SignInApiResponse;
import com.welnevan.pickupcarriders.model.updateprofile.UpdateApiResponse;
import com.welnevan.pickupcarriders.model.walletbalanceresponse.WalletBalanceApiResponse;
import com.welnevan.pickupcarriders.model.wallethistoryresponse.WalletHistoryResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * No scheduler is set here; which thread a request runs on depends on how the call adapter and the
 * subscriber are configured.
 */
public interface ApiService {

    /**
     * Holds the same text as the form key several calls send, but the annotations below spell that
     * key as a literal, so changing this constant alone renames no field.
     */
    public static final String language_id = "language_id";


    /**
     * Takes no arguments; callers must check isSuccessful() before reading body(), which is null
     * when the reply has an error status.
     */
    @POST("language/get-language")
    Observable<Response<LanguageListApiResponse>> getLanguageList();

    /**
     * Same shape as the language list call: an empty POST whose Response must be checked for
     * success before its body is read.
     */
    @POST("setting/get-setting")
    Observable<Response<GetSetting>> getSetting();


    /**
     * Shares its path with callSignUPAPI, and nothing but the submitted fields separates the two
     * requests, so a path change must be made in both. Retrofit omits any field whose argument is
     * null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("consumer/consumer-authentication")
    Observable<Response<SignInApiResponse>> callSignInAPI(
            @Field("request_type") String request_type,
            @Field("mobile") String mobile,
            @Field("mobile_country_code") String mobile_country_code,
            @Field("type") String type,
            @Field("language_id") String language_id,
            @Field("device_id") String device_id,
            @Field("device_token") String device_token,
            @Field("device_name") String device_name,
            @Field("device_type") String device_type);



    /**
     * Same path as callSignInAPI with a larger payload; the photo arguments are plain strings sent
     * as form fields, not file parts, so no file data travels in this request.
     */
    @FormUrlEncoded
    @POST("consumer/consumer-authentication")
    Observable<Response<SignInApiResponse>> callSignUPAPI(
            @Field("request_type") String request_type,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("mobile_country_code") String mobile_country_code,
            @Field("type") String type,
            @Field("language_id") String language_id,
            @Field("device_id") String device_id,
            @Field("device_token") String device_token,
            @Field("device_name") String device_name,
            @Field("device_type") String device_type,
            @Field("nric_no") String nric_no,
            @Field("passport_no") String passport_no,
            @Field("nric_photo") String nric_photo,
            @Field("passport_photo") String passport_photo,
            @Field("refferal_code") String refferal_code
    );



    /**
     * Keyed by mobile number, whereas the resend call identifies the user by consumer_id, so
     * callers need both values during verification.
     */
    @FormUrlEncoded
    @POST("consumer/otp-verification")
    Observable<Response<SuccessResponse>> callOTPVerify(
            @Field("mobile") String mobile,
            @Field("verification_code") String verification_code
            );




    /**
     * Decodes into the same SignInApiResponse type as the authentication calls, so one model class
     * parses both a login reply and a profile fetch.
     */
    @FormUrlEncoded
    @POST("consumer/get-consumer-profile")
    Observable<Response<SignInApiResponse>> callProfileAPI(
            @Field("consumer_id") String consumer_id);


    /**
     * Unlike the calls around it this hits project/get-url and returns a bare Single of the body,
     * not an Observable of a Response, so a non-2xx status arrives as an error.
     */
    @FormUrlEncoded
    @POST("project/get-url")
    Single<GetURLResponse> getUrl(
            @Field("code") String code);


    /**
     * Posts to the same path as callgetLanguageLableEDTPROFILEAPI but sends no consumer_id.
     */
    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLabelPayload>> callgetLanguageLableSPLASHAPI(
            @Field("language_id") String language_id,
            @Field("type") String type

    );


    /**
     * Differs from the splash variant only by also sending consumer_id; Retrofit binds arguments
     * by position, so swapping the two leading strings at a call site sends the id as the
     * language.
     */
    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLabelPayload>> callgetLanguageLableEDTPROFILEAPI(
            @Field("language_id") String language_id,
            @Field("consumer_id") String consumer_id,
            @Field("type") String type

    );


    /**
     * Takes only consumer_id, unlike callOTPVerify, which is keyed by mobile number.
     */
    @FormUrlEncoded
    @POST("consumer/resend-otp")
    Observable<Response<CommanApiResposne>> callResendOTP(
            @Field("consumer_id") String consumer_id
    );


    @FormUrlEncoded
    @POST("consumer/recent-place")
    Observable<Response<RecentPlacesApiResponse>> callrecentPlacesAPI(
            @Field("consumer_id") String consumer_id
    );

    /**
     * The coordinates are boxed Doubles written with String.valueOf, so 3.1 is sent as "3.1"; a
     * null coordinate is dropped from the form rather than causing an error.
     */
    @FormUrlEncoded
    @POST("vehicle/get-vehicle-type-consumer")
    Observable<Response<GetVehicleListApiResponse>> callgetVehiclelist(
            @Field("start_latitude") Double start_latitude,
            @Field("start_longitude") Double start_longitude,
            @Field("finish_latitude") Double finish_latitude,
            @Field("finish_longitude") Double finish_longitude,
            @Field("language_id") String language_id,
            @Field("type") String type
    );


    /**
     * Sends the text profile fields only; the photo goes through callUpdateProfilePhotoApi, and
     * both replies decode into UpdateApiResponse.
     */
    @FormUrlEncoded
    @POST("consumer/update-consumer")
    Observable<Response<UpdateApiResponse>> callUpdateProfile(
            @Field("consumer_id") String consumer_id,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("mobile_country_code") String mobile_country_code
    );


    /**
     * consumer_id is a named RequestBody part, while the image part has no name in its annotation,
     * so the MultipartBody.Part passed in must already carry its form name and filename, as
     * MultipartBody.Part.createFormData sets.
     */
    @Multipart
    @POST("consumer/update-consumer-profile")
    Observable<Response<UpdateApiResponse>> callUpdateProfilePhotoApi(
            @Part("consumer_id") RequestBody consumer_id,
            @Part MultipartBody.Part profileImage

    );






    /**
     * Follows the same unnamed-part rule as the profile photo upload and sends no user id, only
     * the file part.
     */
    @Multipart
    @POST("common/upload-image")
    Observable<Response<CommanUploadResponse>> CommanuploadApi(
            @Part MultipartBody.Part profileImage
    );


    /**
     * All eight values are passed through as given; null arguments are left out of the form, so an
     * optional one such as address_id can be null rather than sent empty.
     */
    @FormUrlEncoded
    @POST("consumer/favourite-place")
    Observable<Response<FacrioutPlaceApiResponse>> callFavrioutAddress(
            @Field("consumer_id") String consumer_id,
            @Field("type") String type,
            @Field("address_type") String address_type,
            @Field("address") String address,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude,
            @Field("title") String title,
            @Field("address_id") String address_id
    );


    /**
     * Nineteen positional parameters, with long runs of Strings, so a call site must match the
     * order exactly; prices, discount and both datetimes are sent as preformatted text, leaving
     * formatting to the caller.
     */
    @FormUrlEncoded
    @POST("trip/create-trip")
    Observable<Response<CreateTripApiResponse>> callCreateTripAPI(
            @Field("consumer_id") String consumer_id,
            @Field("vehicle_type_id") String vehicle_type_id,
            @Field("trip_datetime") String trip_datetime,
            @Field("schedule_datetime") String schedule_datetime,
            @Field("start_address") String start_address,
            @Field("finish_address") String finish_address,
            @Field("start_latitude") Double start_latitude,
            @Field("start_longitude") Double start_longitude,
            @Field("finish_latitude") Double finish_latitude,
            @Field("finish_longitude") Double finish_longitude,
            @Field("total_price") String total_price,
            @Field("amount_pay") String amount_pay,
            @Field("card_id") String card_id,
            @Field("book_type") String book_type,
            @Field("payment_type") String payment_type,
            @Field("note") String note,
            @Field("coupon_id") String coupon_id,
            @Field("discount") String discount,
            @Field("coupon_code") String coupon_code
    );


    /**
     * Identified by trip and language only, with no consumer id.
     */
    @FormUrlEncoded
    @POST("trip/accepted-trip-driver")
    Observable<Response<AcceptedTripResponse>> callAcceptedTripData(
            @Field("trip_id") String trip_id,
            @Field("language_id") String language_id
    );

    /**
     * Sends both consumer_id and trip_id, so the caller must hold both ids to cancel.
     */
    @FormUrlEncoded
    @POST("trip/cancel-consumer-trip")
    Observable<Response<SuccessResponse>> callCancelTrip(
            @Field("consumer_id") String consumer_id,
            @Field("trip_id") String trip_id
    );


    @FormUrlEncoded
    @POST("common/contact-us")
    Observable<Response<ContactUsApiResponse>> callContactUsAPI(
            @Field("user_id") String user_id,
            @Field("user_type") String user_type,
            @Field("question") String question
    );


    @FormUrlEncoded
    @POST("faq/get-faq-categories")
    Observable<Response<FAQApiResponse>> callFAQAPI(
            @Field("language_id") String language_id,
            @Field("role") String role
    );

    @FormUrlEncoded
    @POST("faq/get-faqs")
    Observable<Response<FAQApiResponse>> callFAQCategoryAPI(
            @Field("language_id") String language_id,
            @Field("faq_category_id") String faq_category_id
    );

    /**
     * The amount is a String, so its number format, such as "10.50", is set by the caller and sent
     * unchanged together with transaction_id.
     */
    @FormUrlEncoded
    @POST("consumer/add-wallet")
    Observable<Response<SuccessResponse>> calladdWalletAPI(
            @Field("consumer_id") String consumer_id,
            @Field("amount") String amount,
            @Field("transaction_id") String transaction_id
    );

    /**
     * Takes only consumer_id and no trip id.
     */
    @FormUrlEncoded
    @POST("trip/trip-start-or-not")
    Observable<Response<TripStartorNotResponse>> callChecktripstartornot(
            @Field("consumer_id") String consumer_id
    );



    @FormUrlEncoded
    @POST("consumer/get-wallet")
    Observable<Response<WalletBalanceApiResponse>> callgetWalletbalanceAPI(
            @Field("consumer_id") String consumer_id
    );

    /**
     * trip_id, transaction_id and status are sent as given text; no numeric conversion happens
     * here.
     */
    @FormUrlEncoded
    @POST("trip/make-payment")
    Observable<Response<SuccessResponse>> callmakepayment(
            @Field("trip_id") String trip_id,
            @Field("transaction_id") String transaction_id,
            @Field("status") String status
    );



    /**
     * One of the two GET calls; it has no parameters, so no form body or query string is built.
     */
    @GET("common/get-suggestion-amount-list")
    Observable<Response<GetSuggestionAmountResponse>> AountListAPI();



    /**
     * Returns the body directly as a Single, so an error status raises HttpException through
     * onError instead of arriving as a Response. Each argument becomes a URL-encoded query
     * parameter, a null one is omitted, and the key is supplied by the caller on every call.
     */
    @GET("maps/api/directions/json")
    Single<Result>
    getDirections(
            @Query("mode") String modetype,
            @Query("transit_routing_preference") String transitroutingpreferences,
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("key") String key
    );





    /**
     * The new time goes in the same schedule_datetime field that callCreateTripAPI sends, as
     * caller-formatted text.
     */
    @FormUrlEncoded
    @POST("trip/update-trip-time")
    Observable<Response<CommanApiResposne>> callUpdateTripTime(
            @Field("trip_id") String trip_id,
            @Field("schedule_datetime") String schedule_datetime
    );


    /**
     * Sends only language_id and decodes into the general CommanApiResposne type.
     */
    @FormUrlEncoded
    @POST("cms/get-cms-link")
    Observable<Response<CommanApiResposne>> getCms(
            @Field("language_id") String language_id
    );

    /**
     * date is passed through as text; leaving it null drops the field from the form.
     */
    @FormUrlEncoded
    @POST("trip/get-consumer-trips")
    Observable<Response<HistoryListApiResponse>> HistoryListAPI(
            @Field("consumer_id") String consumer_id,
            @Field("language_id") String language_id,
            @Field("date") String date
    );

    /**
     * Same consumer and language pair as HistoryListAPI but without the date field.
     */
    @FormUrlEncoded
    @POST("trip/get-consumer-schedule-trips")
    Observable<Response<ScheduleJobListApiResponse>> ScheduleJobListAPI(
            @Field("consumer_id") String consumer_id,
            @Field("language_id") String language_id
    );

    /**
     * Keyed by trip and language, like callAcceptedTripData, with no consumer id.
     */
    @FormUrlEncoded
    @POST("trip/get-trip-details")
    Observable<Response<TripDetailApiResponse>> TripDetailAPI(
            @Field("trip_id") String trip_id,
            @Field("language_id") String language_id
    );

    /**
     * The float rating is written with String.valueOf, so 4.5f is sent as "4.5" and 4f as "4.0".
     */
    @FormUrlEncoded
    @POST("trip/rating-trip")
    Observable<Response<CommanApiResposne>> callRatingAPI(
            @Field("trip_id") String trip_id,
            @Field("consumer2driver_rating") float rating,
            @Field("consumer2driver_feedback") String consumer2driver_feedback
            );


    /**
     * Identifies the user with user_id plus type, like the contact-us and logout calls, rather
     * than consumer_id.
     */
    @FormUrlEncoded
    @POST("common/notification")
    Observable<Response<NotificationListApiResponse>> NotificationListAPI(
            @Field("type") String type,
            @Field("user_id") String user_id
    );


    /**
     * status and type are both plain strings passed through unchanged, and the reply has its own
     * NotificationStatusAPIResponse type.
     */
    @FormUrlEncoded
    @POST("consumer/update-notification-status")
    Observable<Response<NotificationStatusAPIResponse>> NotificationStatusUpdateAPI(
            @Field("consumer_id") String consumer_id,
            @Field("status") String status,
            @Field("type") String type
    );


    /**
     * As in HistoryListAPI, date is sent as given text, and a null date is omitted from the form.
     */
    @FormUrlEncoded
    @POST("consumer/wallet-history")
    Observable<Response<WalletHistoryResponse>> getWalletHistory(
            @Field("consumer_id") String consumer_id,
            @Field("date") String date
    );


    /**
     * Sends only the code; the reply is the CoupenCodeResponse whose values a caller can then pass
     * as coupon_id, discount and coupon_code to callCreateTripAPI.
     */
    @FormUrlEncoded
    @POST("common/verify-coupon")
    Observable<Response<CoupenCodeResponse>> ApplyCopenCode(
            @Field("coupon_code") String coupon_code
    );


    /**
     * Sends device_token along with type and user_id, matching the token field the authentication
     * calls submit.
     */
    @FormUrlEncoded
    @POST("common/logout")
    Observable<Response<SuccessResponse>> logout(
            @Field("type") String type,
            @Field("user_id") String user_id,
            @Field("device_token") String device_token);



}
