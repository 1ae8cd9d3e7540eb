// Stand-in for the PayU custom-browser SDK's payment options (a billing service, not rebuilt).
package com.payu.custombrowser.util;

public enum PaymentOption { PHONEPE, SAMSUNGPAY, TEZ }
