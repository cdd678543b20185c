/*
 * Runs an order string through the Alipay SDK's PayTask off the main thread and turns the returned
 * result map into calls on the PayCallback. pay() stores the callback in a shared field and
 * submits a task to the thread pool. That task posts the raw map to a main-looper Handler, which
 * wraps it in PayResult and picks a callback method by its status string. The callback field is
 * read only when the result arrives, so it is the most recent pay() call's callback that hears
 * about it.
 */
package app.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.thread.ThreadPoolManager;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/*
 * Alipay Payer
 */
public class AlipayPayer {

    public static final String LOG_TAG = "Alipay";
    @SuppressLint("StaticFieldLeak")
    public static AlipayPayer instance;

    /**
     * Codes passed to PayCallback.onError. Code 7 matches the literal that AlipayFacade sends for
     * a null order string.
     */
    public static final int CODE_ORDER_FAILED = 1;
    public static final int CODE_NETWORK_ERROR = 2;
    public static final int CODE_RESERVED = 3;
    public static final int CODE_PROCESSING = 4;
    public static final int CODE_OTHER_ERROR = 6;
    public static final int CODE_PARAM_ERROR = 7;

    public Activity activity;
    public AlipayFacade.PayCallback callback;

    /**
     * Bound to the main looper, so every callback method runs on the UI thread even though the
     * payment itself runs on a pool thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            Log.i(LOG_TAG, "handleMessage: " + payResult.getResultStatus() + "===" + payResult.getMemo() + "==" + payResult.getResult());
            String resultStatus = payResult.getResultStatus();
            // Without a callback, the result is only logged.
            if (callback == null) {
                return;
            }
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                callback.onSuccess();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                callback.onError(CODE_PROCESSING, "正在处理结果中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                callback.onCancel();
            } else if (TextUtils.equals(resultStatus, "6002")) {
                callback.onError(CODE_NETWORK_ERROR, "网络连接出错");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                callback.onError(CODE_ORDER_FAILED, "订单支付失败");
            } else {
                callback.onError(CODE_OTHER_ERROR, resultStatus);
            }
        }
    };

    public AlipayPayer(Activity activity) {
        this.activity = activity;
    }

    public static AlipayPayer getInstance(Activity activity) {
        if (instance == null) {
            synchronized (AlipayPayer.class) {
                if (instance == null) {
                    instance = new AlipayPayer(activity);
                }
            }
        }
        return instance;
    }

    public void pay(final String info, AlipayFacade.PayCallback callback) {
        this.callback = callback;
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow finishes, so it runs here on a pool thread; its
            // result map is then sent to the main-thread handler above.
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            msg.obj = result;
            handler.sendMessage(msg);
        };

        ThreadPoolManager.getInstance().execute(payRunnable);

    }

}
