/*
 * Holds the parsed body of a settings response so Gson can turn JSON into objects: the outer
 * GetSetting carries status, error and a list of GetSettingData entries, and each entry carries
 * one set of app-wide configuration values as plain fields. Gson fills the fields reflectively by
 * the names given in @SerializedName, so the Java field names and the order of declarations do not
 * affect parsing. No field is validated or defaulted; anything the JSON omits stays null, and
 * callers reach the values only through getters and setters that do nothing beyond reading or
 * writing the field.
 */
package com.welnevan.pickupcarriders.model.getsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSetting {

    /**
     * Typed as Object so any JSON shape under "error" parses: with Gson's default handling a
     * string stays a String, a number becomes a Double, true or false becomes a Boolean, an object
     * becomes a map and an array becomes a list, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("error")
    @Expose
    private Object error;
    /**
     * Stays null when the response has no "data" key or sends it as null, so getData can return
     * null as well as an empty list; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    @Expose
    private List<GetSettingData> data = null;

    /**
     * Returns the raw deserialized value; see the field for the runtime types it can hold.
     */
    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Returns the list itself, not a copy, so a caller that adds to or removes from it changes
     * what every later getData call sees.
     */
    public List<GetSettingData> getData() {
        return data;
    }

    public void setData(List<GetSettingData> data) {
        this.data = data;
    }

    /**
     * Returns whatever string the server sent under "status", or null if the key was absent;
     * nothing here interprets it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after the accessors, which Java and Gson both allow; Gson maps it by the "status"
     * key regardless of position.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * A non-static inner class, so creating one directly in Java code needs an enclosing
     * GetSetting instance, as in outer.new GetSettingData(); each element of the data list is one
     * of these.
     */
    public class GetSettingData{

        /**
         * Boxed Double so a missing key leaves null rather than 0.0; unboxing it into a double
         * without a null check throws NullPointerException.
         */
        @SerializedName("invite_friend_commission")
        @Expose
        private Double invite_friend_commission;
        /**
         * Read from the JSON key "_id"; renaming the Java field is harmless, but changing the
         * annotation value breaks the mapping.
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("call_us")
        @Expose
        private String callUs;
        @SerializedName("support_email")
        @Expose
        private String supportEmail;
        @SerializedName("fb_url")
        @Expose
        private String fbUrl;
        @SerializedName("twitter_url")
        @Expose
        private String twitterUrl;
        @SerializedName("instagram_url")
        @Expose
        private String instagramUrl;
        @SerializedName("linkedin_url")
        @Expose
        private String linkedinUrl;
        /**
         * Read from the JSON key "__v" as a boxed Integer, so it is null when absent; a JSON value
         * with a fraction such as 1.5 makes Gson fail the parse instead of truncating it.
         */
        @SerializedName("__v")
        @Expose
        private Integer v;
        @SerializedName("apple_store")
        @Expose
        private String appleStore;
        @SerializedName("google_playstore")
        @Expose
        private String googlePlaystore;
        @SerializedName("app_name")
        @Expose
        private String appName;
        @SerializedName("default_email")
        @Expose
        private String defaultEmail;
        @SerializedName("default_footer")
        @Expose
        private String defaultFooter;
        @SerializedName("default_name")
        @Expose
        private String defaultName;
        /**
         * Plain text as sent; no code check or formatting is applied here.
         */
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * Kept as a String although the name suggests a number: Gson's string handling accepts a
         * JSON number here and stores its literal text, so 12.5 arrives as "12.5" and callers must
         * parse it themselves, guarding against null and non-numeric text.
         */
        @SerializedName("pickcab_deduct_percentage")
        @Expose
        private String pickcabDeductPercentage;
        @SerializedName("stripe_live_key")
        @Expose
        private String stripeLiveKey;
        @SerializedName("stripe_test_key")
        @Expose
        private String stripeTestKey;
        @SerializedName("stripe_status")
        @Expose
        private String stripeStatus;
        @SerializedName("mailgun_api_key")
        @Expose
        private String mailgunApiKey;
        @SerializedName("mailgun_domain")
        @Expose
        private String mailgunDomain;
        @SerializedName("twilio_account_sid")
        @Expose
        private String twilioAccountSid;
        @SerializedName("twilio_auth_token")
        @Expose
        private String twilioAuthToken;
        @SerializedName("twilio_caller_id")
        @Expose
        private String twilioCallerId;
        @SerializedName("twilio_mobile_no")
        @Expose
        private String twilioMobileNo;
        @SerializedName("twilio_twiml_app_sid")
        @Expose
        private String twilioTwimlAppSid;
        @SerializedName("android_server_key")
        @Expose
        private String androidServerKey;
        @SerializedName("bundle_id_csutomer")
        @Expose
        private String bundleIdCsutomer;
        @SerializedName("bundle_id_driver")
        @Expose
        private String bundleIdDriver;
        @SerializedName("key_id_ios")
        @Expose
        private String keyIdIos;
        @SerializedName("team_id_ios")
        @Expose
        private String teamIdIos;
        /**
         * Same String-for-number handling as pickcabDeductPercentage: a JSON 5 is stored as "5".
         */
        @SerializedName("fetch_deduct_percentage")
        @Expose
        private String fetchDeductPercentage;
        /**
         * Stored as text with no unit attached; whoever reads it decides how to parse and
         * interpret it.
         */
        @SerializedName("driver_trip_radius")
        @Expose
        private String driverTripRadius;
        @SerializedName("wallet_discount")
        @Expose
        private String walletDiscount;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("pinterest_url")
        @Expose
        private String pinterestUrl;

        /**
         * Held as a String, which keeps characters such as a leading plus sign or leading zeros
         * that a numeric field could not hold.
         */
        @SerializedName("panic_customer_number")
        @Expose
        private String panicCustomerNumber;

        @SerializedName("sos_customer_number")
        @Expose
        private String sosCustomerNumber;

        public Double getInvite_friend_commission() {
            return invite_friend_commission;
        }

        public void setInvite_friend_commission(Double invite_friend_commission) {
            this.invite_friend_commission = invite_friend_commission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCallUs() {
            return callUs;
        }

        public void setCallUs(String callUs) {
            this.callUs = callUs;
        }

        public String getSupportEmail() {
            return supportEmail;
        }

        public void setSupportEmail(String supportEmail) {
            this.supportEmail = supportEmail;
        }

        public String getFbUrl() {
            return fbUrl;
        }

        public void setFbUrl(String fbUrl) {
            this.fbUrl = fbUrl;
        }

        public String getTwitterUrl() {
            return twitterUrl;
        }

        public void setTwitterUrl(String twitterUrl) {
            this.twitterUrl = twitterUrl;
        }

        public String getInstagramUrl() {
            return instagramUrl;
        }

        public void setInstagramUrl(String instagramUrl) {
            this.instagramUrl = instagramUrl;
        }

        public String getLinkedinUrl() {
            return linkedinUrl;
        }

        public void setLinkedinUrl(String linkedinUrl) {
            this.linkedinUrl = linkedinUrl;
        }

        public Integer getV() {
            return v;
        }

        public void setV(Integer v) {
            this.v = v;
        }

        public String getAppleStore() {
            return appleStore;
        }

        public void setAppleStore(String appleStore) {
            this.appleStore = appleStore;
        }

        public String getGooglePlaystore() {
            return googlePlaystore;
        }

        public void setGooglePlaystore(String googlePlaystore) {
            this.googlePlaystore = googlePlaystore;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getDefaultEmail() {
            return defaultEmail;
        }

        public void setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
        }

        public String getDefaultFooter() {
            return defaultFooter;
        }

        public void setDefaultFooter(String defaultFooter) {
            this.defaultFooter = defaultFooter;
        }

        public String getDefaultName() {
            return defaultName;
        }

        public void setDefaultName(String defaultName) {
            this.defaultName = defaultName;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPickcabDeductPercentage() {
            return pickcabDeductPercentage;
        }

        public void setPickcabDeductPercentage(String pickcabDeductPercentage) {
            this.pickcabDeductPercentage = pickcabDeductPercentage;
        }

        public String getStripeLiveKey() {
            return stripeLiveKey;
        }

        public void setStripeLiveKey(String stripeLiveKey) {
            this.stripeLiveKey = stripeLiveKey;
        }

        public String getStripeTestKey() {
            return stripeTestKey;
        }

        public void setStripeTestKey(String stripeTestKey) {
            this.stripeTestKey = stripeTestKey;
        }

        public String getStripeStatus() {
            return stripeStatus;
        }

        public void setStripeStatus(String stripeStatus) {
            this.stripeStatus = stripeStatus;
        }

        public String getMailgunApiKey() {
            return mailgunApiKey;
        }

        public void setMailgunApiKey(String mailgunApiKey) {
            this.mailgunApiKey = mailgunApiKey;
        }

        public String getMailgunDomain() {
            return mailgunDomain;
        }

        public void setMailgunDomain(String mailgunDomain) {
            this.mailgunDomain = mailgunDomain;
        }

        public String getTwilioAccountSid() {
            return twilioAccountSid;
        }

        public void setTwilioAccountSid(String twilioAccountSid) {
            this.twilioAccountSid = twilioAccountSid;
        }

        public String getTwilioAuthToken() {
            return twilioAuthToken;
        }

        public void setTwilioAuthToken(String twilioAuthToken) {
            this.twilioAuthToken = twilioAuthToken;
        }

        public String getTwilioCallerId() {
            return twilioCallerId;
        }

        public void setTwilioCallerId(String twilioCallerId) {
            this.twilioCallerId = twilioCallerId;
        }

        public String getTwilioMobileNo() {
            return twilioMobileNo;
        }

        public void setTwilioMobileNo(String twilioMobileNo) {
            this.twilioMobileNo = twilioMobileNo;
        }

        public String getTwilioTwimlAppSid() {
            return twilioTwimlAppSid;
        }

        public void setTwilioTwimlAppSid(String twilioTwimlAppSid) {
            this.twilioTwimlAppSid = twilioTwimlAppSid;
        }

        public String getAndroidServerKey() {
            return androidServerKey;
        }

        public void setAndroidServerKey(String androidServerKey) {
            this.androidServerKey = androidServerKey;
        }

        public String getBundleIdCsutomer() {
            return bundleIdCsutomer;
        }

        public void setBundleIdCsutomer(String bundleIdCsutomer) {
            this.bundleIdCsutomer = bundleIdCsutomer;
        }

        public String getBundleIdDriver() {
            return bundleIdDriver;
        }

        public void setBundleIdDriver(String bundleIdDriver) {
            this.bundleIdDriver = bundleIdDriver;
        }

        public String getKeyIdIos() {
            return keyIdIos;
        }

        public void setKeyIdIos(String keyIdIos) {
            this.keyIdIos = keyIdIos;
        }

        public String getTeamIdIos() {
            return teamIdIos;
        }

        public void setTeamIdIos(String teamIdIos) {
            this.teamIdIos = teamIdIos;
        }

        /**
         * Returns the raw text; passing it to Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException when the key was absent.
         */
        public String getFetchDeductPercentage() {
            return fetchDeductPercentage;
        }

        public void setFetchDeductPercentage(String fetchDeductPercentage) {
            this.fetchDeductPercentage = fetchDeductPercentage;
        }

        public String getDriverTripRadius() {
            return driverTripRadius;
        }

        public void setDriverTripRadius(String driverTripRadius) {
            this.driverTripRadius = driverTripRadius;
        }

        /**
         * Like the other numeric-looking strings here: null when absent, otherwise the literal
         * text from the JSON.
         */
        public String getWalletDiscount() {
            return walletDiscount;
        }

        public void setWalletDiscount(String walletDiscount) {
            this.walletDiscount = walletDiscount;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Only changes this in-memory object; nothing here sends the value back to the server.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public String getPinterestUrl() {
            return pinterestUrl;
        }

        public void setPinterestUrl(String pinterestUrl) {
            this.pinterestUrl = pinterestUrl;
        }

        public String getPanicCustomerNumber() {
            return panicCustomerNumber;
        }

        public void setPanicCustomerNumber(String panicCustomerNumber) {
            this.panicCustomerNumber = panicCustomerNumber;
        }

        /**
         * Returns the value read from "sos_customer_number", or null when absent; like every
         * getter here it does no fallback to another field such as panicCustomerNumber.
         */
        public String getSosCustomerNumber() {
            return sosCustomerNumber;
        }

        public void setSosCustomerNumber(String sosCustomerNumber) {
            this.sosCustomerNumber = sosCustomerNumber;
        }
    }
}
