/*
 * Takes an order string and a callback, and hands both to the shared AlipayPayer. A null order
 * string is reported straight to the callback as error 7, and no payment is started.
 */
package app.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;

public class AlipayFacade {

    @SuppressLint("StaticFieldLeak")
    public static AlipayFacade instance;

    public Activity activity;


    public AlipayFacade(Activity activity) {
        this.activity = activity;
    }

    /**
     * Double-checked lazy creation keeps the first activity passed in. Later calls return that
     * same object whatever activity they pass.
     */
    public static AlipayFacade getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AlipayFacade.class) {
                if (instance == null) {
                    instance = new AlipayFacade(activity);
                }
            }
        }
        return instance;
    }

    /**
     * 支付
     */
    public void pay(String info, PayCallback callback) {
        if (info != null) {
            // With a null callback, nothing is started and nothing is reported, whether or not
            // info is null.
            if (callback != null)
                AlipayPayer.getInstance(activity).pay(info, callback);
        } else {
            if (callback != null) {
                callback.onError(7, "参数异常");
            }
        }
    }


    /**
     * 支付接口回调
     */
    public interface PayCallback {
        void onSuccess();

        void onCancel();

        void onError(int code, String msg);
    }
}
