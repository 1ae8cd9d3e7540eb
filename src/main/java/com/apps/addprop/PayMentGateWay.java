/*
 * Runs one PayU payment inside the PayU custom browser and routes the outcome. onCreate reads the
 * payer and plan from the intent extras, stamps a transaction id, and hands PayU post data signed
 * with the merchant salt. On success the payment is posted to the back end before a result screen
 * opens; on failure the failure screen opens directly. extras, addpay and result are hooks that a
 * subclass overrides to read other extras, record a different plan and show other screens.
 */
package com.apps.addprop;

import Subscription.Detail_image.Payment_failure;
import Subscription.Detail_image.Payment_sucess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.util.Constant;
import com.payu.custombrowser.CustomBrowser;
import com.payu.custombrowser.PayuCustomBrowserCallback;
import com.payu.custombrowser.bean.CustomBrowserConfig;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pays a seller's plan for a listing through PayU (merchant key and salt sign the payment). Paid: the
 * payment is recorded (success.php) and Payment_sucess opens; not paid: Payment_failure.
 */
public class PayMentGateWay extends AppCompatActivity {
    /**
     * extras fills these once in onCreate; txnid is set just after, and both the signature and the
     * record call share it.
     */
    String getFirstName, getNumber, getEmailAddress, getid, getRechargeAmt, salt, merchant_key, plan_name,
            plandays, plan_no_of_car, featurecar, planvaldity, txnid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras(getIntent());
        // The id is "TXN" followed by the current millisecond count, and this same value is
        // signed, posted to PayU and recorded.
        txnid = "TXN" + System.currentTimeMillis();

        CustomBrowserConfig config = new CustomBrowserConfig(merchant_key, txnid);
        config.setPayuPostData(postData());
        new CustomBrowser().addCustomBrowser(this, config, new PayuCustomBrowserCallback() {
            @Override
            public void onPaymentSuccess(String payuResponse, String merchantResponse) {
                record();
            }

            @Override
            public void onPaymentFailure(String payuResponse, String merchantResponse) {
                open(false);
            }
        });
    }

    void extras(Intent in) {
        getFirstName = in.getStringExtra("name");
        getNumber = in.getStringExtra("phone");
        getEmailAddress = in.getStringExtra("email");
        getid = in.getStringExtra("getid");
        getRechargeAmt = in.getStringExtra("amount");
        salt = in.getStringExtra("salt");
        merchant_key = in.getStringExtra("merchant");
        plan_name = in.getStringExtra("plan_name");
        plandays = in.getStringExtra("plandays");
        plan_no_of_car = in.getStringExtra("plan_no_of_car");
        featurecar = in.getStringExtra("featurecar");
        planvaldity = in.getStringExtra("planvaldity");
    }

    /** The payment's post data, signed with sha512(key|txnid|amount|productinfo|firstname|email|||||||||||salt). */
    private String postData() {
        // The eleven pipes after email leave the ten optional fields between email and salt empty.
        // The hash is built from the raw values, while the post data below URL-encodes them; the
        // hash itself is hex digits and is appended as is.
        String hash = sha512(merchant_key + "|" + txnid + "|" + getRechargeAmt + "|" + plan_name + "|" + getFirstName + "|"
                + getEmailAddress + "|||||||||||" + salt);
        return "key=" + enc(merchant_key) + "&txnid=" + enc(txnid) + "&amount=" + enc(getRechargeAmt) + "&productinfo=" + enc(plan_name)
                + "&firstname=" + enc(getFirstName) + "&email=" + enc(getEmailAddress) + "&phone=" + enc(getNumber) + "&hash=" + hash;
    }

    private static String enc(String s) {
        try {
            // A null value is sent as an empty field instead of throwing.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String sha512(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-512").digest(s.getBytes("UTF-8"));
            // BigInteger drops leading zero bytes, so padding to 128 hex digits keeps all 64
            // digest bytes; a digest whose first byte is 0x00 still starts with "00".
            return String.format("%0128x", new BigInteger(1, d));
        } catch (Exception e) {
            // The error is rethrown unchecked, so a hashing failure stops onCreate instead of
            // returning a hash.
            throw new IllegalStateException(e);
        }
    }

    /** The call that records the paid plan with the back end. */
    Call<List<Details_Pojo>> addpay(Api api) {
        // The same txnid is sent along with the plan details, so the record matches the PayU
        // transaction.
        return api.addpay(getid, txnid, getNumber, plan_name, getRechargeAmt, plandays, plan_no_of_car, featurecar, planvaldity);
    }

    /** The screen that tells the outcome. */
    Class<?> result(boolean paid) {
        return paid ? Payment_sucess.class : Payment_failure.class;
    }

    private void record() {
        // A fresh Retrofit client is built for each record, against the server base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        addpay(retrofit.create(Api.class)).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                // Any response, whatever its HTTP status or body, counts as recorded and opens the
                // success screen.
                open(true);
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
                // A network failure shows the error and then the failure screen, even though PayU
                // reported the payment as successful.
                open(false);
            }
        });
    }

    private void open(boolean paid) {
        startActivity(new Intent(getApplicationContext(), result(paid)));
        // finish takes the gateway off the back stack, so Back from the result screen does not
        // reopen it.
        finish();
    }
}
