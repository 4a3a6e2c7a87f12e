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

    public void setStatus(String status) {
        this.status = status;
    }

    public CoupenCodeResponseData getData() {
        return data;
    }

    public void setData(CoupenCodeResponseData data) {
        this.data = data;
    }

    public static class CoupenCodeResponseData {

        @SerializedName("coupon_id")
        @Expose
        private String couponId;
        @SerializedName("coupon_code")
        @Expose
        private String couponCode;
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

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getMaxDiscount() {
            return maxDiscount;
        }

        public void setMaxDiscount(String maxDiscount) {
            this.maxDiscount = maxDiscount;
        }
    }
}
