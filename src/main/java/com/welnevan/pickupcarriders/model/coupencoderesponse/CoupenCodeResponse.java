/*
 * Gson reads a coupon code check into a status string plus one coupon with its id, code, discount
 * type, discount and maximum discount.
 */
package com.welnevan.pickupcarriders.model.coupencoderesponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoupenCodeResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private CoupenCodeResponseData data;

    public String getStatus() {
        return status;
    }

    public CoupenCodeResponseData getData() {
        return data;
    }

    /**
     * Being static, Gson creates it with no enclosing response; getData returns null when the
     * reply lacks a data key.
     */
    public static class CoupenCodeResponseData {

        @SerializedName("coupon_id")
        @Expose
        private String couponId;
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
        /**
         * discount_type, discount and max_discount all stay strings and no discount is computed
         * here, so any caller that combines them must parse them first.
         */
        @SerializedName("discount_type")
        @Expose
        private String discountType;
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("max_discount")
        @Expose
        private String maxDiscount;

        public String getCouponId() {
            return couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getMaxDiscount() {
            return maxDiscount;
        }
    }
}
