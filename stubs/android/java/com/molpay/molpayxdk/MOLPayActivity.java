// Stand-in for the MOLPay XDK payment screen (com.molpay.molpayxdk.MOLPayActivity). It takes no
// payment: started with the payment details, it always answers "not paid" (RESULT_OK with a
// transaction result whose status_code is "11", the order id and amount it was given, and an
// err_desc), then finishes. No extra, setting or flag makes it answer paid.
package com.molpay.molpayxdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class MOLPayActivity extends Activity {

    /** Extra holding the HashMap of mp_* payment details. */
    public static final String MOLPayPaymentDetails = "paymentDetails";
    /** Result extra holding the transaction result as a JSON string. */
    public static final String MOLPayTransactionResult = "transactionResult";

    private static final String STATUS_FAILED = "11";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<?, ?> details = (Map<?, ?>) getIntent().getSerializableExtra(MOLPayPaymentDetails);
        if (details == null) {
            details = new HashMap<>();
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status_code", STATUS_FAILED);
            result.put("order_id", details.get("mp_order_ID") == null ? "" : String.valueOf(details.get("mp_order_ID")));
            result.put("amount", details.get("mp_amount") == null ? "" : String.valueOf(details.get("mp_amount")));
            result.put("txn_ID", "");
            result.put("err_desc", "Payment not completed: payment stand-in");
        } catch (JSONException e) {
            Log.e("MOLPay", "Cannot build the transaction result", e);
        }
        Intent data = new Intent();
        data.putExtra(MOLPayTransactionResult, result.toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
