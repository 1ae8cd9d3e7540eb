// Stand-in for the PayU custom-browser SDK's payment settings (a billing service, not rebuilt).
package com.payu.custombrowser.bean;

import android.view.View;

public class CustomBrowserConfig {
    private final String merchantKey, transactionID;
    private String payuPostData, paymentType, postURL;

    public CustomBrowserConfig(String merchantKey, String transactionID) {
        this.merchantKey = merchantKey;
        this.transactionID = transactionID;
    }

    public String getMerchantKey() { return merchantKey; }
    public String getTransactionID() { return transactionID; }
    public void setPayuPostData(String payuPostData) { this.payuPostData = payuPostData; }
    public String getPayuPostData() { return payuPostData; }
    public int getIsPhonePeUserCacheEnabled() { return 0; }
    public String getPaymentType() { return paymentType; }
    public Integer getMerchantResponseTimeout() { return 0; }
    public Integer getGmsProviderUpdatedStatus() { return 0; }
    public View getProgressDialogCustomView() { return null; }
    /**
     * Nothing here sets postURL, so this always gives null; PayU's config takes it through
     * setPostURL.
     */
    public String getPostURL() { return postURL; }
}
