package com.apps.addprop;

import Subscription.buyer_assiatant.Payment_failure_buyer;
import Subscription.buyer_assiatant.Payment_sucess_buyer;

import android.content.Intent;

import com.apps.Homepage.Api;
import com.apps.Homepage.Details_Pojo;

import java.util.List;

import retrofit2.Call;

/**
 * Pays a buyer-assistance plan for an assistance request through PayU. Paid: the payment is recorded
 * (succes_buyer.php) and Payment_sucess_buyer opens; not paid: Payment_failure_buyer.
 */
public class PayMentGateWay_buyer extends PayMentGateWay {
    String Validity, no_of_assistant;

    @Override
    void extras(Intent in) {
        super.extras(in);
        merchant_key = in.getStringExtra("merchant_key");
        Validity = in.getStringExtra("Validity");
        no_of_assistant = in.getStringExtra("no_of_assistant");
    }

    @Override
    Call<List<Details_Pojo>> addpay(Api api) {
        return api.addpay_buyer(getid, txnid, getNumber, plan_name, getRechargeAmt, no_of_assistant, Validity);
    }

    @Override
    Class<?> result(boolean paid) {
        return paid ? Payment_sucess_buyer.class : Payment_failure_buyer.class;
    }
}
