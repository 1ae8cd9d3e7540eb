// Stand-in for the PayU custom-browser SDK's result record (a billing service, not rebuilt).
package com.payu.custombrowser.bean;

import com.payu.custombrowser.util.PaymentOption;

public class CustomBrowserResultData {
    private PaymentOption paymentOption;
    private boolean available;
    private String errorMessage;

    public void setPaymentOption(PaymentOption paymentOption) { this.paymentOption = paymentOption; }
    public PaymentOption getPaymentOption() { return paymentOption; }
    public void setPaymentOptionAvailable(boolean available) { this.available = available; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
}
