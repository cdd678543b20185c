/*
 * Runs the launch screen: it loads an index entity whose second value seeds a static countdown,
 * then drives a skip label through CountdownHandler until MainActivity is started. a() creates the
 * handler first, starts the image and user-info loads, and then either requests permissions and
 * shows the privacy dialog or, when the view model's first-start flag is false, posts message 100
 * after delayMillis. Confirming the dialog clears that flag and posts the same delayed message, so
 * both paths enter the countdown the same way; declining exits the process. handler and countdown
 * are static and shared with the nested handler class, and onDestroy clears anything still queued.
 */
package com.sydenor.ui.guide;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.ActivityGuidePageBinding;
import app.webview.WebViewFragment;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class GuidePageActivity extends BaseActivity<ActivityGuidePageBinding, GuidePageViewModel> {
    public static final String TAG = "GuidePageActivity";

    /**
     * Static so the nested CountdownHandler can post to it; created in a() and emptied in
     * onDestroy.
     */
    public static CountdownHandler handler;
    /**
     * Wait in milliseconds before the first countdown message, used on both start paths.
     */
    public long delayMillis = 2000;
    /**
     * Seconds left before MainActivity opens, set from the index reply in e(). If that reply has
     * not arrived, or its second is empty, the value stays as it was, and a 0 makes the first
     * message 100 open MainActivity at once.
     */
    public static int countdown;
    /**
     * Keeps the privacy dialog to a single showing even if a permission result arrives more than
     * once.
     */
    public boolean statementPending = true;
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(GuidePageActivity.this);
        // RxPermissions emits one Boolean for the whole group; both branches do the same thing, so
        // the dialog appears whether or not the permissions were granted.
        rxPermissions.request(Manifest.permission.CALL_PHONE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA).subscribe((Consumer<Boolean>) aBoolean -> {
            if (aBoolean) {
                if (statementPending){
                    showPrivacyDialog();
                    statementPending = false;
                }
            } else {
                if (statementPending){
                    showPrivacyDialog();
                    statementPending = false;
                }
            }
        });
    }

    private void showPrivacyDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_statement, null, false);
        MaterialDialog dialog = MaterialDialogUtils.createDialog(this, view);
        dialog.show();

        TextView cancel = view.findViewById(R.id.statement_cancel);
        TextView sure = view.findViewById(R.id.statement_sure);
        TextView content = view.findViewById(R.id.statement_content);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below are counted in chars of this exact text, so any edit before or
        // inside the two titles must update them.
        ssb.append("亲爱的用户:为了更好的使用平台功能,请您充分阅读并理解《用户服务协议》和《隐私政策》。\n" +
                        "\n" +
                        "在使用app的过程中,我们可能会获取您的以下权限：\n" +
                        "1.设备信息:使用设备验证码进行账号安全和服务推送;\n" +
                        "2.位置信息:优化配送服务和推荐信息；\n" +
                        "3.相机与存储:保存头像信息，商品评价信息上传图片;\n" +
                        "\n" +
                        "以上权限在您未授权的情况下默认为关闭状态, 仅在获得您的授权后启用。");

        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "http://www.legal.example/docs/privacy.html");
                bundle.putString("titleName", "隐私政策");
                a(WebViewFragment.class.getCanonicalName(), bundle);
            }
        };
        ClickableSpan userServiceAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "http://www.legal.example/docs/user_service.html");
                bundle.putString("titleName", "用户服务协议");
                a(WebViewFragment.class.getCanonicalName(), bundle);
            }
        };
        // 《用户服务协议》和《隐私政策》在文本中的位置
        ssb.setSpan(userServiceAgreement, 27, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // End offsets are exclusive: the first title occupies chars 27 to 34 and the second 36 to
        // 41, leaving 和 at 35 outside both links; the color spans below reuse the same ranges.
        ssb.setSpan(privacyPolicy, 36, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two color span objects are needed because setting one span object a second time on the
        // same text moves it instead of adding another.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#DD7A56"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#DD7A56"));

        ssb.setSpan(foregroundColorSpan1, 27, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorSpan2, 36, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置TextView可点击
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // The LinkMovementMethod set just above is what lets taps on the text reach the
        // ClickableSpans.
        content.setText(ssb);

        cancel.setOnClickListener(v -> {
            // Declining ends the whole process, not only this screen.
            System.exit(0);
        });
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            // Passing false clears the first-start flag that isPermissionGranted returns, so later
            // launches skip the permission request and this dialog and go straight to the delayed
            // countdown.
            viewModel.setAgreed(false);
            handler.postDelayed(() -> handler.sendEmptyMessage(100), delayMillis);
        });
        // If the dialog could be dismissed by back or an outside tap, neither button would run and
        // no countdown message would be posted.
        dialog.setCancelable(false);
    }

    // 记录上一次点击返回键的时间
    public long lastBackPressTime = 0;

    @Override
    public void e() {
        super.e();
        // Parses the reply's second into the static countdown; a non-numeric string throws
        // NumberFormatException here, and an empty or null one leaves the previous value.
        viewModel.loadIndexLiveData.a(this, entity -> {
            if (entity.getSecond()!=null&&!entity.getSecond().isEmpty()){
                countdown = Integer.parseInt(entity.getSecond());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued countdown messages and posted runnables so none of them runs after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // lastBackPressTime starts at 0, so the first press always shows the toast and
            // consumes the key. A second press 1500 ms later calls System.exit, while one 2500 ms
            // later only shows the toast again and restarts the window.
            if (currentTime - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public GuidePageViewModel g() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GuidePageViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.b(this);
        return R.layout.activity_guide_page;
    }

    @Override
    public int f() {
        return 1;
    }

    @Override
    public void a() {
        super.a();
        // The handler must exist before anything posts message 100 and before onDestroy uses it.
        handler = new CountdownHandler(this);
        // Starts with the banner visible and the skip label hidden; the first countdown message
        // switches to state 1.
        setSkipState(0);

        binding.enterText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Removes queued message 100 so the countdown does not also start MainActivity.
                handler.removeMessages(100);
                Intent intent = new Intent(GuidePageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFastClick(View v) {
            }
        });

        viewModel.loadIndexImage();

        // A non-empty stored user id triggers a profile refresh; otherwise all five stored user
        // fields are blanked.
        if (viewModel.isLoggedIn()) {// 判断是否登录
            viewModel.loadUserInfo();
        } else {
            viewModel.clearUserData();// 清空用户数据
        }

        // The permission request and privacy dialog run only when model.isAppFirstStart() is true.
        // Otherwise the countdown starts directly after delayMillis.
        if (viewModel.isPermissionGranted()) {
            requestPermissions();
        } else {
            handler.postDelayed(() -> handler.sendEmptyMessage(100),
                    delayMillis);
        }
    }

    /**
     * 0 shows only the banner, and 1 hides it and shows the arrow and skip label; other values
     * change nothing.
     */
    public void setSkipState(int position) {
        if (position == 0) {
            binding.bannerImage.setVisibility(View.VISIBLE);
            binding.enterText.setVisibility(View.GONE);
            binding.arrowImage.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.bannerImage.setVisibility(View.GONE);
            binding.arrowImage.setVisibility(View.VISIBLE);
            binding.enterText.setVisibility(View.VISIBLE);
        }
    }

    //避免handler导致的内存泄漏
    @SuppressLint("HandlerLeak")
    public static class CountdownHandler extends Handler {
        /**
         * Weak reference so a queued message does not keep a destroyed activity alive; once the
         * reference is cleared, a message does nothing.
         */
        public final WeakReference<GuidePageActivity> activityRef;

        public CountdownHandler(GuidePageActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GuidePageActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity != null) {
                // A negative countdown returns here and queues no further message, so the
                // countdown stops.
                if (countdown < 0) return;
                // Reached when the countdown was already 0 before this message, for example when
                // the index reply never set it.
                if (countdown == 0) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    removeMessages(100);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    if (activity.binding.bannerImage.getVisibility() == View.VISIBLE) {
                        activity.setSkipState(1);
                    }
                    // Shows the current value and then decrements. With countdown 3, the label
                    // reads 3, 2 and 1 at 0, 1 and 2 seconds. The message that shows 1 also drops
                    // the count to 0 below, opens MainActivity at once and cancels the message it
                    // just queued.
                    activity.binding.enterText.setText("跳过 " + (countdown--) + " s");
                    handler.sendEmptyMessageDelayed(100, 1000);
                    if (countdown == 0) {
                        handler.removeMessages(100);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                }
            }
        }
    }
}
