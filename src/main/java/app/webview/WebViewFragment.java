/*
 * Shows a web page whose link and title arrive as fragment arguments, inside a state layout that
 * switches between loading, content and error. c reads the arguments, and a configures the WebView
 * and starts the load through loadUrlWithNetworkCheck. After that, the page-finished callback and
 * the network-change handler move the state. url and title are shared fields set from the
 * arguments, and every later load reads url.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentMywebviewBinding;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.webviewpage.MyWebViewViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class WebViewFragment extends BaseFragment<FragmentMywebviewBinding, MyWebViewViewModel> {

    public WebView webView;
    public String url,title;

    @Override
    public void c() {
        super.c();
        //从上一个页面传过来的值
        Bundle bundle = getArguments();
        // Without arguments, url and title stay null, so the title text and every load receive
        // null.
        if (bundle != null) {
            url = bundle.getString("link");
            title = bundle.getString("titleName");
        }
    }

    @Override
    public void f() {
        b_4.stateLayout.showContent();
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mywebview;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public MyWebViewViewModel h() {
        // getActivity must be non-null here; requireNonNull throws while the fragment is detached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(MyWebViewViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app start to the Umeng PushAgent for this activity.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void a() {
        super.a();

        // The loading state stays until onPageFinished switches to content, or until an offline
        // start shows the error page.
        b_4.stateLayout.showLoading();
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                b_4.stateLayout.showContent();
            }
        };
        // The title comes from the titleName argument read in c.
        b_4.titleText.setText(title);
        //WebView加载web资源
        webView = b_4.webView;
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //启用JS功能
        webSettings.setJavaScriptEnabled(true);
        // Lets scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //使用WideViewport
        webSettings.setUseWideViewPort(true);
        //加载URL
        loadUrlWithNetworkCheck();
    }

    private void loadUrlWithNetworkCheck() {
        boolean isNetworkAvailable = me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected();
        // When offline, no load is attempted and the error page shows. Its retry loads the URL only
        // once the network is back, otherwise it shows an error message.
        if (!isNetworkAvailable) {
            b_4.stateLayout.showError();
            b_4.stateLayout.setRetryListener(v -> {
                boolean b = me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils.isConnected();
                if (b) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils.showShort("网络错误");
                }
            });
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void a(String message) {
        // The message passed in is ignored; only the loading state is shown.
        b_4.stateLayout.showLoading();
    }

    @me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange(netType = NetType.AUTO)
    public void onNetTypeChanged(NetType netType) {
        // Each change to WIFI, CMNET or CMWAP reloads url from scratch, even when the page is
        // already shown. NONE only shows a toast, and any other type is ignored.
        switch (netType) {
            case WIFI:
            case CMNET:
            case CMWAP:
                webView.loadUrl(url);
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.view,true,R.color.white);
    }
}
