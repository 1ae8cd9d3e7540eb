// Stand-in for the PayU custom-browser SDK's shared state (a billing service, not rebuilt).
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayuCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.EnumSet;
import java.util.Set;

public enum b {
    SINGLETON;

    private PayuCustomBrowserCallback callback;
    private final Set<PaymentOption> options = EnumSet.noneOf(PaymentOption.class);

    public PayuCustomBrowserCallback getPayuCustomBrowserCallback() { return callback; }
    public void setPaymentOption(PaymentOption option) { if (option != null) options.add(option); }
    public void removePaymentOption(PaymentOption option) { if (option != null) options.remove(option); }
}
