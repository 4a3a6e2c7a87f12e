/*
 * Holds the string codes that screens use to look up translated text, and builds a shared
 * code-to-text map from label JSON kept in app preferences. Each constant's value, not its field
 * name, is the key looked up in that map. getLabelList reads the stored JSON through a preference
 * instance created when the class is first initialized. It returns the cached map when the
 * requested language matches the saved one and the map is filled; otherwise it parses the JSON
 * with Gson and refills the same map. Constants come in three kinds: static final, static but
 * reassignable, and instance final fields that need a Label object to read.
 */
package com.welnevan.pickupcarriders.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnevan.pickupcarriders.model.languageapiresponse.LanguageLableList;
import com.welnevan.pickupcarriders.view.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclassing BaseActivity gives this holder the appContext that the preference field reads, since
 * that name is not declared in this class itself. Label declares no lifecycle methods, and its
 * only behavior is the static getLabelList. Static members are used without an instance. The
 * instance final fields further down can only be read through a Label object or from code inside
 * Label or a subclass of it.
 */
public class Label extends BaseActivity {
    /**
     * Tag for the Log.e calls in getLabelList. Those calls log the whole stored JSON, the
     * requested language id and the saved language id at error level on every call, including
     * calls that return the cached map.
     */
    public static final String TAG = "Label";
    /**
     * Shared cache of code to display text. getLabelList clears and refills this same object
     * rather than replacing it, and returns it directly. Any caller that kept the returned map
     * therefore sees its contents change after a rebuild. A size of zero forces a rebuild even
     * when the language id matches, so the first call after startup always parses. Keys are
     * compared exactly by HashMap: LBL_HISTORY and LBL_History are separate entries, even though
     * language ids are compared ignoring case.
     */
    public static Map<String, String> lngList = new HashMap<>();
    /**
     * Built once, during class initialization, from whatever appContext holds at that moment.
     * Every later getLabelList call reuses this one instance, both for the LABEL_LIST string and
     * for the saved language id. The field is static and has package access, so other code in this
     * package shares the same reference.
     */
    static AppPrefrence appPrefrence = AppPrefrence.getInstance(Label.appContext);
    /**
     * Each constant's string value is its lookup code: a caller passes the value as the key into
     * the map returned by getLabelList. Renaming a field therefore does not affect lookups, but
     * changing its string breaks the match with the stored label list. For most fields in this
     * class the value repeats the field name exactly; the comments below point out where it does
     * not.
     */
    public static final String NOT_REGISTERED ="NOT_REGISTERED";
    public static final String LBL_CREATE_AN_ACCOUNT ="LBL_CREATE_AN_ACCOUNT";
    public static final String LBL_YOUR_EMAIL_ADDRESS ="LBL_YOUR_EMAIL_ADDRESS";
    public static final String LBL_FIRST_NAME ="LBL_FIRST_NAME";
    public static final String LBL_LAST_NAME ="LBL_LAST_NAME";
    public static final String LBL_YOUR_NUMBER ="LBL_YOUR_NUMBER";
    public static final String LBL_PASSWORD ="LBL_PASSWORD";
    public static final String INVITE_CODE_OPTIONAL ="INVITE_CODE_OPTIONAL";
    public static final String LBL_SIGN_UP ="LBL_SIGN_UP";
    /**
     * Here the value differs from the field name: it contains an ampersand,
     * LBL_TERMS_&_CONDITIONS, and a map lookup needs that exact text in the stored codes.
     * LBL_TERMS_AND_CONDITIONS further down is a separate key and resolves to its own stored
     * entry.
     */
    public static final String LBL_TERMS_CONDITIONS ="LBL_TERMS_&_CONDITIONS";
    /**
     * This LBL_PLEASE_ENTER_ run and the MSG_PLEASE_ENTER_ group further down are distinct codes.
     * For example, LBL_PLEASE_ENTER_FIRST_NAME and MSG_PLEASE_ENTER_FIRST_NAME each resolve only
     * if the stored list holds that exact code, so which field a screen uses decides which stored
     * text it shows.
     */
    public static final String LBL_PLEASE_ENTER_FIRST_NAME ="LBL_PLEASE_ENTER_FIRST_NAME";
    public static final String LBL_PLEASE_ENTER_LAST_NAME ="LBL_PLEASE_ENTER_LAST_NAME";
    public static final String LBL_PLEASE_ENTER_EMAIL_ID ="LBL_PLEASE_ENTER_EMAIL_ID";
    public static final String LBL_PLEASE_ENTER_VALID_EMAIL_ID ="LBL_PLEASE_ENTER_VALID_EMAIL_ID";
    public static final String LBL_PLEASE_ENTER_YOUR_NUMBER ="LBL_PLEASE_ENTER_YOUR_NUMBER";
    public static final String LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER ="LBL_PLEASE_ENTER_VALID_MOBILE_NUMBER";
    /**
     * The extra space between String and the field name in this run has no effect; these are still
     * ordinary static final String constants like the ones above.
     */
    public static final String  LBL_REQUIRED ="LBL_REQUIRED";
    public static final String  LBL_RIDE_SCHEDULED ="LBL_RIDE_SCHEDULED";
    /**
     * The field name is a shortened prefix of its value. The full code, which runs on through
     * DRIVER_DETAILS_WILL_BE_SHARED and ends in PICKUP_TIME, is what must appear in the stored
     * list for this text to resolve.
     */
    public static final String  LBL_YOUR_RIDE_HAS_BEEN_SCHEDULED_ ="LBL_YOUR_RIDE_HAS_BEEN_SCHEDULED_DRIVER_DETAILS_WILL_BE_SHARED_FEW_MIN_BEFORE_YOUR_PICKUP_TIME";
    /**
     * LBL_LOGOUT here and LBL_LOG_OUT among the instance fields are two codes. Likewise, the
     * confirmation on the next line lacks the YOU that LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT further
     * down contains. Each resolves on its own against the map, so moving a screen from one field
     * to the other changes which stored entry it displays.
     */
    public static final String  LBL_LOGOUT ="LBL_LOGOUT";
    public static final String  LBL_ARE_YOU_SURE_WANT_TO_LOGOUT="LBL_ARE_YOU_SURE_WANT_TO_LOGOUT";
    public static final String  LBL_OK ="LBL_OK";
    public static final String  LBL_YES ="LBL_YES";
    public static final String  LBL_NO ="LBL_NO";
    public static final String  LBL_PAST ="LBL_PAST";
    public static final String  LBL_UPCOMING ="LBL_UPCOMING";
    public static final String  LBL_MY_JOBS ="LBL_MY_JOBS";
    public static final String  LBL_CHOOSE_LANGUAGE ="LBL_CHOOSE_LANGUAGE";
    public static final String  LBL_NOTIFICATIONS ="LBL_NOTIFICATIONS";
    public static final String  LBL_EDIT_PROFILE ="LBL_EDIT_PROFILE";
    //Setting....
    public static final String  LBL_SETTING ="LBL_SETTING";
    /**
     * Not every code carries an LBL_ or MSG_ prefix. PROFILE_PHOTO, CALL_CONSUMER, TODAY and the
     * other unprefixed codes are looked up the same way, because the map treats codes as plain
     * strings.
     */
    public static final String  PROFILE_PHOTO ="PROFILE_PHOTO";
    public static final String  LBL_EMAIL ="LBL_EMAIL";
    public static final String  LBL_PHONE_NUMBER ="LBL_PHONE_NUMBER";
    public static final String  LBL_NEED_HELP ="LBL_NEED_HELP";
    public static final String LBL_LEGAL ="LBL_LEGAL";
    public static final String LBL_PROFILE ="LBL_PROFILE";
    public static final String LBL_GOT_IT ="LBL_GOT_IT";
    public static final String LBL_SELECT_SOURCE ="LBL_SELECT_SOURCE";
    public static final String LBL_ENTER_4_DIGIT_OTP ="LBL_ENTER_4_DIGIT_OTP";
    public static final String LBL_ENTER_OTP ="LBL_ENTER_OTP";
    public static final String LBL_OTP_HAS_BEEN_SENT_TO_YOUR ="LBL_OTP_HAS_BEEN_SENT_TO_YOUR";
    public static final String LBL_DIDNT_RECEIVE_OTP ="LBL_DIDNT_RECEIVE_OTP";
    public static final String LBL_RESEND_CODE_IN ="LBL_RESEND_CODE_IN";
    public static final String LBL_RESEND_CODE ="LBL_RESEND_CODE";
    public static final String LBL_FORGOT_PASSWORD ="LBL_FORGOT_PASSWORD";
    public static final String LBL_SIGN_IN ="LBL_SIGN_IN";
    /**
     * LBL_SIGNUP here and LBL_SIGN_UP higher up differ only by one underscore. That is enough to
     * make them different map keys, each needing its own entry in the stored list.
     */
    public static final String LBL_SIGNUP ="LBL_SIGNUP";
    public static final String LBL_EMAIL_ADDRESS ="LBL_EMAIL_ADDRESS";
    public static final String LBL_OR_CONNECT_WITH_SOCIAL ="LBL_OR_CONNECT_WITH_SOCIAL";
    public static final String LBL_LOOKING_THE_RIDER_APP ="LBL_LOOKING_THE_RIDER_APP";
    public static final String LBL_WHERE_TO ="LBL_WHERE_TO";
    public static final String LBL_LATER ="LBL_LATER";
    public static final String LBL_NOW ="LBL_NOW";
    public static final String LBL_TOTAL_FARE ="LBL_TOTAL_FARE";
    /**
     * Unlike the final fields around it, this one is static but not final, so any code can assign
     * it a different key at run time. Later lookups through the field then use the new string.
     * LBL_MIN_FARE and LBL_MINIMUM_FARE on the next line are separate keys.
     */
    public static String LBL_MIN_FARE ="LBL_MIN_FARE";
    public static String LBL_MINIMUM_FARE ="LBL_MINIMUM_FARE";
    public static final String LBL_BOOK ="LBL_BOOK";
    public static final String LBL_FREE_RIDES ="LBL_FREE_RIDES";
    public static final String LBL_SEND_YOUR_FRIENDS_FREE_RIDES ="LBL_SEND_YOUR_FRIENDS_FREE_RIDES";
    public static final String LBL_LOCATION  ="LBL_LOCATION";
    public static final String CALL_CONSUMER  ="CALL_CONSUMER";
    public static final String LBL_ARRIVED  ="LBL_ARRIVED";
    public static final String LBL_TRIP_DETAIL ="LBL_TRIP_DETAIL";
    public static final String LBL_PLEASE_ENTER_IT ="LBL_PLEASE_ENTER_IT";
    public static final String LBL_FANTASTIC_ARE_YOU_READY_TO_GET_FETCHED ="LBL_FANTASTIC_ARE_YOU_READY_TO_GET_FETCHED";
    public static final String ENTER_EMAIL  ="ENTER_EMAIL";
    public static final String ACCOUNT_NOT_ACTIVATE    ="ACCOUNT_NOT_ACTIVATE";
    public static final String LBL_NO_DATA_FOUND    ="LBL_NO_DATA_FOUND";
    public static final String LBL_CANCEL    ="LBL_CANCEL";
    public static final String LBL_DELETE    ="LBL_DELETE";
    public static final String MSG_ADDRESS_DELETED    ="MSG_ADDRESS_DELETED";
    public static final String LBL_EDIT_PICKUP    ="LBL_EDIT_PICKUP";
    /**
     * Another reassignable static. The same holds for every static String in this class that lacks
     * final, including LBL_NOTE_TO_DRIVER and LBL_WORK next to it. An assignment to one of these
     * fields is seen by all code that reads the field afterward, for as long as the class stays
     * loaded.
     */
    public static String LBL_PLEASE_ENTER_NOTE    ="LBL_PLEASE_ENTER_NOTE";
    public static String LBL_NOTE_TO_DRIVER    ="LBL_NOTE_TO_DRIVER";
    public static String LBL_WORK    ="LBL_WORK";
    public static final String LBL_SAVE    ="LBL_SAVE";
    public static final String LBL_EARNED    ="LBL_EARNED";
    public static final String LBL_COMPLETE    ="LBL_COMPLETE";
    /**
     * Final and non-final statics are interleaved in this class. The final keyword decides only
     * whether a field can be reassigned; it does not change how the value is used as a map key.
     */
    public static String LBL_WAITING_FOR_DRIVER    ="LBL_WAITING_FOR_DRIVER";
    public static final String LBL_CALL    ="LBL_CALL";
    public static String LBL_SEARCH    ="LBL_SEARCH";
    public static String LBL_OPTION    ="LBL_OPTION";
    public static final String LBL_CALL_DRIVER    ="LBL_CALL_DRIVER";
    public static final String LBL_CANCELLED    ="LBL_CANCELLED";
    public static final String LBL_SCHEDULED    ="LBL_SCHEDULED";
    public static final String  LBL_ARRIVE ="LBL_ARRIVE";
    public static final String  LBL_CASH ="LBL_CASH";
    public static final String  LBL_FARE ="LBL_FARE";
    public static final String  LBL_DRIVER ="LBL_DRIVER";
    public static final String  LBL_CONFIRM_YOUR_DRIVER ="LBL_CONFIRM_YOUR_DRIVER";
    public static final String  LBL_CONFIRM_YOUR_DRIVER_DESC ="LBL_CONFIRM_YOUR_DRIVER_DESC";
    public static final String  LBL_ARRIVING_NOW ="LBL_ARRIVING_NOW";
    public static final String  LBL_START_TRIP ="LBL_START_TRIP";
    public static String  LBL_CANCEL_RIDE ="LBL_CANCEL_RIDE";
    public static final String  LBL_SKIP ="LBL_SKIP";
    public static final String  LBL_TAKE_PHOTO ="LBL_TAKE_PHOTO";
    public static final String  LBL_YOUR_TRIPS ="LBL_YOUR_TRIPS";
    public static final String  LBL_EN_ROUTE ="LBL_EN_ROUTE";
    public static final String  LBL_NEW ="LBL_NEW";
    public static final String  LBL_CHOOSE_VEHICLE ="LBL_CHOOSE_VEHICLE";
    public static String  LBL_SELECT_LANGUAGE ="LBL_SELECT_LANGUAGE";
    public static final String  LBL_TERMS_1 ="LBL_TERMS_1";
    public static final String  LBL_TERMS_2 ="LBL_TERMS_2";
    public static final String  LBL_TERMS_3 ="LBL_TERMS_3";
    public static final String  LBL_TERMS_4 ="LBL_TERMS_4";
    public static final String  LBL_RECEIPT ="LBL_RECEIPT";
    public static final String  LBL_GIVE_YOUR_RATE ="LBL_GIVE_YOUR_RATE";
    public static final String  LBL_SUBMIT ="LBL_SUBMIT";
    public static final String  LBL_PAYMENT_DONE ="LBL_PAYMENT_DONE";
    public static final String  LBL_TOTAL_COST ="LBL_TOTAL_COST";
    public static final String  LBL_CONFIRM_PAYMENT ="LBL_CONFIRM_PAYMENT";
    public static final String  LBL_YOUR_PAYMENT_HAS_BEEN_SUCCESSFULLY_DONE ="LBL_YOUR_PAYMENT_HAS_BEEN_SUCCESSFULLY_DONE";
    public static final String  LBL_RATING_UPDATED ="LBL_RATING_UPDATED";
    public static final String  LBL_YOUR_CREDIT ="LBL_YOUR_CREDIT";
    public static final String  LBL_YOUR_CREDIT_BALANCE ="LBL_YOUR_CREDIT_BALANCE";
    public static String  LBL_ADD_NEW ="LBL_ADD_NEW";
    public static String LBL_ADDHOME     ="LBL_ADDHOME";
    public static String LBL_ADDWORK     ="LBL_ADDWORK";
    public static final String LBL_SAVE_AND_CONTINUE     ="LBL_SAVE_AND_CONTINUE";
    public static final String LBL_TAP_TO_SELECT_FROM_THE_MAP     ="LBL_TAP_TO_SELECT_FROM_THE_MAP";
    public static String LBL_ADD     ="LBL_ADD";
    public static final String UPDATING_CURRENT_LOCATION     ="UPDATING_CURRENT_LOCATION";
    public static final String EMPTY_ADDRESS     ="EMPTY_ADDRESS";
    /**
     * The value keeps a lowercase s, LBL_FAQs. Map keys compare exactly, so the stored code must
     * use that same letter case.
     */
    public static final String LBL_FAQs     ="LBL_FAQs";
    public static final String LBL_GET_STARTED     ="LBL_GET_STARTED";
    public static final String LBL_DRIVERS_LICENSE     ="LBL_DRIVERS_LICENSE";
    public static final String LBL_ACCEPT_RIDE     ="LBL_ACCEPT_RIDE";
    public static final String LBL_REGISTER     ="LBL_REGISTER";
    public static final String GO_ONLINE_ACCEPT_JOB     ="GO_ONLINE_ACCEPT_JOB";
    public static final String LBL_CHE     ="LBL_CHE";
    public static final String LBL_COPYRIGHT     ="LBL_COPYRIGHT";
    public static final String LBL_ACCEPT     ="LBL_ACCEPT";
    public static final String LBL_YOUR_PICKUP_LOCATION     ="LBL_YOUR_PICKUP_LOCATION";
    public static final String LBL_YOUR_DROP_OFF_LOCATION    ="LBL_YOUR_DROP_OFF_LOCATION";
    /**
     * The value ends in three dots after ARRIVAL, which the field name does not show, and the next
     * constant's value ends in a single dot. These characters are part of the keys and must appear
     * in the stored codes.
     */
    public static final String MSG_CALCULATING_ARRIVAL    ="MSG_CALCULATING_ARRIVAL...";
    public static final String MSG_CONNECTING_YOU_TO_NEAR_BY_DRIVER    ="MSG_CONNECTING_YOU_TO_NEAR_BY_DRIVER.";
    public static final String  MSG_OTP_SEND_SUCCESSFULLY ="MSG_OTP_SEND_SUCCESSFULLY";
    public static final String  MSG_OTP_DOESN_T_MATCH ="MSG_OTP_DOESN_T_MATCH";
    public static final String  NO_LANGUAGE_SELECTED ="NO_LANGUAGE_SELECTED";
    public static final String  TODAY ="TODAY";
    public static final String  YOU_ARE_OFFLINE ="YOU_ARE_OFFLINE";
    public static final String  SELECT_RIDE_INFO ="SELECT_RIDE_INFO";
    public static final String  SELECT_VEHICLE_INFO ="SELECT_VEHICLE_INFO";
    public static final String  PHOTO_REQUIREMENT ="PHOTO_REQUIREMENT";
    public static final String  SHOW_YOUR_WHOLE_FACE_AND_TOP ="SHOW_YOUR_WHOLE_FACE_AND_TOP";
    public static final String  CUSTOMER_WILL_USE_PHOTO_TO_IDENTIFY_YOU ="CUSTOMER_WILL_USE_PHOTO_TO_IDENTIFY_YOU";
    public static final String  PASSWORD_SHOULD_BE_ALPHA_NUMERIC ="PASSWORD_SHOULD_BE_ALPHA_NUMERIC";
    public static final String  TAKE_YOUR_PHOTO_IN_A_WLL_PLACE ="TAKE_YOUR_PHOTO_IN_A_WLL_PLACE";
    public static final String  RETAKE_PHOTO ="RETAKE_PHOTO";
    public static String LBL_SAVED_PLACES ="LBL_SAVED_PLACES";
    public static String LBL_MY_WALLET ="LBL_MY_WALLET";
    public static String LBL_WALLET_BALANCE ="LBL_WALLET_BALANCE";
    public static String LBL_ADD_BALANCE ="LBL_ADD_BALANCE";
    public static String LBL_ENTER_PROMO_CODE ="LBL_ENTER_PROMO_CODE";
    public static String LBL_ENTER_AMOUNT ="LBL_ENTER_AMOUNT";
    public static String LBL_SELECT ="LBL_SELECT";
    public static String LBL_ADD_AMOUNT ="LBL_ADD_AMOUNT";
    public static String LBL_TERMS_AND_CONDITIONS ="LBL_TERMS_AND_CONDITIONS";
    public static String LBL_TRIP_INVOICE ="LBL_TRIP_INVOICE";
    public static String LBL_BASE_FARE ="LBL_BASE_FARE";
    public static String LBL_DISTANCE ="LBL_DISTANCE";
    public static String LBL_KM ="LBL_KM";
    public static String LBL_ESTIMATED_SURCHARGES ="LBL_ESTIMATED_SURCHARGES";
    public static String LBL_NOTE_TRIP_INVOICE ="LBL_NOTE_TRIP_INVOICE";
    public static final String LBL_FAVORITE_PLACES ="LBL_FAVORITE_PLACES";
    public static final String LBL_RECENTLY_VISITED_PLACES="LBL_RECENTLY_VISITED_PLACES" ;
    public static String LBL_CREDIT_CARD="LBL_CREDIT_CARD" ;
    public static String LBL_SAVE_CARD="LBL_SAVE_CARD" ;
    public static String LBL_SELECTED="LBL_SELECTED" ;
    public static String LBL_ADD_NEW_CARD="LBL_ADD_NEW_CARD" ;
    public static String LBL_YOU_PAYMENT_INFO_IS_STORED_SECURELY="LBL_YOU_PAYMENT_INFO_IS_STORED_SECURELY" ;
    /**
     * LBL_CANCEL_TRIP, CANCEL_RIDE, LBL_CANCEL_RIDE and LBL_CANCEL_TRIP_BTN further down are four
     * separate codes. They do not fall back on one another when one of them is missing from the
     * map.
     */
    public static String LBL_CANCEL_TRIP ="LBL_CANCEL_TRIP";
    public static String LBL_REALLY_YOU_WANT_CANCEL_TRIP ="LBL_REALLY_YOU_WANT_CANCEL_TRIP";
    public static String NO_ANY_SCHEDULED_TRIPS_YET ="NO_ANY_SCHEDULED_TRIPS_YET";
    public static final String LBL_AT ="LBL_AT";
    public static final String LBL_UPDATE ="LBL_UPDATE";
    public static String LBL_TRIP_DETAILS ="LBL_TRIP_DETAILS";
    public static final String LBL_SHARE_FRIENDS_FREE_RIDES ="LBL_SHARE_FRIENDS_FREE_RIDES";
    public static String LBL_INVITE_FRIENDS ="LBL_INVITE_FRIENDS";
    public static final String LBL_SHARE_YOUR_INVITE_CODE ="LBL_SHARE_YOUR_INVITE_CODE";
    public static String LBL_YES_CANCEL ="LBL_YES_CANCEL";
    public static final String LBL_ONLINE ="LBL_ONLINE";
    public static final String LBL_VERIFIED ="LBL_VERIFIED";
    public static final String LBL_VERIFICATION ="LBL_VERIFICATION";
    public static String LBL_MM_YY ="LBL_MM_YY";
    public static String LBL_PAYMENT_OPTIONS ="LBL_PAYMENT_OPTIONS";
    public static String LBL_MOLPAY ="LBL_MOLPAY";
    public static final String PAID_AMOUNT ="PAID_AMOUNT";
    public static String LBL_PLEASE_SELECT_ADDRESS_PROPERLY ="LBL_PLEASE_SELECT_ADDRESS_PROPERLY";
    public static String LBL_DUPLICATE_USER_IN_DATABASE ="LBL_DUPLICATE_USER_IN_DATABASE";
    public static final String LBL_INVALID_OTP ="LBL_INVALID_OTP";
    public static String LBL_UNAUTHORIZED_ACCESS_TO_RESOURCE ="LBL_UNAUTHORIZED_ACCESS_TO_RESOURCE";
    public static final String LBL_BACK_TO_SIGN_IN ="LBL_BACK_TO_SIGN_IN";
    public static final String LBL_APPLY ="LBL_APPLY";
    public static final String LBL_PROMO ="LBL_PROMO";
    public static String MSG_PLEASE_ENTER_COUPON_CODE ="MSG_PLEASE_ENTER_COUPON_CODE";
    public static final String LBL_DONE ="LBL_DONE";
    public static String LBL_HOME="LBL_HOME";
    public static final String LBL_PICK_UP_TIME="LBL_PICK_UP_TIME";
    public static String LBL_ADD_MONEY="LBL_ADD_MONEY";
    public static String LBL_MIN="LBL_MIN";
    public static final String ACCOUNT_SETTING ="ACCOUNT_SETTING";
    public static final String ADDED_BY_COMPANY ="ADDED_BY_COMPANY";
    public static final String ADDED_BY_REFERRAL_CODE ="ADDED_BY_REFERRAL_CODE";
    public static final String ADDED_BY_YOU ="ADDED_BY_YOU";
    public static final String ADDRESS_ADDED_SUCCESSFULLY ="ADDRESS_ADDED_SUCCESSFULLY";
    public static final String AGREE_TERMS_INFO_DRIVER ="AGREE_TERMS_INFO_DRIVER";
    public static final String AGREE_TERM_ALSO_INFO_DRIVER ="AGREE_TERM_ALSO_INFO_DRIVER";
    /**
     * The BTN_ prefix marks just another plain code; BTN_NO and BTN_YES sit alongside LBL_NO and
     * LBL_YES as independent keys.
     */
    public static String BTN_NO ="BTN_NO";
    public static String BTN_YES ="BTN_YES";
    public static final String CANCEL_RIDE ="CANCEL_RIDE";
    public static final String CANT_GET_DISTANCE ="CANT_GET_DISTANCE";
    public static final String CANT_GET_LOCATION ="CANT_GET_LOCATION";
    public static final String CONSUMER_INFO ="CONSUMER_INFO";
    public static final String CREDIT_BALANCE ="CREDIT_BALANCE";
    public static final String DEDUCT_BY_COMPANY ="DEDUCT_BY_COMPANY";
    public static final String DEDUCT_FOR_TRIP_BOOKING ="DEDUCT_FOR_TRIP_BOOKING";
    public static final String DRIVER_ACCEPTED_NOTIFICATION ="DRIVER_ACCEPTED_NOTIFICATION";
    public static final String DRIVER_ARRIVED_NOTIFICATION ="DRIVER_ARRIVED_NOTIFICATION";
    public static final String DRIVER_FINISH_TRIP_NOTIFICATION ="DRIVER_FINISH_TRIP_NOTIFICATION";
    public static final String DRIVER_START_TRIP_NOTIFICATION ="DRIVER_START_TRIP_NOTIFICATION";
    public static final String HELP_TO_SERVER_BETTER ="HELP_TO_SERVER_BETTER";
    public static final String HOW_WAS_EXPERIENCE ="HOW_WAS_EXPERIENCE";
    /**
     * This code uses a LABEL_ prefix rather than LBL_. LBL_IN_PROGRESS among the instance fields
     * is a separate key.
     */
    public static final String LABEL_INPROGRESS ="LABEL_INPROGRESS";
    public static final String LBL_ACCOUNT_AND_TRIPS ="LBL_ACCOUNT_AND_TRIPS";
    public static final String LBL_ACCOUNT_BANNED_MESSAGE ="LBL_ACCOUNT_BANNED_MESSAGE";
    public static final String LBL_ACCOUNT_INACTIVE_MESSAGE ="LBL_ACCOUNT_INACTIVE_MESSAGE";
    public static String LBL_ADDITIONAL_CHARGES ="LBL_ADDITIONAL_CHARGES";
    public static String LBL_ADDITIONAL_TOLL_CHARGES_NOTE ="LBL_ADDITIONAL_TOLL_CHARGES_NOTE";
    public static String LBL_ADDRESS ="LBL_ADDRESS";
    public static String LBL_ADD_ADDRESS ="LBL_ADD_ADDRESS";
    public static final String LBL_ADD_HOME ="LBL_ADD_HOME";
    public static String LBL_ADD_PROMO_CODE ="LBL_ADD_PROMO_CODE";
    public static final String LBL_ADD_WORK ="LBL_ADD_WORK";
    public static final String LBL_ALMOST_THERE ="LBL_ALMOST_THERE";
    public static final String LBL_ARE_YOU_SURE_DELETE_ADDRESS ="LBL_ARE_YOU_SURE_DELETE_ADDRESS";
    public static String LBL_ARE_YOU_SURE_YOU_WANT_TO_DELETE ="LBL_ARE_YOU_SURE_YOU_WANT_TO_DELETE";
    public static String LBL_BOOKING_FEE ="LBL_BOOKING_FEE";
    public static String LBL_BOOKING_ID ="LBL_BOOKING_ID";
    public static final String LBL_BROWSE_HELP_TOPICS ="LBL_BROWSE_HELP_TOPICS";
    public static String LBL_CARD_NUMBER ="LBL_CARD_NUMBER";
    public static final String LBL_CAR_NUMBER ="LBL_CAR_NUMBER";
    public static final String LBL_CITY ="LBL_CITY";
    public static final String LBL_CONFIRM ="LBL_CONFIRM";
    public static final String LBL_CONSUMER_NOT_EXISTS ="LBL_CONSUMER_NOT_EXISTS";
    public static final String LBL_CONTACT ="LBL_CONTACT";
    public static final String LBL_CONTACT_US ="LBL_CONTACT_US";
    public static final String LBL_CONTINUE ="LBL_CONTINUE";
    public static final String LBL_CONTROL_WHAT_MESSAGE_YOU_RECEIVE_FROM_CHE ="LBL_CONTROL_WHAT_MESSAGE_YOU_RECEIVE_FROM_CHE";
    public static final String LBL_COPYRIGHT_FETCH ="LBL_COPYRIGHT_FETCH";
    /**
     * The three coupon codes here share the spelling COUPNE in both name and value, and lookups
     * need exactly that spelling in the stored list.
     */
    public static String LBL_COUPNE_EXPIRED ="LBL_COUPNE_EXPIRED";
    public static String LBL_COUPNE_NOT_ACTIVE ="LBL_COUPNE_NOT_ACTIVE";
    public static String LBL_COUPNE_NOT_EXISTS ="LBL_COUPNE_NOT_EXISTS";
    public static final String LBL_DELETE_YOUR_ACCOUNT ="LBL_DELETE_YOUR_ACCOUNT";
    public static final String LBL_DISCOUNT ="LBL_DISCOUNT";
    public static final String LBL_DISCOUNT_AND_NEWS ="LBL_DISCOUNT_AND_NEWS";
    public static final String LBL_DRIVERS_LICENSE_BACKSIDE ="LBL_DRIVERS_LICENSE_BACKSIDE";
    public static final String LBL_DRIVER_CONTACT_NOT_FOUND ="LBL_DRIVER_CONTACT_NOT_FOUND";
    public static String LBL_DRIVER_NOT_AVAILABLE_FOR_THIS_VEHICLE ="LBL_DRIVER_NOT_AVAILABLE_FOR_THIS_VEHICLE";
    public static final String LBL_DROP_ADDRESS ="LBL_DROP_ADDRESS";
    public static String LBL_DURATION ="LBL_DURATION";
    public static final String LBL_ENTER_FULL_NAME ="LBL_ENTER_FULL_NAME";
    public static final String LBL_ENTER_REFERRAL_CODE ="LBL_ENTER_REFERRAL_CODE";
    public static final String LBL_ENTER_THE_FOUR_DIGIT_CODE_SENT_TO_YOU_AT ="LBL_ENTER_THE_FOUR_DIGIT_CODE_SENT_TO_YOU_AT";
    public static String LBL_FAVOURITES ="LBL_FAVOURITES";
    public static final String LBL_FROM_ADDRESS ="LBL_FROM_ADDRESS";
    public static final String LBL_FROM_CAMERA ="LBL_FROM_CAMERA";
    public static final String LBL_FROM_GALLERY ="LBL_FROM_GALLERY";
    public static String LBL_FULL_NAME_AS_APPEARS_ON_THE_CARD ="LBL_FULL_NAME_AS_APPEARS_ON_THE_CARD";
    public static final String LBL_HELP ="LBL_HELP";
    public static final String LBL_HELP_CENTER ="LBL_HELP_CENTER";
    /**
     * LBL_HISTORY here and LBL_History among the instance fields differ only in letter case.
     * HashMap keys are case-sensitive, so they are two entries.
     */
    public static final String LBL_HISTORY ="LBL_HISTORY";
    public static final String LBL_HOW_INVITES_WORK ="LBL_HOW_INVITES_WORK";
    public static String LBL_INVITE ="LBL_INVITE";
    public static String LBL_INVITE_FRIENDS_NOTE_1 ="LBL_INVITE_FRIENDS_NOTE_1";
    public static String LBL_INVITE_FRIENDS_NOTE_2 ="LBL_INVITE_FRIENDS_NOTE_2";
    public static final String LBL_ITS_EXCELLENT ="LBL_ITS_EXCELLENT";
    public static final String LBL_I_HAVE_REFERRAL_CODE_OPTIONAL ="LBL_I_HAVE_REFERRAL_CODE_OPTIONAL";
    public static String LBL_LANGUAGE ="LBL_LANGUAGE";
    public static final String LBL_LOCATION_USES ="LBL_LOCATION_USES";
    public static String LBL_MINS ="LBL_MINS";
    public static String LBL_MIN_KM ="LBL_MIN_KM";
    public static String LBL_MORE_PLACE ="LBL_MORE_PLACE";
    public static final String LBL_MORE_SAVED_PLACES ="LBL_MORE_SAVED_PLACES";
    public static final String LBL_NEXT ="LBL_NEXT";
    public static final String LBL_NOTIFICATION ="LBL_NOTIFICATION";
    public static String LBL_NO_ANY_TRIPS_YET ="LBL_NO_ANY_TRIPS_YET";
    public static String LBL_NO_HISTORY_AVAILABLE_YET ="LBL_NO_HISTORY_AVAILABLE_YET";
    public static String LBL_NO_NOTIFICATION_YET ="LBL_NO_NOTIFICATION_YET";
    public static final String LBL_NRIC_IMAGE ="LBL_NRIC_IMAGE";
    public static final String LBL_NRIC_MALAYSIAN_ONLY ="LBL_NRIC_MALAYSIAN_ONLY";
    public static final String LBL_OTP_VERIFICATION ="LBL_OTP_VERIFICATION";
    public static final String LBL_OTP_VERIFIED_SUCCESSFULLY ="LBL_OTP_VERIFIED_SUCCESSFULLY";
    public static final String LBL_OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH_WITH_YOU_WITHIN_THE_NEXT_12_HOURS ="LBL_OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH_WITH_YOU_WITHIN_THE_NEXT_12_HOURS";
    public static String LBL_PARKING_CHARGES ="LBL_PARKING_CHARGES";
    public static final String LBL_PASSPORT_IMAGE ="LBL_PASSPORT_IMAGE";
    public static final String LBL_PASSPORT_NO_FOR_NON_MALAYSIAN_ONLY ="LBL_PASSPORT_NO_FOR_NON_MALAYSIAN_ONLY";
    public static String LBL_PAY ="LBL_PAY";
    public static String LBL_PAYBLE_AMOUNT ="LBL_PAYBLE_AMOUNT";
    public static final String LBL_PAYMENT ="LBL_PAYMENT";
    public static String LBL_PAYMENT_TYPE ="LBL_PAYMENT_TYPE";
    public static final String LBL_PAY_BY_CASH ="LBL_PAY_BY_CASH";
    public static String LBL_PER_KM ="LBL_PER_KM";
    public static String LBL_PER_KM_FARE ="LBL_PER_KM_FARE";
    public static String LBL_PER_MIN ="LBL_PER_MIN";
    public static String LBL_PER_MINIMUM_KM ="LBL_PER_MINIMUM_KM";
    public static final String LBL_PHONE ="LBL_PHONE";
    public static final String LBL_PICKUP_ADDRESS ="LBL_PICKUP_ADDRESS";
    public static final String LBL_PICKUP_AND_DROPOFF_LOCATIONS_ARE_NOT_SAME ="LBL_PICKUP_AND_DROPOFF_LOCATIONS_ARE_NOT_SAME";
    public static String LBL_PLEASE_ENTER_ADDRESS ="LBL_PLEASE_ENTER_ADDRESS";
    public static final String LBL_PLEASE_ENTER_MESSAGE ="LBL_PLEASE_ENTER_MESSAGE";
    public static final String LBL_PLEASE_ENTER_MOBILE_NUMBER ="LBL_PLEASE_ENTER_MOBILE_NUMBER";
    public static final String LBL_PLEASE_ENTER_NRIC_NUMBER ="LBL_PLEASE_ENTER_NRIC_NUMBER";
    public static final String LBL_PLEASE_ENTER_PASSPORT_NUMBER ="LBL_PLEASE_ENTER_PASSPORT_NUMBER";
    public static String LBL_PLEASE_SELECT_AMOUNT ="LBL_PLEASE_SELECT_AMOUNT";
    public static String LBL_PLEASE_SELECT_ANY_LANGUAGE ="LBL_PLEASE_SELECT_ANY_LANGUAGE";
    public static final String LBL_PLEASE_SELECT_PICKUP_AND_DROPOFF_LOCATION ="LBL_PLEASE_SELECT_PICKUP_AND_DROPOFF_LOCATION";
    public static final String LBL_PLEASE_UPLOAD_NRIC_PHOTO ="LBL_PLEASE_UPLOAD_NRIC_PHOTO";
    public static final String LBL_PLEASE_UPLOAD_PASSPORT_PHOTO ="LBL_PLEASE_UPLOAD_PASSPORT_PHOTO";
    public static final String LBL_PRESS_CLICK_BACK_AGAIN_TO_EXIT ="LBL_PRESS_CLICK_BACK_AGAIN_TO_EXIT";
    public static String LBL_PRICE ="LBL_PRICE";
    public static final String LBL_PRIVACY_POLICY ="LBL_PRIVACY_POLICY";
    public static final String LBL_PRIVACY_SETTINGS ="LBL_PRIVACY_SETTINGS";
    public static String LBL_PROFILE_PHOTO_UPDATED_SUCCESSFULLY ="LBL_PROFILE_PHOTO_UPDATED_SUCCESSFULLY";
    public static String LBL_PROMO_CODE ="LBL_PROMO_CODE";
    public static final String LBL_PUSH_NOTIFICATIONS ="LBL_PUSH_NOTIFICATIONS";
    public static final String LBL_RATE_TO_DRIVER ="LBL_RATE_TO_DRIVER";
    public static final String LBL_RATE_US ="LBL_RATE_US";
    public static String LBL_RECENTS ="LBL_RECENTS";
    public static final String LBL_REFER_A_FRIEND ="LBL_REFER_A_FRIEND";
    public static final String LBL_REQUEST_RIDE ="LBL_REQUEST_RIDE";
    public static final String LBL_REQUEST_RIDE_DESC ="LBL_REQUEST_RIDE_DESC";
    public static String LBL_RM ="LBL_RM";
    public static final String LBL_SCHEDULE ="LBL_SCHEDULE";
    public static String LBL_SCHEDULE_A_RIDE ="LBL_SCHEDULE_A_RIDE";
    public static String LBL_SEATER ="LBL_SEATER";
    public static final String LBL_SEND ="LBL_SEND";
    public static final String LBL_SENT_TO ="LBL_SENT_TO";
    public static final String LBL_SETTINGS ="LBL_SETTINGS";
    public static final String LBL_SET_LOCATION_ON_MAP ="LBL_SET_LOCATION_ON_MAP";
    public static final String LBL_SMS ="LBL_SMS";
    public static final String LBL_SOS ="LBL_SOS";
    public static String LBL_SUCCESSFULLY_GIVEN_RATING ="LBL_SUCCESSFULLY_GIVEN_RATING";
    public static String LBL_TALL_TAX_CHARGES ="LBL_TALL_TAX_CHARGES";
    public static final String LBL_TEXT_MESSAGE ="LBL_TEXT_MESSAGE";
    public static final String LBL_THANK_YOU_FOR_YOUR_INTEREST ="LBL_THANK_YOU_FOR_YOUR_INTEREST";
    public static String LBL_THERE_ARE_NOT_ANY_TRIP_AVAILABLE ="LBL_THERE_ARE_NOT_ANY_TRIP_AVAILABLE";
    public static String LBL_TIME ="LBL_TIME";
    public static String LBL_TITLE ="LBL_TITLE";
    public static String LBL_TOTAL_DISTANCE ="LBL_TOTAL_DISTANCE";
    public static final String LBL_TO_ADDRESS ="LBL_TO_ADDRESS";
    public static final String LBL_TRACK_YOUR_RIDE ="LBL_TRACK_YOUR_RIDE";
    public static final String LBL_TRACK_YOUR_RIDE_DESC ="LBL_TRACK_YOUR_RIDE_DESC";
    public static final String LBL_TYPE_YOUR_MESSAGE_HERE ="LBL_TYPE_YOUR_MESSAGE_HERE";
    public static String LBL_UPDATE_PROFILE_SUCCESSFULLY ="LBL_UPDATE_PROFILE_SUCCESSFULLY";
    public static String LBL_VEHICAL_CATEGORY ="LBL_VEHICAL_CATEGORY";
    public static final String LBL_VEHICLE ="LBL_VEHICLE";
    public static String LBL_VEHICLE_NUMBER ="LBL_VEHICLE_NUMBER";
    public static final String LBL_VEHICLE_REGISTRATION ="LBL_VEHICLE_REGISTRATION";
    public static final String LBL_VEHICLE_REGISTRATION_BACKSIDE ="LBL_VEHICLE_REGISTRATION_BACKSIDE";
    public static final String LBL_VERIFY_MOBILE_NUMBER ="LBL_VERIFY_MOBILE_NUMBER";
    /**
     * LBL_WALLET, LBL_MY_WALLET and LBL_WALLET_BALANCE are three codes. Text for one of them is
     * not reused for the others.
     */
    public static final String LBL_WALLET ="LBL_WALLET";
    public static String LBL_YOUR_BALANCE ="LBL_YOUR_BALANCE";
    public static String LBL_YOUR_FEEDBACK ="LBL_YOUR_FEEDBACK";
    public static final String LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY ="LBL_YOUR_MESSAGE_SUBMITTED_SUCCESSFULLY";
    public static final String LBL_YOU_DONT_HAVE_AN_ACCOUNT ="LBL_YOU_DONT_HAVE_AN_ACCOUNT";
    public static String MSG_ADDRESS_ALREADY_EXIST_IN_RECORD ="MSG_ADDRESS_ALREADY_EXIST_IN_RECORD";
    public static String MSG_ADDRESS_CAN_NOT_BE_EMPTY ="MSG_ADDRESS_CAN_NOT_BE_EMPTY";
    public static String MSG_ADDRESS_TITLE_CAN_NOT_BE_EMPTY ="MSG_ADDRESS_TITLE_CAN_NOT_BE_EMPTY";
    public static final String MSG_EMAIL_ALREADY_EXISTS ="MSG_EMAIL_ALREADY_EXISTS";
    public static final String MSG_EMAIL_DOES_NOT_EXISTS ="MSG_EMAIL_DOES_NOT_EXISTS";
    public static String MSG_ENTER_VALID_ADDRESS ="MSG_ENTER_VALID_ADDRESS";
    public static String MSG_INTERNAL_SERVER_ERROR ="MSG_INTERNAL_SERVER_ERROR";
    public static final String MSG_NO_ANY_UPCOMING_TRIP_AVAILABLE ="MSG_NO_ANY_UPCOMING_TRIP_AVAILABLE";
    public static final String MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION ="MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION";
    public static final String MSG_PLEASE_ENTER_EMAIL_ADDRESS ="MSG_PLEASE_ENTER_EMAIL_ADDRESS";
    public static final String MSG_PLEASE_ENTER_FIRST_NAME ="MSG_PLEASE_ENTER_FIRST_NAME";
    public static final String MSG_PLEASE_ENTER_LAST_NAME ="MSG_PLEASE_ENTER_LAST_NAME";
    public static final String MSG_PLEASE_ENTER_MOBILE_NUMBER ="MSG_PLEASE_ENTER_MOBILE_NUMBER";
    public static final String MSG_PLEASE_ENTER_PASSWORD ="MSG_PLEASE_ENTER_PASSWORD";
    public static final String MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS ="MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS";
    public static final String MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER ="MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER";
    public static final String MSG_PLEASE_ENTER_VALID_PASSWORD ="MSG_PLEASE_ENTER_VALID_PASSWORD";
    public static final String MSG_PLEASE_ENTER_VEHICLE_NUMBER ="MSG_PLEASE_ENTER_VEHICLE_NUMBER";
    public static final String MSG_PLEASE_SELECT_VEHICLE ="MSG_PLEASE_SELECT_VEHICLE";
    public static final String MSG_PROFILE_UPDATED_SUCCESSFULLY ="MSG_PROFILE_UPDATED_SUCCESSFULLY";
    /**
     * The value mixes letter case, MSG_Passwords_do_not_match, and only a stored code with
     * identical case matches it.
     */
    public static final String MSG_Passwords_do_not_match ="MSG_Passwords_do_not_match";
    public static String MSG_SAVED_SUCCESSFULLY ="MSG_SAVED_SUCCESSFULLY";
    public static final String MSG_THERE_ARE_NOT_ANY_JOB_WITH_THIS_TRIP ="MSG_THERE_ARE_NOT_ANY_JOB_WITH_THIS_TRIP";
    public static final String MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER ="MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER";
    public static String MSG_TRIP_CANCELLED_SUCCESSFULLY ="MSG_TRIP_CANCELLED_SUCCESSFULLY";
    public static final String MSG_TRIP_IS_ALREADY_CANCELLED ="MSG_TRIP_IS_ALREADY_CANCELLED";
    public static final String MSG_TRIP_NOT_EXISTS ="MSG_TRIP_NOT_EXISTS";
    public static final String MSG_TRIP_SUCCESSFULLY_CANCELLED ="MSG_TRIP_SUCCESSFULLY_CANCELLED";
    public static final String MSG_UPDATE_SUCESSFULLY ="MSG_UPDATE_SUCESSFULLY";
    public static final String MSG_WE_HAVE_SENT_YOU_LINK_TO_YOUR_EMAIL_ADDRESS ="MSG_WE_HAVE_SENT_YOU_LINK_TO_YOUR_EMAIL_ADDRESS";
    public static final String MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE ="MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE";
    public static final String MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE ="MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE";
    /**
     * The NO_ codes in this run have no LBL_ or MSG_ prefix. They are distinct from similar
     * prefixed codes such as MSG_NO_ANY_UPCOMING_TRIP_AVAILABLE above.
     */
    public static final String NO_DRIVER_FOR_TRIP ="NO_DRIVER_FOR_TRIP";
    public static final String NO_JOB_AVAILABLE_FOR_YOU ="NO_JOB_AVAILABLE_FOR_YOU";
    public static final String NO_NEARBY_JOB_AVAILABLE ="NO_NEARBY_JOB_AVAILABLE";
    public static final String NO_TRIP_AVAILABLE ="NO_TRIP_AVAILABLE";
    public static final String PASSWORD_INFO ="PASSWORD_INFO";
    public static final String PICK_UP ="PICK_UP";
    public static final String PICK_UP_TIME ="PICK_UP_TIME";
    public static final String PLEASE_ADD ="PLEASE_ADD";
    public static final String PLEASE_UPLOAD_DOCUMENT_BY_TAKING_PICTURE ="PLEASE_UPLOAD_DOCUMENT_BY_TAKING_PICTURE";
    public static final String PLEASE_UPLOAD_VEHICLE_DOCUMNET ="PLEASE_UPLOAD_VEHICLE_DOCUMNET";
    public static final String PLEASE_UPLOAD_YOUR_PERSONAL_DOCUMENT ="PLEASE_UPLOAD_YOUR_PERSONAL_DOCUMENT";
    public static final String SAME_ADDRESS ="SAME_ADDRESS";
    public static final String SERVER_ERROR ="SERVER_ERROR";
    public static final String SOMETHING_WENT_WRONG ="SOMETHING_WENT_WRONG";
    public static final String SPECIFY_IN_DETAIL ="SPECIFY_IN_DETAIL";
    public static final String TAKE_A_PHOTO_OF_YOUR_PROFILE ="TAKE_A_PHOTO_OF_YOUR_PROFILE";
    public static final String TAKE_PHOTO_OF_YOUR_DOCUMENT ="TAKE_PHOTO_OF_YOUR_DOCUMENT";
    public static final String TAKE_YOUR_SUNGLASS_HAT_OFF ="TAKE_YOUR_SUNGLASS_HAT_OFF";
    public static final String TOTAL_EARN ="TOTAL_EARN";
    public static final String TRIP_FARE ="TRIP_FARE";
    public static final String UNDEFINED_DISTANCE ="UNDEFINED_DISTANCE";
    public static final String VEHICLE_COLOR ="VEHICLE_COLOR";
    public static final String VEHICLE_MODEL ="VEHICLE_MODEL";
    public static final String YOUR_MSG_OPTIONAL ="YOUR_MSG_OPTIONAL";
    public static final String YOUR_TRIP_CANCELLED_BY_YOU ="YOUR_TRIP_CANCELLED_BY_YOU";
    public static final String YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY ="YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY";
    public static final String YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT ="YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT";

    /**
     * From here on the codes are instance final fields rather than static ones. Each Label object
     * carries its own copy, so they are read as a member of an instance, or unqualified inside
     * Label and its subclasses. A static method such as getLabelList cannot refer to them
     * directly.
     */
    public final String  MSG_PLEASE_SELECT_LANGUAGE="MSG_PLEASE_SELECT_LANGUAGE";
    public final String  MSG_PLEASE_ENTER_10_DIGITS_VALID_MOBILE_NUMBER ="MSG_PLEASE_ENTER_10_DIGITS_VALID_MOBILE_NUMBER";
    public final String  MSG_CHOOSE_ACCOUNT_FOR_XLCABV1_CONSUMER ="MSG_CHOOSE_ACCOUNT_FOR_XLCABV1_CONSUMER";
    public final String  MSG_GET_OTP_SUCCESFULLY ="MSG_GET_OTP_SUCCESFULLY";
    public final String  MSG_EMAIL_ALREADY_EXIST ="MSG_EMAIL_ALREADY_EXIST";
    public final String  MSG_PLEASE_ENTER_OTP ="MSG_PLEASE_ENTER_OTP";
    public final String  MSG_PLEASE_ENTER_DROP_OFF_ADDRESS ="MSG_PLEASE_ENTER_DROP_OFF_ADDRESS";
    public final String  MSG_PLEASE_ENTER_PICKUP_ADDRESS ="MSG_PLEASE_ENTER_PICKUP_ADDRESS";
    public final String  MSG_PICKUP_ADDRESS_AND_DROP_OFF_ADDRESS_ARE_NOT_BE_SAME ="MSG_PICKUP_ADDRESS_AND_DROP_OFF_ADDRESS_ARE_NOT_BE_SAME";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_RIDE ="MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_RIDE";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_RIDE ="MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_RIDE";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_RIDE    ="MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_RIDE";
    /**
     * This confirmation code includes YOU, unlike LBL_ARE_YOU_SURE_WANT_TO_LOGOUT among the
     * statics. The two are separate map keys.
     */
    public final String  LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT ="LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT";
    public final String  MSG_PASSWORD_MUST_BE_6_CHERACTER_LONG ="MSG_PASSWORD_MUST_BE_6_CHERACTER_LONG";
    public final String  MSG_PLEASE_SELECT_CITY ="MSG_PLEASE_SELECT_CITY";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT ="MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT";
    public final String  MSG_YOUR_PROFILE_UPDATED_SUCCESSFULLY ="MSG_YOUR_PROFILE_UPDATED_SUCCESSFULLY";
    public final String MSG_THANK_YOU_FOR_YOUR_FEEDBACK    ="MSG_THANK_YOU_FOR_YOUR_FEEDBACK";
    public final String  MSG_UPDATE_SUCCESSFULLY ="MSG_UPDATE_SUCCESSFULLY";
    public final String  MSG_THANK_YOU_FOR_ACCEPTING_TRIP ="MSG_THANK_YOU_FOR_ACCEPTING_TRIP";
    public final String  MSG_TRIP_START_SUCCESSFULLY ="MSG_TRIP_START_SUCCESSFULLY";
    public final String  MSG_TRIP_FINISHED_SUCCESSFULLY ="MSG_TRIP_FINISHED_SUCCESSFULLY";
    public final String  LBL_REGISTERED_SUCCESSFULLY ="LBL_REGISTERED_SUCCESSFULLY";
    public final String  MSG_LOGOUT_SUCCESSFULLY ="MSG_LOGOUT_SUCCESSFULLY";
    public final String  MSG_MAIL_SENT_TO_YOUR_EMAIL_ID_CHECK_YOUR_EMAIL ="MSG_MAIL_SENT_TO_YOUR_EMAIL_ID_CHECK_YOUR_EMAIL";
    public final String  LBL_CONSUMER_SIDE ="LBL_CONSUMER_SIDE";
    public final String  MSG_THANKS_FOR_BOOKING_TRIP_AT_PICKCAB ="MSG_THANKS_FOR_BOOKING_TRIP_AT_PICKCAB";
    public final String  MSG_HAVE_ACCEPTED_TRIP ="MSG_HAVE_ACCEPTED_TRIP";
    public final String MSG_HAS_FINISHED_YOUR_TRIP_SUCCESSFULLY    ="MSG_HAS_FINISHED_YOUR_TRIP_SUCCESSFULLY";
    public final String  LBL_DRIVER_SIDE ="LBL_DRIVER_SIDE";
    public final String  LBL_PICKUP_NEW_TRIP ="LBL_PICKUP_NEW_TRIP";
    public final String  MSG_YOUR_TRIP_FINISH_SUCCESSFULLY ="MSG_YOUR_TRIP_FINISH_SUCCESSFULLY";
    public final String  MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_TRIP ="MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_TRIP";
    public final String  LBL_TIMEOUT_3_MINUT_OVER ="LBL_TIMEOUT_3_MINUT_OVER";
    public final String MSG_TRIP_NOT_EXIST    ="MSG_TRIP_NOT_EXIST";
    public final String  LBL_OTHER_PAGE ="LBL_OTHER_PAGE";
    public final String  LBL_DRIVER_APPLICATION_CONSUMER_APPLICATION ="LBL_DRIVER_APPLICATION_CONSUMER_APPLICATION";
    public final String  LBL_RIDE_PASSES ="LBL_RIDE_PASSES";
    public final String  MSG_HOW_CAN_I_CANCEL_MY_SHARE_PASS ="MSG_HOW_CAN_I_CANCEL_MY_SHARE_PASS";
    public final String  MSG_HOW_CAN_I_APPLY_MY_SHARE_PASS ="MSG_HOW_CAN_I_APPLY_MY_SHARE_PASS";
    public final String  LBL_CAB_OPTIONS ="LBL_CAB_OPTIONS";
    public final String  MSG_WHAT_IS_PRIME_PLAY ="MSG_WHAT_IS_PRIME_PLAY";
    public final String  MSG_WHAT_ARE_THE_CARS_AVAILABLE_IN_MICRO_AND_MINI ="MSG_WHAT_ARE_THE_CARS_AVAILABLE_IN_MICRO_AND_MINI";
    public final String MSG_FREQUENTLY_ASKED_QUESTIONS    ="MSG_FREQUENTLY_ASKED_QUESTIONS";
    public final String  MSG_SORRY_DUE_TO_SOME_TECHNICAL_ERROR_WE_CAN_NOT_SEND_MAIL ="MSG_SORRY_DUE_TO_SOME_TECHNICAL_ERROR_WE_CAN_NOT_SEND_MAIL";
    public final String  MSG_HOW_CAN_I_CHECK_THE_TOTAL_FARE_FOR_MY_RIDE ="MSG_HOW_CAN_I_CHECK_THE_TOTAL_FARE_FOR_MY_RIDE";
    public final String  MSG_HOW_CAN_I_REQUEST_A_CANCELLATION_FEE_WAIVER ="MSG_HOW_CAN_I_REQUEST_A_CANCELLATION_FEE_WAIVER";
    public final String LBL_CHOOSE_AN_ACCOUNT    ="LBL_CHOOSE_AN_ACCOUNT";
    /**
     * MSG_OLD_PASSWORD_DOES_NOT_MATCH and MSG_OLD_PWD_NOT_MATCH further down are different codes
     * for related messages. Each resolves only against its own stored entry.
     */
    public final String  MSG_OLD_PASSWORD_DOES_NOT_MATCH ="MSG_OLD_PASSWORD_DOES_NOT_MATCH";
    public final String  LBL_VERSION ="LBL_VERSION";
    public final String  MSG_PASSWORD_CHANGED_SUCCESSFULLY ="MSG_PASSWORD_CHANGED_SUCCESSFULLY";
    public final String  MSG_USER_NOT_EXISTS ="MSG_USER_NOT_EXISTS";
    public final String  LBL_CAPACITY ="LBL_CAPACITY";
    public final String MSG_PLEASE_ENTER_CONFIRM_PASSWORD    ="MSG_PLEASE_ENTER_CONFIRM_PASSWORD";
    public final String  LBL_SUCCESS ="LBL_SUCCESS";
    public final String  MSG_NOTE_THIS_IS_AN_APPROXIMATE_ESTIMATE_ACTUAL_FARES_MAY_VARY_SLIGHTY_BASED_ON_TRAFFIC ="MSG_NOTE_THIS_IS_AN_APPROXIMATE_ESTIMATE_ACTUAL_FARES_MAY_VARY_SLIGHTY_BASED_ON_TRAFFIC";
    public final String  MSG_LOGIN_SUCCESSFULLY ="MSG_LOGIN_SUCCESSFULLY";
    public final String  MSG_YOUR_PASSWORD_IS_NOT_VALID ="MSG_YOUR_PASSWORD_IS_NOT_VALID";
    public final String  MSG_READ_PHONE_STATE_PERMISSION_IS_NECESSARY ="MSG_READ_PHONE_STATE_PERMISSION_IS_NECESSARY";
    public final String  MSG_YOUR_ACCOUNT_IS_INACTIVE_CONTACT_TO_SUPPORT_TEAM ="MSG_YOUR_ACCOUNT_IS_INACTIVE_CONTACT_TO_SUPPORT_TEAM";
    public final String  MSG_TRIP_UPDATED_SUCCESSFULLY ="MSG_TRIP_UPDATED_SUCCESSFULLY";
    public final String  LBL_FOR_AUTOMATIC_VARIFICATION ="LBL_FOR_AUTOMATIC_VARIFICATION";
    public final String  MSG_A_TEXT_MESSAGE_WITH_YOUR_CONFIRMATION_CODE_HAS_BEEN_SENT_TO ="MSG_A_TEXT_MESSAGE_WITH_YOUR_CONFIRMATION_CODE_HAS_BEEN_SENT_TO";
    public final String  LBL_COMFIRMATION_CODE ="LBL_COMFIRMATION_CODE";
    public final String  LBL_ADD_OR_CHANGE ="LBL_ADD_OR_CHANGE";
    public final String  LBL_E_G_JOHN_S_HOME ="LBL_E_G_JOHN_S_HOME";
    public final String  MSG_YOU_MAY_BE_PARTIALLY_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS ="MSG_YOU_MAY_BE_PARTIALLY_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS";
    public final String  LBL_WRONG_PICKUP_LOCATION ="LBL_WRONG_PICKUP_LOCATION";
    public final String  LBL_HERT_STREET ="LBL_HERT_STREET";
    public final String  LBL_MY_LOCATION ="LBL_MY_LOCATION";
    public final String  LBL_CANCELLING_YOUR_SCHEDULED_RIDE_WILL_REMOVE_IT_FROM_YOUR_UPCOMING_TRIP ="LBL_CANCELLING_YOUR_SCHEDULED_RIDE_WILL_REMOVE_IT_FROM_YOUR_UPCOMING_TRIP";
    public final String  LBL_CANCEL_SCHEDULED_RIDE ="LBL_CANCEL_SCHEDULED_RIDE";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_CANCEL_THIS_RIDE ="MSG_ARE_YOU_SURE_YOU_WANT_TO_CANCEL_THIS_RIDE";
    public final String  LBL_DRIVER_NAME ="LBL_DRIVER_NAME";
    public final String MSG_HAS_FINISHED_YOUR_TRIP    ="MSG_HAS_FINISHED_YOUR_TRIP";
    public final String  LBL_CONTACT_NUMBER ="LBL_CONTACT_NUMBER";
    public final String  MSG_NO_INTERNET_CONNECTION ="MSG_NO_INTERNET_CONNECTION";
    /**
     * MSG_OTP_DOSE_NOT_MATCH here and MSG_OTP_DOESN_T_MATCH among the statics differ in spelling,
     * so they are separate keys.
     */
    public final String  MSG_OTP_DOSE_NOT_MATCH ="MSG_OTP_DOSE_NOT_MATCH";
    public final String MSG_HAS_STARTED_YOUR_TRIP    ="MSG_HAS_STARTED_YOUR_TRIP";
    public final String  MSG_PLEASE_ENTER_TITLE ="MSG_PLEASE_ENTER_TITLE";
    public final String  MSG_PLEASE_ENTER_ADDRESS ="MSG_PLEASE_ENTER_ADDRESS";
    public final String  MSG_DEVICE_NOT_SUPPORT_CAMERA ="MSG_DEVICE_NOT_SUPPORT_CAMERA";
    public final String  MSG_UPDATING ="MSG_UPDATING";
    public final String  LBL_START_LOCATION ="LBL_START_LOCATION";
    public final String  LBL_ALERT ="LBL_ALERT";
    public final String  MSG_SIGN_OUT_SUCESSFULLY ="MSG_SIGN_OUT_SUCESSFULLY";
    public final String  MSG_YOU_MAY_BE_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS ="MSG_YOU_MAY_BE_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS";
    public final String  MSG_SHARE_THE_XLCabV1_LOVE_AND_GIVE_FRIENDS_FREE_RIDES_TO_TRY_XLCabV1_WORTH_UP_TO_25_EACH ="MSG_SHARE_THE_XLCabV1_LOVE_AND_GIVE_FRIENDS_FREE_RIDES_TO_TRY_XLCabV1_WORTH_UP_TO_25_EACH";
    public final String  MSG_YOUR_CURRENT_TRIPS ="MSG_YOUR_CURRENT_TRIPS";
    public final String  MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_XLCabV1 ="MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_XLCabV1";
    public final String  LBL_CHANGE ="LBL_CHANGE";
    public final String  MSG_PLEASE_ENTER_XLCABV1_ADDRESS ="MSG_PLEASE_ENTER_XLCABV1_ADDRESS";
    public final String  LBL_SET_PICKUP_WINDOW ="LBL_SET_PICKUP_WINDOW";
    public final String  MSG_EXIT_PICKUP_TIME ="MSG_EXIT_PICKUP_TIME";
    public final String  MSG_SOMETING_WENT_WRONG_PLEASE_TRY_AGAIN ="MSG_SOMETING_WENT_WRONG_PLEASE_TRY_AGAIN";
    public final String  LBL_EDIT_PICKUP_TIME ="LBL_EDIT_PICKUP_TIME";
    public final String  LBL_YOU_ARE_HERE ="LBL_YOU_ARE_HERE";
    public final String  LBL_GPS_IS_SETTINGS ="LBL_GPS_IS_SETTINGS";
    public final String  MSG_GPS_IS_NOT_ENABLED_DO_YOU_WANT_TO_GO_TO_SETTINGS_MENU ="MSG_GPS_IS_NOT_ENABLED_DO_YOU_WANT_TO_GO_TO_SETTINGS_MENU";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_EXIT    ="MSG_ARE_YOU_SURE_YOU_WANT_TO_EXIT";
    public final String  LBL_5_3_2018 ="LBL_5_3_2018";
    public final String  LBL_CAMBODIAN ="LBL_CAMBODIAN";
    public final String  LBL_ENGLISH ="LBL_ENGLISH";
    public final String  MSG_THIS_TRIP_ALREADY_ACCEPTED_BY_DRIVER ="MSG_THIS_TRIP_ALREADY_ACCEPTED_BY_DRIVER";
    public final String  MSG_DRIVER_DOESNOT_HAVE_THIS_TYPE_TRIP ="MSG_DRIVER_DOESNOT_HAVE_THIS_TYPE_TRIP";
    public final String  MSG_SORRY_DUE_TO_TECHNICAL_ERROR_WE_CANNOT_ACCEPT ="MSG_SORRY_DUE_TO_TECHNICAL_ERROR_WE_CANNOT_ACCEPT";
    public final String  MSG_FARES_MAY_VERY_DUE_TO_TRAFFIC ="MSG_FARES_MAY_VERY_DUE_TO_TRAFFIC";
    public final String  MSG_SUCCESSFULLY_DONE ="MSG_SUCCESSFULLY_DONE";
    public final String  MSG_TRIP_REJECTED ="MSG_TRIP_REJECTED";
    public final String  MSG_ACCOUNT_DELETED_SUCCESSFULLY ="MSG_ACCOUNT_DELETED_SUCCESSFULLY";
    public final String  MSG_THIS_TRIP_IS_ALREADY_REJECTED_BY_DRIVER ="MSG_THIS_TRIP_IS_ALREADY_REJECTED_BY_DRIVER";
    public final String  MSG_NO_SERVICE_AVAILABLE_AT_THIS_TIME_PLEASE_TRY_AGAIN_LATER ="MSG_NO_SERVICE_AVAILABLE_AT_THIS_TIME_PLEASE_TRY_AGAIN_LATER";
    public final String  MSG_SORRY_TRIP_IS_COMPLETED ="MSG_SORRY_TRIP_IS_COMPLETED";
    public final String  MSG_HAS_CANCELLED_TRIP ="MSG_HAS_CANCELLED_TRIP";
    public final String  MSG_DRIVER_IS_COMING_IN ="MSG_DRIVER_IS_COMING_IN";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_ACCOUNT    ="MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_ACCOUNT";
    public final String  MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_PICKUP ="MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_PICKUP";
    public final String  MSG_DO_NOT_HAVE_AN_ACCOUNT_SIGN_UP ="MSG_DO_NOT_HAVE_AN_ACCOUNT_SIGN_UP";
    public final String  MSG_MAKE_AS_MUCH_AS_YOU_WANT ="MSG_MAKE_AS_MUCH_AS_YOU_WANT";
    public final String  MSG_YOU_DECIDE_HOW_MANY_HOURS_YOU_WANT_TO_WORK ="MSG_YOU_DECIDE_HOW_MANY_HOURS_YOU_WANT_TO_WORK";
    public final String  MSG_DRIVER_IS_REACHED_YOUR_LOCATION ="MSG_DRIVER_IS_REACHED_YOUR_LOCATION";
    public final String  MSG_ENTER_MOBILE_NUMBER ="MSG_ENTER_MOBILE_NUMBER";
    public final String  MSG_ENTER_LOCATION_LATER ="MSG_ENTER_LOCATION_LATER";
    public final String  MSG_ENTER_YOUR_MOBILE_NUMBER ="MSG_ENTER_YOUR_MOBILE_NUMBER";
    public final String  MSG_ENTER_YOUR_EMAIL ="MSG_ENTER_YOUR_EMAIL";
    public final String  LBL_SURE ="LBL_SURE";
    public final String  MSG_SET_YOUR_OWN_SCHEDULE ="MSG_SET_YOUR_OWN_SCHEDULE";
    public final String  LBL_PICK_UP_LOCATION ="LBL_PICK_UP_LOCATION";
    public final String  LBL_TEXI ="LBL_TEXI";
    public final String  LBL_SEVEN_SEAT ="LBL_SEVEN_SEAT";
    public final String  LBL_TUK_TUK ="LBL_TUK_TUK";
    public final String  MSG_TAKE_A_PHOTO_YOUR_VEHICLE_REGISTRATION ="MSG_TAKE_A_PHOTO_YOUR_VEHICLE_REGISTRATION";
    public final String  LBL_DETAIL ="LBL_DETAIL";
    public final String  MSG_MAKE_SURE_YOU_VEHICLE_REGISTRATION_PHOTO ="MSG_MAKE_SURE_YOU_VEHICLE_REGISTRATION_PHOTO";
    public final String  MSG_VAMD_STATE_INSPECTION_CERTIFICATE ="MSG_VAMD_STATE_INSPECTION_CERTIFICATE";
    public final String MSG_TAKE_A_PHOTO_OF_YOUR_VAMD_STATE_INSPECTION_CERTIFICATE = "MSG_TAKE_A_PHOTO_OF_YOUR_VAMD_STATE_INSPECTION_CERTIFICATE";
    public final String MSG_TO_DRIVER_IN_YOUR_AREA_ALL_xlcabv1_PARTNERS_ARE_REQUIRED_TO_COMPLETE_A_VEHICLE = "MSG_TO_DRIVER_IN_YOUR_AREA_ALL_xlcabv1_PARTNERS_ARE_REQUIRED_TO_COMPLETE_A_VEHICLE";
    public final String MSG_TAKE_A_PHOTO_OF_YOUR_INSURANCE_ID_CARD = "MSG_TAKE_A_PHOTO_OF_YOUR_INSURANCE_ID_CARD";
    public final String  LBL_SHARE_STATUS ="LBL_SHARE_STATUS";
    public final String MSG_MAKE_SURE_YOUR_NAME_VIN_INSURANCE_COMPANY_AND_EXPIRATION_DATE_ARE_CLEAR_AND_VISIBLE    ="MSG_MAKE_SURE_YOUR_NAME_VIN_INSURANCE_COMPANY_AND_EXPIRATION_DATE_ARE_CLEAR_AND_VISIBLE";
    public final String  MSG_ADD_A_BANK_ACCOUNT_TO_DIRECTLY_YOUR_EARNING_INTO ="MSG_ADD_A_BANK_ACCOUNT_TO_DIRECTLY_YOUR_EARNING_INTO";
    public final String  MSG_RE_ENTER_ACCOUNT_NUMBER ="MSG_RE_ENTER_ACCOUNT_NUMBER";
    public final String  MSG_CASH_COMPLETED ="MSG_CASH_COMPLETED";
    public final String  MSG_REVIEW_DISCLOSURE_AND_AUTHORIZATION ="MSG_REVIEW_DISCLOSURE_AND_AUTHORIZATION";
    public final String  MSG_VDMD_STATE_INSPECTION_CERTIFICATION ="MSG_VDMD_STATE_INSPECTION_CERTIFICATION";
    public final String  MSG_PLEASE_WAIT ="MSG_PLEASE_WAIT";
    public final String  LBL_PRIVACY ="LBL_PRIVACY";
    public final String  LBL_TERMS ="LBL_TERMS";
    public final String  MSG_PERMISSION_NECESSARY ="MSG_PERMISSION_NECESSARY";
    public final String  LBL_CREATE_PASSWORD ="LBL_CREATE_PASSWORD";
    public final String  LBL_INVITE_CODE ="LBL_INVITE_CODE";
    public final String  LBL_WELCOME ="LBL_WELCOME";
    public final String  LBL_DISCLOSURE ="LBL_DISCLOSURE";
    public final String  LBL_RETAKE ="LBL_RETAKE";
    public final String  LBL_BANKING_INFO ="LBL_BANKING_INFO";
    public final String  LBL_BANK_NAME ="LBL_BANK_NAME";
    public final String  LBL_BANK_ACCOUNT_NUMBER ="LBL_BANK_ACCOUNT_NUMBER";
    public final String LBL_RIDES    ="LBL_RIDES";
    public final String  LBL_SOON ="LBL_SOON";
    public final String LBL_RIDE_DETAIL    ="LBL_RIDE_DETAIL";
    public final String  LBL_CUSTOMER_NAME ="LBL_CUSTOMER_NAME";
    public final String  LBL_CONTACT_NO ="LBL_CONTACT_NO";
    public final String MSG_SIGN_OUT_SUCCESSFULLY    ="MSG_SIGN_OUT_SUCCESSFULLY";
    public final String MSG_YOU_MAY_BE_CHANGED_FOR_THIS_RIDE_SINCE    ="MSG_YOU_MAY_BE_CHANGED_FOR_THIS_RIDE_SINCE";
    public final String  LBL_EDIT_ACCOUNT ="LBL_EDIT_ACCOUNT";
    public final String  MSG_SHARE_FRIEND_FREE_RIDES_XLCABV1 ="MSG_SHARE_FRIEND_FREE_RIDES_XLCABV1";
    public final String  MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PORIR_TO_PICKUP_FARES ="MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PORIR_TO_PICKUP_FARES";
    public final String  LBL_REMAINING_WORD ="LBL_REMAINING_WORD";
    public final String MSG_NO_ANY_RECORD_FOUND = "MSG_NO_ANY_RECORD_FOUND";
    public final String  LBL_USE_THIS_CODE ="LBL_USE_THIS_CODE";
    /**
     * The value mixes letter case, MSG_Closing_Application, and must be matched with the same case
     * in the stored codes.
     */
    public final String  MSG_Closing_Application ="MSG_Closing_Application";
    public final String  LBL_FREE_RIDES_SMS ="LBL_FREE_RIDES_SMS";
    public final String  MSG_NO_ANY_SERVICE_AVAILABLE ="MSG_NO_ANY_SERVICE_AVAILABLE";
    public final String  LBL_WHERE_FROM ="LBL_WHERE_FROM";
    public final String  LBL_MOBILE_NUMBER ="LBL_MOBILE_NUMBER";
    public final String  MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER ="MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER";
    public final String  MSG_DRIVER_DONOT_HAVE_THIS_TYPE_TRIP ="MSG_DRIVER_DONOT_HAVE_THIS_TYPE_TRIP";
    public final String  MSG_ESTIMATE_DOSE_NOT_INCLUDE_DISCOUNTS ="MSG_ESTIMATE_DOSE_NOT_INCLUDE_DISCOUNTS";
    public final String  MSG_ACC_DELETED ="MSG_ACC_DELETED";
    public final String  MSG_THIS_TRIP_ALREADY_REJECTED_BY_DRIVER ="MSG_THIS_TRIP_ALREADY_REJECTED_BY_DRIVER";
    public final String  MSG_NO_SERVICE_AVAILABLE_PLEASE_TRY_AGAIN_LATER ="MSG_NO_SERVICE_AVAILABLE_PLEASE_TRY_AGAIN_LATER";
    public final String  MSG_PLEASE_ENTER_PHONE_NUMBER ="MSG_PLEASE_ENTER_PHONE_NUMBER";
    public final String  MSG_PLEASE_ENTER_SIX_DIGITS_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET ="MSG_PLEASE_ENTER_SIX_DIGITS_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String  MSG_PLEASE_ENTER_TEN_DIGIT_PHONE_NUMBER ="MSG_PLEASE_ENTER_TEN_DIGIT_PHONE_NUMBER";
    public final String  MSG_PLEASE_SELECT_DISCLOSURE ="MSG_PLEASE_SELECT_DISCLOSURE";
    public final String  LBL_CHINESE ="LBL_CHINESE";
    public final String  MSG_PARTIALLY_CHARGED_RIDE_ALREADY_IN_PROCESS ="MSG_PARTIALLY_CHARGED_RIDE_ALREADY_IN_PROCESS";
    public final String  MSG_CONFIRMATION_CODE_SENT ="MSG_CONFIRMATION_CODE_SENT";
    public final String  LBL_GET_HELP ="LBL_GET_HELP";
    public final String  MSG_PROFILE_UPDATED ="MSG_PROFILE_UPDATED";
    public final String  LBL_HAVING_TROUBLE ="LBL_HAVING_TROUBLE";
    public final String  MSG_PLEASE_CHECK_PICKUP_OR_DROPOFF_ADDRESS ="MSG_PLEASE_CHECK_PICKUP_OR_DROPOFF_ADDRESS";
    public final String  LBL_DONT_HAVE_AN_ACCOUNT ="LBL_DONT_HAVE_AN_ACCOUNT";
    public final String  MSG_NO_SERVICE_AVAILABLE ="MSG_NO_SERVICE_AVAILABLE";
    public final String  MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_RIDE ="MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_RIDE";
    public final String  MSG_YOU_HAVE_NO_UPCOMING_RIDE ="MSG_YOU_HAVE_NO_UPCOMING_RIDE";
    public final String  LBL_START_RIDE ="LBL_START_RIDE";
    /**
     * LBL_FINSIH_RIDE here and LBL_FINISH_RIDE further down differ in the order of two letters.
     * They are separate keys, so which field a screen uses decides which stored text appears.
     */
    public final String  LBL_FINSIH_RIDE ="LBL_FINSIH_RIDE";
    public final String  MSG_YOU_HAVE_NO_PAST_RIDES ="MSG_YOU_HAVE_NO_PAST_RIDES";
    public final String  MSG_YOUR_ACCOUNT_IS_INACTIVE ="MSG_YOUR_ACCOUNT_IS_INACTIVE";
    public final String  MSG_EMAIL_VERIFIED_SUCCESSFULLY ="MSG_EMAIL_VERIFIED_SUCCESSFULLY";
    public final String  MSG_TRIP_ALREADY_CANCELLED ="MSG_TRIP_ALREADY_CANCELLED";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_JOB ="MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_JOB";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_REJECT_THIS_JOB ="MSG_ARE_YOU_SURE_YOU_WANT_TO_REJECT_THIS_JOB";
    public final String  LBL_FINISH_RIDE ="LBL_FINISH_RIDE";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_JOB ="MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_JOB";
    public final String  MSG_PLEASE_ENTER_OLD_PASSWORD ="MSG_PLEASE_ENTER_OLD_PASSWORD";
    public final String  MSG_PLEASE_ENTER_NEW_PASSWORD ="MSG_PLEASE_ENTER_NEW_PASSWORD";
    public final String  LBL_CANCEL_SCHEDULED_RIDE_NOTE ="LBL_CANCEL_SCHEDULED_RIDE_NOTE";
    public final String  LBL_REQUESTING ="LBL_REQUESTING";
    public final String  LBL_CANCEL_TRIP_BTN ="LBL_CANCEL_TRIP_BTN";
    public final String  MSG_PLEASE_ENTER_SIX_DIGITS_NEW_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET ="MSG_PLEASE_ENTER_SIX_DIGITS_NEW_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String  LBL_ON_TRIP ="LBL_ON_TRIP";
    public final String  MSG_PLEASE_ENTER_SIX_DIGITS_OLD_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET ="MSG_PLEASE_ENTER_SIX_DIGITS_OLD_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String  LBL_HAVE_AN_ACCOUNT ="LBL_HAVE_AN_ACCOUNT";
    public final String  MSG_PLEASE_ENTER_SIX_DIGITS_CONFIRM_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET ="MSG_PLEASE_ENTER_SIX_DIGITS_CONFIRM_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String  LBL_I_AGREE_ACKNOWLEDGE ="LBL_I_AGREE_ACKNOWLEDGE";
    public final String  MSG_NEW_PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCHED ="MSG_NEW_PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCHED";
    public final String  LBL_OLD_PASSWORD ="LBL_OLD_PASSWORD";
    public final String  LBL_AUTOMATIC_VERIFICATION ="LBL_AUTOMATIC_VERIFICATION";
    public final String  MSG_HAS_STARTED_TRIP ="MSG_HAS_STARTED_TRIP";
    public final String  LBL_CHANGE_PASSWORD ="LBL_CHANGE_PASSWORD";
    public final String  MSG_HAS_FINISH_TRIP ="MSG_HAS_FINISH_TRIP";
    public final String  LBL_NEW_PASSWORD ="LBL_NEW_PASSWORD";
    public final String  LBL_CONFIRM_PASSWORD ="LBL_CONFIRM_PASSWORD";
    public final String  MSG_SURE_CANCEL_RIDE ="MSG_SURE_CANCEL_RIDE";
    public final String  MSG_REMOVE_UPCOMING_TRIPS ="MSG_REMOVE_UPCOMING_TRIPS";
    public final String  LBL_ENTER_CODE ="LBL_ENTER_CODE";
    public final String  MSG_ACCOUNT_INACTIVE ="MSG_ACCOUNT_INACTIVE";
    public final String  MSG_PASSWORD_INVALID ="MSG_PASSWORD_INVALID";
    public final String  MSG_EMAIL_NOT_EXISTS ="MSG_EMAIL_NOT_EXISTS";
    public final String  LBL_UPCOMING_RIDE_SET ="LBL_UPCOMING_RIDE_SET";
    public final String  MSG_PASSWORD_CHANGED ="MSG_PASSWORD_CHANGED";
    public final String  LBL_ADD_OR_CHARGE ="LBL_ADD_OR_CHARGE";
    public final String  MSG_MAIL_NOT_SENT ="MSG_MAIL_NOT_SENT";
    public final String  MSG_MAIL_SENT ="MSG_MAIL_SENT";
    public final String  LBL_DRIVE_WITH_XLCABV1 ="LBL_DRIVE_WITH_XLCABV1";
    public final String  LBL_BANK_ACCOUNT_INFORMATION ="LBL_BANK_ACCOUNT_INFORMATION";
    public final String  MSG_HAVING_TROUBLE_GET_HELP ="MSG_HAVING_TROUBLE_GET_HELP";
    public final String  LBL_INSURANCE_ID_CARD ="LBL_INSURANCE_ID_CARD";
    public final String  MSG_NO_OFFICE_NO_BOSS_DRIVE_AT_TIMES_THAT_WORK_FOR_YOU ="MSG_NO_OFFICE_NO_BOSS_DRIVE_AT_TIMES_THAT_WORK_FOR_YOU";
    public final String  LBL_NOTE_APPROXIMATE_ASTIMATE ="LBL_NOTE_APPROXIMATE_ASTIMATE";
    public final String  MSG_HAVE_AN_ACCOUNT_LOG_IN ="MSG_HAVE_AN_ACCOUNT_LOG_IN";
    public final String  MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCABV1 ="MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCABV1";
    public final String  MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_JUSTGO ="MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_JUSTGO";
    public final String  MSG_TAKE_A_PHOTO_OF_YOUR_DRIVERS_LICENSE ="MSG_TAKE_A_PHOTO_OF_YOUR_DRIVERS_LICENSE";
    public final String  MSG_MAKE_SURE_YOUR_DRIVERS_LICENSE_IS_READABLE ="MSG_MAKE_SURE_YOUR_DRIVERS_LICENSE_IS_READABLE";
    public final String  LBL_TECHNICAL_ERROR ="LBL_TECHNICAL_ERROR";
    public final String  LBL_SELECT_IMAGE ="LBL_SELECT_IMAGE";
    public final String  LBL_IN_PROGRESS ="LBL_IN_PROGRESS";
    public final String  LBL_SET_DESTINATION_LOCATION ="LBL_SET_DESTINATION_LOCATION";
    public final String  LBL_CHOOSE_ACCOUNT ="LBL_CHOOSE_ACCOUNT";
    public final String  LBL_CONFIRMATION_CODE ="LBL_CONFIRMATION_CODE";
    /**
     * LBL_LOG_OUT here and LBL_LOGOUT among the statics are two codes, as are LBL_LOG_IN and the
     * LBL_SIGN_IN static.
     */
    public final String  LBL_LOG_OUT ="LBL_LOG_OUT";
    public final String  MSG_TRIP_FINISH_SUCCESSFULLY ="MSG_TRIP_FINISH_SUCCESSFULLY";
    public final String  MSG_OLD_PWD_NOT_MATCH ="MSG_OLD_PWD_NOT_MATCH";
    public final String  LBL_VEHICLE_TYPE ="LBL_VEHICLE_TYPE";
    public final String  LBL_ROUTING_NUMBER ="LBL_ROUTING_NUMBER";
    public final String  LBL_NEW_RIDE ="LBL_NEW_RIDE";
    public final String  LBL_ENTER_LOCATION ="LBL_ENTER_LOCATION";
    public final String  LBL_PER_KILOMITER_WAIT_TIME ="LBL_PER_KILOMITER_WAIT_TIME";
    public final String  LBL_BASE_AMOUNT ="LBL_BASE_AMOUNT";
    public final String  LBL_FAVOURITE ="LBL_FAVOURITE";
    public final String  LBL_UPDATE_TIME ="LBL_UPDATE_TIME";
    public final String  LBL_RIDE_DETAILS ="LBL_RIDE_DETAILS";
    public final String  LBL_LOG_IN ="LBL_LOG_IN";
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_JOB ="MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_JOB";
    public final String  MSG_NO_ANY_NEW_TRIP_AVAILABLE ="MSG_NO_ANY_NEW_TRIP_AVAILABLE";
    public final String  MSG_NO_ANY_PAST_TRIP_AVAILABLE ="MSG_NO_ANY_PAST_TRIP_AVAILABLE";
    public final String  MSG_NO_ANY_INPROGRESS_TRIP_AVAILABLE ="MSG_NO_ANY_INPROGRESS_TRIP_AVAILABLE";
    public final String  MSG_OOPS_YOU_JUST_DENIED_THE_PERMISSION ="MSG_OOPS_YOU_JUST_DENIED_THE_PERMISSION";
    /**
     * The value ends in an exclamation mark that the field name cannot contain. The next value has
     * exclamation marks inside it, and the stored code must include them exactly.
     */
    public final String  MSG_PLEASE_CHECK_STORAGE ="MSG_PLEASE_CHECK_STORAGE!";
    public final String  MSG_PLEASE_CHECK_STORAGE_IMAGE_SHOT_IS_IMPOSSIBLE ="MSG_PLEASE_CHECK_STORAGE!_IMAGE_SHOT_IS_IMPOSSIBLE!";
    public final String  MSG_FAILED_TO_LOAD ="MSG_FAILED_TO_LOAD";
    public final String  MSG_INVALID_EMAIL ="MSG_INVALID_EMAIL";
    /**
     * The value ends in a dot that the field name leaves out; the key includes it.
     */
    public final String  MSG_YOU_NEED_TO_HAVE_MOBILE_DATA_OR_WIFI_TO_ACCESS_THIS ="MSG_YOU_NEED_TO_HAVE_MOBILE_DATA_OR_WIFI_TO_ACCESS_THIS.";
    public final String  MSG_CODE_IS_EXPIRED_PLEASE_USE_RECEND_CODE ="MSG_CODE_IS_EXPIRED_PLEASE_USE_RECEND_CODE";
    /**
     * The value ends in a question mark that the field name leaves out, so the stored code must
     * end in a question mark too.
     */
    public final String  MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE ="MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE?";
    public final String  MSG_THERE_ARE_NOT_AVAILABLE_ANY_TRIP ="MSG_THERE_ARE_NOT_AVAILABLE_ANY_TRIP";
    public final String  MSG_ACCOUNT_DELETED_SCUESSFULLY ="MSG_ACCOUNT_DELETED_SCUESSFULLY";
    public final String  MSG_TRIP_ADDED_SUCCESSFULLY ="MSG_TRIP_ADDED_SUCCESSFULLY";

    public final String LBL_DATE_PICKER ="LBL_DATE_PICKER";
    public final String LBL_PICKUP_LOCATION ="LBL_PICKUP_LOCATION";
    public final String LBL_DROP_OFF_LOCATION ="LBL_DROP_OFF_LOCATION";
    public final String MSG_TURN_ON_LOCATION_SERVICE ="MSG_TURN_ON_LOCATION_SERVICE";
    /**
     * As with several codes above, the value ends in a dot that the field name leaves out.
     */
    public final String MSG_THIS_DEVICE_IS_NOT_SUPPORTED    ="MSG_THIS_DEVICE_IS_NOT_SUPPORTED.";
    public final String LBL_DRIVER_WITH_XLCABV1    ="LBL_DRIVER_WITH_XLCABV1";
    public final String LBL_VEHICLE_INFORMATION    ="LBL_VEHICLE_INFORMATION";
    public final String MSG_TELL_US_ABOUT_YOUR_VEHICLE    ="MSG_TELL_US_ABOUT_YOUR_VEHICLE";
    public final String LBL_NAVIGATION    ="LBL_NAVIGATION";
    /**
     * The value contains spaces where the field name has underscores, LBL_BACKGROUND CHECK
     * DISCLOSURE. Lookups must use the spaced form.
     */
    public final String LBL_BACKGROUND_CHECK_DISCLOSURE    ="LBL_BACKGROUND CHECK DISCLOSURE";
    public final String MSG_PLEASE_AGREE_DISCLOSURE    ="MSG_PLEASE_AGREE_DISCLOSURE";
    public final String MSG_MAKE_SURE_YOUR_PHOTO_IS_READABLE    ="MSG_MAKE_SURE_YOUR_PHOTO_IS_READABLE";
    public final String LBL_COMPLETE_TRIP    ="LBL_COMPLETE_TRIP";
    /**
     * The value uses a hyphen, LBL_PICK-UP, where the field name has an underscore. It is a
     * different key from the LBL_PICK_UP_ codes and from PICK_UP.
     */
    public final String LBL_PICK_UP    ="LBL_PICK-UP";
    public final String LBL_DESTINATION_LOCATION    ="LBL_DESTINATION_LOCATION";
    public final String LBL_WAIT_FOR_RIDER    ="LBL_WAIT_FOR_RIDER";
    /**
     * The value contains a comma followed by an underscore after BALANCE, which the field name
     * drops. The full text with the comma is the key.
     */
    public final String  MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE_PLEASE_CREDIT_YOUR_BALANCE  ="MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE,_PLEASE_CREDIT_YOUR_BALANCE";
    public final String  LBL_DID_YOU_ENTER_THE_CORRECT_MOBILE_NUMBER ="LBL_DID_YOU_ENTER_THE_CORRECT_MOBILE_NUMBER";
    public final String  MSG_CARD_ALREADY_EXIST ="MSG_CARD_ALREADY_EXIST";
    public final String MSG_NOT_FOUND    ="MSG_NOT_FOUND";
    public final String MSG_YOU_CAN_NOT_DELETE_THIS_CARD    ="MSG_YOU_CAN_NOT_DELETE_THIS_CARD";
    public final String  LBL_ADD_CARD ="LBL_ADD_CARD";
    public final String  MSG_DEFAULT_CARD_SET_SUCESSFULLY ="MSG_DEFAULT_CARD_SET_SUCESSFULLY";
    public final String  LBL_CREDIT_CARD_NUMBER ="LBL_CREDIT_CARD_NUMBER";
    public final String  LBL_CREDIT_CARD_SCAN ="LBL_CREDIT_CARD_SCAN";
    public final String  LBL_CREDIT_CARD_NAME ="LBL_CREDIT_CARD_NAME";
    public final String  LBL_CVV ="LBL_CVV";
    public final String  LBL_CREDIT_CARD_INTRO ="LBL_CREDIT_CARD_INTRO";
    public final String  LBL_DEFAULT ="LBL_DEFAULT";
    /**
     * This field and LBL_DRIVE_WITH_ above differ only in letter case. The field on the next line
     * differs in the same way from the MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_ field
     * that shares its prefix higher up. Because map keys are case-sensitive, each of these is its
     * own entry.
     */
    public final String  LBL_Drive_With_XLCabV1 ="LBL_Drive_With_XLCabV1";
    public final String  MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCabV1 ="MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCabV1";
    /**
     * The value is entirely lowercase and has no prefix, yet it is still just a key string, used
     * the same way as the other codes.
     */
    public final String  xlcabv1driver ="xlcabv1driver";
    public final String  LBL_FIND_AGAIN ="LBL_FIND_AGAIN";
    public final String  LBL_CONFIRM_TOTAL ="LBL_CONFIRM_TOTAL";
    /**
     * Both the name and the value end with the suffix Language, so this is a different key from
     * MSG_PLEASE_ENTER_DROP_OFF_ADDRESS higher up.
     */
    public final String  MSG_PLEASE_ENTER_DROP_OFF_ADDRESSLanguage ="MSG_PLEASE_ENTER_DROP_OFF_ADDRESSLanguage";
    public final String  MSG_PARAMETER_MISSING ="MSG_PARAMETER_MISSING";
    /**
     * LBL_PARAMETER_MISSING and MSG_PARAMETER_MISSING on the previous line are two codes,
     * differing only in prefix.
     */
    public final String LBL_PARAMETER_MISSING    ="LBL_PARAMETER_MISSING";
    public final String LBL_History    ="LBL_History";
    public final String LBL_PICKCAB    ="LBL_PICKCAB";
    public final String LBL_PLEASE_SELECT_CARD    ="LBL_PLEASE_SELECT_CARD";
    /**
     * Last of the instance codes. Like the others, it has no prefix rules applied to it when
     * looked up.
     */
    public final String PLEASE_SELECT_PAYMENT_METHOD    ="PLEASE_SELECT_PAYMENT_METHOD";

    // Returns the cached code->text map for the saved language, otherwise rebuilds it from the stored label JSON.
    public static Map<String,String> getLabelList(String languageId){
        // Read before the cache check on every call, including cache hits, because the three log
        // lines below print it. The same single LABEL_LIST string is parsed whatever languageId is
        // passed: the argument only decides whether the cache is reused, not which JSON is loaded.
        String savedLabelJson = appPrefrence.getString("LABEL_LIST");
        // These three Log.e calls run unconditionally, so each lookup writes the entire stored
        // label JSON to the log at error level.
        Log.e(TAG, "Save String: "+savedLabelJson);
        Log.e(TAG, "LanguageID: "+languageId);
        Log.e(TAG, "Saved LanguageID: "+appPrefrence.getLanguageId());
        // The cache is reused only when both conditions hold. For example, getLabelList("EN") with
        // a saved id of "en" and 250 cached entries returns lngList without parsing, because
        // equalsIgnoreCase ignores case. A null languageId throws NullPointerException on this
        // call. A null saved id makes equalsIgnoreCase return false, so the code falls through to
        // the rebuild branches.
        if (languageId.equalsIgnoreCase(appPrefrence.getLanguageId()) && lngList.size() > 0) {
            return lngList;
        } else if(savedLabelJson.equalsIgnoreCase("")){
            // Callers must handle null here. It is returned whenever the cache check fails and the
            // stored JSON is empty, for example on first launch or when the requested language
            // differs and nothing is stored.
            return null;
        } else {
            // The anonymous TypeToken subclass keeps the generic type
            // ArrayList<LanguageLableList.Label> at run time. Without it, erasure would leave Gson
            // without an element type, and it could not build Label objects from the list.
            Type listType = new TypeToken<ArrayList<LanguageLableList.Label>>() {
            }.getType();
            // Malformed JSON makes Gson throw JsonSyntaxException before clear runs, so the old
            // map survives. Input that is only whitespace passes the empty check above, but Gson
            // returns null for it. The loop below then throws NullPointerException after the map
            // has already been cleared.
            ArrayList<LanguageLableList.Label> labelItems = new Gson().fromJson(savedLabelJson, listType);
            // Clearing before refilling removes codes that exist only in the previous language's
            // list. Without it, an entry missing from the new list would keep showing old-language
            // text. Clearing in place rather than replacing the object keeps every caller's
            // reference current.
            lngList.clear();
            // The list order decides the result when codes repeat, because each put overwrites the
            // previous value for the same key.
            for (LanguageLableList.Label listItem : labelItems) {
                // With entries LBL_OK then OK, and LBL_OK then Okay, the map ends with LBL_OK
                // mapped to Okay. HashMap accepts a null code or a null value, so such entries are
                // stored rather than rejected. A later get on a null value then yields null, just
                // like a missing code.
                lngList.put(listItem.getCode(), listItem.getValue());
            }
            // The refilled shared map is returned. On the next call with the same id, the size
            // check above succeeds and this parse is skipped.
            return lngList;
        }
    }

}
