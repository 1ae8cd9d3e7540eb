/*
 * Runs a three-step sign-in on one screen. Get OTP captures the number and country code and calls
 * splash; a successful reply reveals the OTP box with Verify and Resend, and Verify posts the code
 * to verify_phone. Each call goes through a freshly built Retrofit client and shows a spinner that
 * both callbacks dismiss. The fields mobile and code are set only by the Get OTP click and are
 * reused by Resend and Verify, so that click must come first.
 */
package com.apps.pondybikes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;
import com.apps.util.Constant;

import java.util.List;

import Cars.MainActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sign-in by mobile number and country code: splash.php sends an OTP to the number, resend_otp.php
 * a new one, verify_phone.php checks it. A verified number is saved in "LoginDetails" ("Phone" is
 * the signed-in flag, "Password" the number sent to the back end, "countrycode") and the app
 * starts again from MainActivity.
 */
public class SignInActivity_ppc extends AppCompatActivity {

    EditText countrycode, mobileno, otp;
    Button getotp, verify, resend;
    ProgressDialog progress;
    String mobile, code;
    /**
     * Sent as they are with splash and verify_phone; nothing in this screen changes gcm or
     * version.
     */
    String gcm = "";
    String version = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin_ppc);

        countrycode = findViewById(R.id.countrycode);
        mobileno = findViewById(R.id.mobileno);
        otp = findViewById(R.id.otp);
        getotp = findViewById(R.id.getotp);
        verify = findViewById(R.id.verify);
        resend = findViewById(R.id.resend);

        getotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are trimmed; only an empty mobile is refused, while an empty country
                // code is still sent.
                mobile = mobileno.getText().toString().trim();
                code = countrycode.getText().toString().trim();
                if (mobile.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    send(api().splash(mobile, gcm, version));
                }
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend sends the number saved by the last Get OTP click, not what the box holds
                // now, with an empty second argument.
                send(api().send_otp(mobile, ""));
            }
        });
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String given = otp.getText().toString().trim();
                if (given.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // parseInt drops leading zeros, so "0123" is sent as 123, and it throws
                    // NumberFormatException on non-digit text or a value beyond int range.
                    verify(Integer.parseInt(given));
                }
            }
        });
    }

    /**
     * A new Retrofit client is built on every call, so no request shares client state with an
     * earlier one.
     */
    private Api api() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }

    private void showProgress() {
        // Each call makes a new dialog and overwrites the field, so the callback dismisses
        // whichever dialog was shown last.
        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();
    }

    // Asks the back end to send the OTP, then shows the OTP box.
    private void send(Call<List<Details_Pojo>> call) {
        showProgress();
        call.enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                // Success needs a non-null, non-empty body whose first element has status "1",
                // compared without case. Anything else takes the retry toast, including an HTTP
                // error, for which Retrofit gives a null body.
                if (response.body() != null && !response.body().isEmpty() && response.body().get(0).getstatus().equalsIgnoreCase("1")) {
                    otp.setVisibility(View.VISIBLE);
                    verify.setVisibility(View.VISIBLE);
                    resend.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "OTP Sent to " + mobile, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void verify(int given) {
        showProgress();
        api().verify_phone(mobile, gcm, code, given).enqueue(new Callback<List<Details_Pojo>>() {
            @Override
            public void onResponse(Call<List<Details_Pojo>> call, Response<List<Details_Pojo>> response) {
                progress.dismiss();
                // An empty reply means retry, while a reply with a status other than "1" counts as
                // a wrong OTP.
                if (response.body() == null || response.body().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                } else if (response.body().get(0).getstatus().equalsIgnoreCase("1")) {
                    SharedPreferences.Editor editor = getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit();
                    editor.putString("Phone", mobile);
                    editor.putString("Password", mobile);
                    editor.putString("countrycode", code);
                    // commit writes synchronously, so MainActivity, started next, reads the saved
                    // values.
                    editor.commit();
                    Toast.makeText(getApplicationContext(), "Login Successfully", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // finish removes the sign-in screen, so Back from MainActivity does not return
                    // to it.
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<Details_Pojo>> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(getApplicationContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
