/*
 * Bridges to a UPI SDK reached only by reflection: the class com.payu.upisdk.UpiWrapper is loaded
 * through this class's loader, built with an InvocationHandler, and its makePayment, verifyVpa and
 * checkForPaymentAvailability methods are looked up and invoked by name. The SDK calls back
 * through that handler, which dispatches on the method name, ignoring case, to the inherited
 * callback field a, adding entries through c_3 when a config is present. Each entry point first
 * takes the callback from the shared singleton if it holds one. The activity, config, c instance
 * and analytics instance are stored only by the payment method, so handler branches that use them
 * rely on that call having come first.
 */
package com.payu.custombrowser.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.payu.custombrowser.PackageListDialogFragment;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.custombrowser.bean.CustomBrowserResultData;
import com.payu.custombrowser.util.PaymentOption;
import com.payu.custombrowser.util.c;
import com.payu.custombrowser.util.e;
import com.payu.payuanalytics.analytics.PayUAnalytics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class b extends a {

    /**
     * Activity from the last payment call; its application context goes into each analytics entry.
     */
    private Activity d;
    /**
     * Reflective UpiWrapper instance; stays null until a() succeeds, and a later getClass() on
     * null throws inside the callers' try blocks.
     */
    private Object b_3;
    /**
     * Holds the Method looked up in the current call; each call looks it up again before invoking.
     */
    private Method g;
    /**
     * Created anew on each payment call; its a(postData, "key") and a(postData, "txnId") results
     * fill the key and txnId arguments of every analytics entry.
     */
    private c f;
    /**
     * Config of the last payment call; it is assigned in the same call as d and f, so the
     * handler's e_3 != null checks run only after a payment call has set them.
     */
    private CustomBrowserConfig e_3;
    /**
     * PayUAnalytics instance opened with the cache name "local_cache_analytics" on each payment
     * call.
     */
    private PayUAnalytics c_3;

    // Loads the UPI SDK wrapper by reflection and hands it the callback handler
    private void a() {
        try {
            ClassLoader loader = b.class.getClassLoader();
            // If the SDK class is not on the classpath this throws ClassNotFoundException, caught
            // below, and b_3 keeps its earlier value.
            Class objectClass = loader.loadClass("com.payu.upisdk.UpiWrapper");
            // The wrapper must offer a constructor taking exactly one InvocationHandler; any other
            // signature throws NoSuchMethodException.
            Constructor constructor = objectClass.getDeclaredConstructor(InvocationHandler.class);
            // Lets the constructor be called even when it is not public.
            constructor.setAccessible(true);
            // h is a field initializer, run when this object is constructed, so it is already set
            // here although declared below.
            b_3 =  constructor.newInstance(h);
            e.a("Class Name: "+getClass().getCanonicalName()+"UpiWrapper Initiated");
        }catch (Exception ex) {
            e.a("Class Name: "+getClass().getCanonicalName()+"Exception "+ex.getMessage());
            ex.printStackTrace();
        }
    }

    // Receives the UPI SDK callbacks by method name
    private InvocationHandler h = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // The first if-else chain covers option and availability callbacks; a separate chain
            // starts below and is tested for every call as well.
            if(method.getName().equalsIgnoreCase("onPaymentOptionSuccess")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"   Success cb UpiWrapper "+args[0]);
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "success_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));

                if(a != null)
                    a.onPaymentSuccess(""+ args[0], null);
            }else if(method.getName().equalsIgnoreCase("onPaymentOptionFailure")) {
                // error callback from upi sdk
                e.a("Failure cb Upiwrapper "+args[0]);
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "failure_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));

                e.a("Class Name: "+getClass().getCanonicalName()+"CbListener " + a);
                if(a != null)
                    a.onPaymentFailure(""+ args[0], null);
            }else if(method.getName().equalsIgnoreCase("onUpiErrorReceived")) {
                // error callback from upi sdk
                e.a("Failure cb Upiwrapper "+args[0]);
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "failure_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));

                e.a("Class Name: "+getClass().getCanonicalName()+"CbListener " + a);
                if(a != null)
                    a.onCBErrorReceived((Integer)args[0], ""+args[1]);
            }else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                //success callback from upi sdk
                e.a("Class Name: "+getClass().getCanonicalName()+"Payment Option cbInit Success");
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                // PhonePe is reported as available without looking at args.
                resultData.setPaymentOption(PaymentOption.PHONEPE);
                e.a("Class Name: "+getClass().getCanonicalName()+"paymentoptioninitsuccess  type>> "+resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(true);
                if(a != null)
                    a.isPaymentOptionAvailable(resultData);
            } else if(method.getName().equalsIgnoreCase("isPaymentOptionAvailable")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"Payment Option isPaymentOptionAvailable cb");
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                e.a("Class Name: "+getClass().getCanonicalName()+"paymentoption available cb type>> "+args[1] + ((Boolean)args[0])) ;
                // Exact, case-sensitive matches on args[1]; any other name leaves no payment
                // option set on resultData, though availability is still reported.
                if(args[1].toString().equals("PPINTENT")){resultData.setPaymentOption(PaymentOption.PHONEPE);}
                else if(args[1].toString().equals("SAMPAY")){resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);}
                else if(args[1].toString().equals("Tez")){resultData.setPaymentOption(PaymentOption.TEZ);}
                // args[0] must be a Boolean; a null here fails on unboxing.
                resultData.setPaymentOptionAvailable((Boolean)args[0]);
                // The singleton records the option even when args[0] says it is unavailable.
                com.payu.custombrowser.bean.b.SINGLETON.setPaymentOption(resultData.getPaymentOption());
                resultData.setErrorMessage(""+args[1]);
                if(a != null)
                    a.isPaymentOptionAvailable(resultData);
            }
            // A new if, not else-if, so a name handled above is tested again here;
            // onPaymentOptionInitialisationSuccess also matches the branch further down, so the
            // callback gets two availability results and the singleton's option is set as well.
            if(method.getName().equalsIgnoreCase("onPaymentFailure")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"onPayment Failure UpiWrapper Cb " + args[0]);
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "failure_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));

                // Reports through the singleton's callback directly, not through field a, and
                // passes args[1] as the second string.
                com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback().onPaymentFailure(""+args[0], ""+args[1]);
            } if(method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                // success callback from upi sdk
                e.a("Class Name: "+getClass().getCanonicalName()+"onPayment Success UpiWrapper Cb " + args[0]);
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "success_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));

                // Unlike onPaymentOptionSuccess above, which passes null, this passes args[1] as
                // the second argument.
                a.onPaymentSuccess(""+args[0], ""+args[1]);
            }else if(method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                // terminate callback from upi sdk
                e.a("Class Name: "+getClass().getCanonicalName()+"onPaymentTerminate UpiWrapper Cb ");
                // The callback is told before the analytics entry is added.
                a.onPaymentTerminate();
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "trxn_status", "failure_transaction", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));
            }else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationSuccess")) {
                // success from upi sdk
                e.a("Class Name: "+getClass().getCanonicalName()+"PAYMENT_OPTION_INIT_SUCCESS");
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                resultData.setPaymentOption(PaymentOption.PHONEPE);
                resultData.setPaymentOptionAvailable(true);
                a.isPaymentOptionAvailable(resultData);
                com.payu.custombrowser.bean.b.SINGLETON.setPaymentOption(PaymentOption.PHONEPE);
            }else if(method.getName().equalsIgnoreCase("onPaymentOptionInitialisationFailure")) {
                // failure from upi sdk
                e.a("Class Name: "+getClass().getCanonicalName()+"PAYMENT_OPTION_INIT_FAILURE type>> "+args[1]);
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                if(args[1] != null) {
                    String upiHandler = (String)args[1];
                    e.a("Check description "+upiHandler.toLowerCase());
                    // Matching is on lowercase substrings, unlike the exact matches above; "Tez
                    // not installed" becomes "tez not installed", contains "tez" and maps to TEZ,
                    // and "tez" is tested first.
                    String handlerName = upiHandler.toLowerCase();
                    if(handlerName.contains("tez")){
                        resultData.setPaymentOption(PaymentOption.TEZ);
                    }else if(handlerName.contains("ppintent")){
                        resultData.setPaymentOption(PaymentOption.PHONEPE);
                    }else if(handlerName.contains("sampay")){
                        resultData.setPaymentOption(PaymentOption.SAMSUNGPAY);
                    }
                }
                // The option is removed from the singleton before the result goes to the callback.
                com.payu.custombrowser.bean.b.SINGLETON.removePaymentOption(resultData.getPaymentOption());
                resultData.setPaymentOptionAvailable(false);
                resultData.setErrorMessage(""+args[1]);
                a.isPaymentOptionAvailable(resultData);
            }else if(method.getName().equalsIgnoreCase("onVpaEntered")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"Check Validilty upiwrapper cb");
                // A new dialog fragment is made for each VPA callback and handed to the callback
                // with the VPA string.
                PackageListDialogFragment packageListDialogFragmentv2 = new PackageListDialogFragment();
                a.onVpaEntered("" + args[0], packageListDialogFragmentv2);
            }else if(method.getName().equalsIgnoreCase("onBackApprove")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"On Back Approve");
                if (e_3 != null) {
                    c_3.log(c.a(d.getApplicationContext(), "user_input", "back_button_ok", null, f.a(e_3.getPayuPostData(), "key"),
                            f.a(e_3.getPayuPostData(), "txnId"), null));
                }
                a.onBackApprove();
            }else if(method.getName().equalsIgnoreCase("onBackDismiss")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"On Back Dismiss");
                if(e_3 != null)
                    c_3.log(c.a(d.getApplicationContext(), "user_input", "back_button_cancel", null, f.a(e_3.getPayuPostData(), "key"), f.a(e_3.getPayuPostData(), "txnId"), null));
                a.onBackDismiss();
            }else if(method.getName().equalsIgnoreCase("onBackButton")) {
                e.a("Class Name: "+getClass().getCanonicalName()+"On Back Button");
                // args[0] must be an AlertDialog.Builder.
                a.onBackButton((AlertDialog.Builder)args[0]);
            }
            // Every callback name, handled or not, gets null back.
            return null;
        }
    };


    /**
     * Method to trigger payment
     * @param activity
     * @param config
     */
    public void a(Activity activity, CustomBrowserConfig config) {
        try {
            e.a("Class Name: "+getClass().getCanonicalName()+"Make Payment params "+config.getPayuPostData()+" - -- -  "+config.getIsPhonePeUserCacheEnabled()+" - --  "+config.getPaymentType());
            // When the singleton holds no callback, a keeps whatever was set before.
            if(com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
                a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
            }
            // Once created, the wrapper is reused across payment and VPA calls.
            if(b_3 == null)
                a();
            // These four fields must be set before the invoke below, since callbacks arising from
            // makePayment read them.
            this.d = activity;
            f = new c();
            this.e_3 = config;
            c_3 = PayUAnalytics.getInstance(activity.getApplicationContext(), "local_cache_analytics");
            // The parameter types must match exactly, using the boxed Boolean and Integer; a
            // mismatch throws NoSuchMethodException, caught below.
            g = b_3.getClass().getMethod("makePayment", Activity.class, String.class, Boolean.class, String.class,  Integer.class, Integer.class, View.class, String.class);
            // The third argument is true only when getIsPhonePeUserCacheEnabled() returns 0, so a
            // value of 1 passes false.
            g.invoke(b_3, activity, config.getPayuPostData(), config.getIsPhonePeUserCacheEnabled() == 0, config.getPaymentType(), config.getMerchantResponseTimeout(), config.getGmsProviderUpdatedStatus(), config.getProgressDialogCustomView(), config.getPostURL());
        } catch (Exception ex) {

            // Failures are logged and reported to the callback as a payment failure, so the
            // caller is told the payment did not start.
            e.a("Class Name: "+getClass().getCanonicalName()+"Exception make payment "+ex.getMessage());
            // When the SDK method itself throws, invoke wraps it in InvocationTargetException, and
            // getCause() shows the SDK's own exception.
            e.a("Class Name: "+getClass().getCanonicalName()+"Cause make payment "+ex.getCause());
            ex.printStackTrace();
            if(a != null)
                a.onPaymentFailure(""+ex.getMessage(), null);
        }
    }

    /**
     * Forwards a VPA string to the wrapper's verifyVpa; failures are only passed to e.a and
     * printed, and the callback is not told.
     */
    public void a(String vpa){
        try{
            e.a("Class Name: "+getClass().getCanonicalName()+"verifyVpa called with Hash"+vpa);
            if(com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
                a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
            }
            if(b_3 == null)
                a();
            g = b_3.getClass().getMethod("verifyVpa",String.class);
            g.invoke(b_3,vpa);
        } catch (Exception ex) {

            e.a("Class Name: "+getClass().getCanonicalName()+"Exception make payment "+ex.getMessage());
            e.a("Class Name: "+getClass().getCanonicalName()+"Cause make payment "+ex.getCause());
            ex.printStackTrace();
        }
    }

    /**
     * To check Payment Options Availability
     */
    public void a(Context context, String merchantKey,String transactionId,String txtToBeHashed,String paymentType){
        e.a("paymentType "+paymentType);
        if( com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback() != null) {
            a = com.payu.custombrowser.bean.b.SINGLETON.getPayuCustomBrowserCallback();
        }
        try {
            // Unlike the other entry points, this always calls a(), so a fresh wrapper replaces
            // b_3 on every check; if loading fails, the previous instance stays.
            a();
            b_3.getClass().getMethod("checkForPaymentAvailability", Context.class,String.class,String.class,String.class,String.class)
                    .invoke(b_3, context,merchantKey,txtToBeHashed ,paymentType,transactionId);
        }catch (Exception ex) {
            e.a("Class Name: "+getClass().getCanonicalName()+" Exception catch "+ex.getMessage());
            ex.printStackTrace();
            if(a != null) {
                // A failed check is reported as unavailable, with the exception message and no
                // payment option set.
                CustomBrowserResultData resultData = new CustomBrowserResultData();
                resultData.setPaymentOptionAvailable(false);
                resultData.setErrorMessage(""+ex.getMessage());
                a.isPaymentOptionAvailable(resultData);
            }
        }
    }
}
