/*
 * Hosts a WebView that loads the URL passed under "link" in the fragment arguments, and lets that
 * page call into the app through a JavaScript object registered as "angle". Through it the page
 * can show toasts, read the current user id, send the user to verification-code login, go to
 * MainActivity and open a share sheet. Sharing goes through the Umeng share API to whichever of
 * the WEIXIN, WEIXIN_CIRCLE, QQ and SINA platforms are installed. The loading state runs from
 * showLoading in a to showContent when a page finishes, with a network-error view when offline.
 * After a pause, each start calls the page's getList with the user id, and network-change events
 * reload the link.
 */
package app.postcard;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.databinding.FragmentPostcardBinding;
import app.login.verificationcode.VerificationCodeLoginFragment;
import app.util.AppUtils;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.sydenor.R;
import com.sydenor.ui.main.MainActivity;
import com.sydenor.ui.postcard.PostcardViewModel;
import com.sydenor.widget.webview.LollipopFixedWebView;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

@SuppressWarnings("ALL")
public class PostcardFragment extends BaseFragment<FragmentPostcardBinding, PostcardViewModel> {

    /**
     * Assigned only inside initWebView; onStart, loadUrlWithNetworkCheck and onNetworkChanged all
     * call loadUrl on it and rely on initWebView having run first.
     */
    public LollipopFixedWebView webView;

    /**
     * Set from the arguments in c and stays null when the fragment has no arguments or no "link"
     * key.
     */
    public String link;

    /**
     * Set in onPause and never reset, so after the first pause every onStart calls the page's
     * getList again.
     */
    public boolean isPaused = false;

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_postcard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onDestroyView() {
        // 释放友盟sdk
        UMShareAPI.get(Objects.requireNonNull(getActivity())).release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isPaused) {
            // Builds a javascript: URL; for example, user id 42 gives javascript:getList('42').
            // The id is placed between single quotes exactly as returned.
            webView.loadUrl("javascript:getList('" + viewModel.currentUserId() + "')");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // 适配高度
        int statusBarHeight = AppUtils.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        // Copying the current params keeps the WebView's width and height, and only a top margin
        // equal to the status bar height is added. For example, a 72 px status bar moves the page
        // 72 px down, so it starts below the bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(binding.webView.getLayoutParams());
        params.setMargins(0, statusBarHeight, 0, 0);
        binding.webView.setLayoutParams(params);
        a(Objects.requireNonNull(getActivity()), binding.emptyView, true, R.color.white);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void c() {
        super.c();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Only the "link" key is read; a missing key leaves link null.
            link = bundle.getString("link");
        }
    }

    @Override
    public PostcardViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(Objects.requireNonNull(getActivity())).getApplication());
        // Scoped to this fragment rather than the activity, so each PostcardFragment gets its own
        // view model.
        return ViewModelProviders.of(this, factory).get(PostcardViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        // The loading view stays until onPageFinished in initWebView calls showContent.
        binding.stateLayout.showLoading();
        initWebView();

        loadUrlWithNetworkCheck();
    }

    private void loadUrlWithNetworkCheck() {
        // When offline, nothing is loaded: the retry action passed to showNetworkError loads link
        // only if the connection is back, and otherwise shows a toast.
        if (!NetworkUtils.isConnected()) {
            binding.stateLayout.showNetworkError(view -> {
                if (NetworkUtils.isConnected()) {
                    webView.loadUrl(link);
                } else {
                    ToastUtils.showShort("网络错误");
                }
            });
        } else {
            webView.loadUrl(link);
        }
    }

    @SuppressLint({"JavascriptInterface","SetJavaScriptEnabled"})
    private void initWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires after each finished load, which switches the state layout from loading or
                // error to the page.
                binding.stateLayout.showContent();
            }
        };
        // Assigns the webView field and reads its settings in one expression.
        WebSettings settings = (webView = binding.webView).getSettings();
        // Replaces the default user agent entirely, so pages see exactly app/android.
        settings.setUserAgentString("app/android");
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
        JsBridge jsBridge = new JsBridge(Objects.requireNonNull(getActivity()));
        // Pages reach the bridge as window.angle, for example angle.getUserId(); only methods
        // marked @JavascriptInterface are callable.
        webView.addJavascriptInterface(jsBridge, "angle");
        // A back press while the page has history goes back in the page and is consumed; otherwise
        // returning false leaves the back press to the host.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * @noinspection ALL
     */
    public class JsBridge {

        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onToast(String msg) {
            // Prefixing an empty string turns a null message into the text null rather than
            // passing null on.
            ToastUtils.showShort("" + msg);
        }

        @JavascriptInterface
        public String getUserId() {
            return viewModel.currentUserId();
        }

        @JavascriptInterface
        public String getUserIdOrLogin() {
            // An empty id starts the login screen through b. The method still returns the id read
            // again right after, which stays empty unless it changed in between.
            if (viewModel.currentUserId().isEmpty()) {
                b(VerificationCodeLoginFragment.class.getCanonicalName());
            }
            return viewModel.currentUserId();
        }

        @JavascriptInterface
        public void onLastPage() {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            // MainActivity and a bundle holding position 0 are passed to a.
            PostcardFragment.this.a(MainActivity.class,bundle);
        }


        //注 ：js 调用原生方法
        //【分享跳转】
        @JavascriptInterface
        public void openShare(String title, String content, String link, String btmUrl) {
            // Any one of the four platforms being installed is enough to open the popup. Bridge
            // methods run on a WebView thread rather than the main thread, so the popup, which
            // creates and shows views, is posted with runOnUiThread.
            if (UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.WEIXIN_CIRCLE)
                    || UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.WEIXIN)
                    || UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.QQ)
                    || UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.SINA)) {

                //弹出分享框
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> showSharePopup(title, content, link, btmUrl));
            } else {
                ToastUtils.showShort("没有可分享的平台");
            }

        }
    }

    /**
     * 调用微信分享
     *
     * @param title     ：分享标题
     * @param content   ：分享文案
     * @param link      ：分享链接
     * @param btmUrl    ：分享图标
     */
    private void shareToWeixin(String title, String content, String link, String btmUrl) {
        // The link, title, description and a thumbnail loaded from btmUrl form the share card;
        // shareToWeixinCircle and shareToQq build the same card for their platforms.
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(new UMImage(Objects.requireNonNull(getActivity()), btmUrl));
        web.setDescription(content);
        // 执行打开微信操作
        new ShareAction(Objects.requireNonNull(getActivity())).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 调用微信朋友圈分享
     *
     * @param title     ：分享标题
     * @param content   ：分享文案
     * @param link      ：分享链接
     * @param btmUrl    ：分享图标
     */
    private void shareToWeixinCircle(String title, String content, String link, String btmUrl) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(new UMImage(Objects.requireNonNull(getActivity()), btmUrl));
        web.setDescription(content);
        //执行打开微信朋友圈操作
        new ShareAction(Objects.requireNonNull(getActivity())).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 调用QQ分享
     *
     * @param title     ：分享标题
     * @param content   ：分享文案
     * @param link      ：分享链接
     * @param btmUrl    ：分享图标
     */
    private void shareToQq(String title, String content, String link, String btmUrl) {
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(new UMImage(Objects.requireNonNull(getActivity()), btmUrl));
        web.setDescription(content);
        // 执行打开QQ操作
        new ShareAction(Objects.requireNonNull(getActivity())).setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(shareListener).share();

    }

    /**
     * 调用新浪微博分享
     */
    private void shareToSina(String title, String content, String link, String btmUrl) {
        //图文分享
        UMImage image = new UMImage(Objects.requireNonNull(getActivity()), link);
        // The text and the image title are the same string: content, a newline, then btmUrl joined
        // directly to title. For example, content Hi, btmUrl u and title T give Hi, a newline,
        // then uT. The image itself is built from the link argument.
        image.setTitle(content + "\n" + btmUrl + title);
        new ShareAction(Objects.requireNonNull(getActivity())).setPlatform(SHARE_MEDIA.SINA)
                .withText(content + "\n" + btmUrl + title)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Shared by all four share methods: success and error each show a toast, while start and
     * cancel do nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("分享成功！");
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("失败");
        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange(netType = NetType.AUTO)
    public void onNetworkChanged(NetType type) {
        // WIFI, CMNET and CMWAP reload link, NONE shows a toast, and any other value takes no
        // action.
        switch (type) {
            case WIFI:
            case CMNET:
            case CMWAP:
                webView.loadUrl(link);
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
        }
    }

    private void showSharePopup(String title, String content, String link, String btmUrl) {
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(Objects.requireNonNull(getActivity())).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup's size comes from the PopupWindow constructor
        // below, full width and wrapped height.
        View popupView = inflater.inflate(R.layout.commodity_details_pop, null);

        //创建PopupWindow实例
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusability together with a non-null background drawable lets the popup close on an
        // outside touch or a back press.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.pop_add);
        // Shown at the bottom edge of the window that holds the WebView.
        popupWindow.showAtLocation(binding.webView, Gravity.BOTTOM, 0, 0);

        LinearLayout qq = popupView.findViewById(R.id.commodity_detail_pop_qq);
        LinearLayout wxCircle = popupView.findViewById(R.id.commodity_detail_pop_pengyouquan);
        LinearLayout wx = popupView.findViewById(R.id.commodity_detail_pop_weixin);
        LinearLayout weibo = popupView.findViewById(R.id.commodity_detail_pop_weibo);

        popupView.findViewById(R.id.commodity_detail_pop_cancel).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                popupWindow.dismiss();
            }

            @Override
            public void onFastClick(View v) {
            }
        });

        // Rows for platforms that are not installed are hidden; openShare has already checked that
        // at least one of the four is installed.
        if (!UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.WEIXIN_CIRCLE)) {
            wxCircle.setVisibility(View.GONE);
        }
        if (!UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.WEIXIN)) {
            wx.setVisibility(View.GONE);
        }
        if (!UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.QQ)) {
            qq.setVisibility(View.GONE);
        }
        if (!UMShareAPI.get(Objects.requireNonNull(getActivity())).isInstall(Objects.requireNonNull(getActivity()), SHARE_MEDIA.SINA)) {
            weibo.setVisibility(View.GONE);
        }


        // Each row closes the popup before starting its share.
        qq.setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToQq(title, content, link, btmUrl);
        });
        wx.setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToWeixin(title, content, link, btmUrl);
        });
        wxCircle.setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToWeixinCircle(title, content, link, btmUrl);
        });
        weibo.setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToSina(link, title, btmUrl, content);
        });

        popupWindow.setOnDismissListener(() -> {
        });
    }

    /* 设置遮罩层参数 */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getActivity()))
                .getWindow().getAttributes();
        // Window alpha ranges from 0 to 1 and applies to the whole activity window.
        layoutParams.alpha = alpha;
        Objects.requireNonNull(getActivity()).getWindow().setAttributes(layoutParams);
    }

    /**
     * 请求存储权限
     * 请求失败  回调处理
     *
     * @param title     ：分享标题
     * @param content   ：分享文案
     * @param link      ：分享链接
     * @param btmUrl    ：分享图标
     */
    @SuppressLint("CheckResult")
    public void requestStoragePermission(String title, String content, String link, String btmUrl) {
        // RxPermissions requests both permissions at once and emits a single boolean, which is
        // true only when both are granted; false shows a toast.
        new RxPermissions(Objects.requireNonNull(Objects.requireNonNull(getActivity())))
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {

                    } else {
                        ToastUtils.showShort("权限被拒绝");
                    }
                });
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void f() {

    }

    @Override
    public int g() {
        return 1;
    }
}
