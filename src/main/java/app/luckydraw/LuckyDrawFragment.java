/*
 * Hosts a web lottery page in a WebView and connects it to native prize redemption. a() shows a
 * loading state and calls initWebView, which configures the view, loads url or an offline retry
 * screen, and exposes WebAppInterface to the page's script as angle. The page drives the exchange:
 * it stores a prize id through setPrizeId, then calls selectAddress. The addressList callback set
 * up in e() then opens either the add-address screen or a bottom address picker. A confirmed pick
 * calls exchangePrize, and on success the page's tip is closed and the prize dialog is shown.
 */
package app.luckydraw;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentLuckyDrawBinding;
import ui.insertaddress.InsertAddressFragment;
import ui.mineprize.MinePrizeFragment;
import app.taste.adapter.AddressAdapter;
import app.viewmodel.AppViewModelFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.luckydraw.LuckyDrawViewModel;
import com.sydenor.ui.main.MainActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.networkstatus.annotation.NetworkChange;
import me.goldze.mvvmhabit.utils.networkstatus.util.NetworkUtils;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.utils.networkstatus.NetType;

public class LuckyDrawFragment extends BaseFragment<FragmentLuckyDrawBinding, LuckyDrawViewModel> {

    public WebView webView;
    public String url = "http://www.lottery-host.example/lottery-web/";
    public WebAppInterface jsInterface;
    public Bundle arguments;
    /**
     * This is 0 when arguments are missing or lack the key. gotoRecord uses it to choose between
     * viewModel.c and finishing the activity.
     */
    public int pageFlag;
    /**
     * Set to the first address each time a list arrives, then replaced by a tap in the picker. Its
     * fields fill the exchangePrize call.
     */
    public GetUserAddressEntity selectedAddress;

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_luckydraw;
    }

    @SuppressLint("SetTextI18n")
    private void showPrizeDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_prize_get, null, false);
        MaterialDialog materialDialog = MaterialDialogUtils.createDialog(getActivity(), dialogView);
        TextView textView = dialogView.findViewById(R.id.dialog_prize_get_bt);
        materialDialog.show();
        textView.setOnClickListener(v -> materialDialog.dismiss());
    }

    private void loadPageUrl() {
        // When offline, the network-error screen's retry checks connectivity again and loads url
        // only if the device is now connected; otherwise it shows a toast. onPageFinished in
        // initWebView switches the state layout back to content after a load.
        if (!NetworkUtils.isConnected()) {
            binding.stateLayout.showNetworkError(v -> {
                if (NetworkUtils.isConnected()) {
                    webView.loadUrl(url);
                } else {
                    ToastUtils.showShort("网络错误");
                }
            });
        } else {
            webView.loadUrl(url);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        // Switches the state layout to content once any page finishes, ending the loading view
        // shown in a().
        final WebViewClient mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                binding.stateLayout.showContent();

            }

        };


        webView = binding.webView;
        WebSettings settings = webView.getSettings();

        settings.setBlockNetworkImage(false);

        // Mixed-content mode exists from API 21. Always allowing it lets an https page pull in
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With no cache, each load fetches the lottery page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);

        webView.setWebViewClient(mWebViewClient);

        loadPageUrl();
        jsInterface = new WebAppInterface(getActivity());
        // The page's script reaches this object through the global name angle, and only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(jsInterface, "angle");


    }

    @Override
    public void f() {
        binding.stateLayout.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), binding.divider, true, R.color.white);

    }

    private void showAddressPicker(List<GetUserAddressEntity> list) {
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity())
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.taste_new_details_pop, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full-width and as tall as
        // its content, anchored to the bottom of rootLayout.
        PopupWindow mPopupWindow = new PopupWindow(view, -1, -2);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
        RecyclerView recyclerView = view.findViewById(R.id.taste_new_dateils_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AddressAdapter adapter = new AddressAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        // Only records the tapped row; nothing is sent until the button is pressed.
        adapter.setOnAddressSelectListener((view1, itemView, position) -> {
            selectedAddress = list.get(position);
        });
        Button button = view.findViewById(R.id.taste_new_dateils_button);
        // The addressList callback presets selectedAddress to the first entry, so confirming
        // without tapping a row redeems to that address. prizeId is whatever the page last passed
        // to setPrizeId.
        button.setOnClickListener(v -> {
            if (selectedAddress != null) {
                mPopupWindow.dismiss();
                viewModel.exchangePrize(jsInterface.prizeId, selectedAddress.getPhoneNumber(), selectedAddress.getProvince(), selectedAddress.getCity(), selectedAddress.getRegion(), selectedAddress.getDetailAddress(), selectedAddress.getName());
            } else {
                ToastUtils.showShort("请选择收货地址！");
            }
        });
        // Dims the whole activity window to 0.618 alpha while the popup is open. The dismiss
        // listener restores 1, so any dismissal, including the confirm button's, undoes the dim.
        setWindowAlpha(0.618F);
        mPopupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1.f);
        });

    }

    @Override
    public void a(String key) {
        binding.stateLayout.showLoading();
    }

    @Override
    public void c() {
        super.c();
        // 此处开始处理跳转过来需要处理的内容
        arguments = getArguments();
        if (arguments != null) {
            pageFlag = arguments.getInt("pageFlag");
        }
    }

    @Override
    public void e() {
        super.e();
        // 此处处理vm返回的消息请在下面实现

        viewModel.addressList.a(this, list -> {
            // An empty address list opens InsertAddressFragment with flag 0 instead of the picker.
            // Otherwise the first address is preselected before the picker opens.
            if (list.size() <= 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("flag", 0);
                a(InsertAddressFragment.class.getCanonicalName(), bundle);
            } else {
                selectedAddress = list.get(0);
                showAddressPicker(list);
            }

        });

        // The aBoolean value is not examined: every emission runs the page's closeTip() script and
        // then shows the prize dialog.
        viewModel.exchangeSuccess.a(this, aBoolean -> {
            webView.loadUrl("javascript:closeTip()");
            showPrizeDialog();
        });


    }

    @Override
    public LuckyDrawViewModel h() {
        // The factory is built from the Application, and ViewModelProviders.of(this, factory)
        // scopes the view model to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(LuckyDrawViewModel.class);
    }

    @Override
    public void a() {
        super.a();
        // 此处处理初始化请在下面实行

        binding.stateLayout.showLoading();
        // setSource runs only when c() found arguments; otherwise pageFlag keeps 0.
        if (arguments != null) {
            viewModel.setSource(pageFlag);
        }
        initWebView();


    }

    private void setWindowAlpha(float alpha) {

        // Edits the host window's attributes, so the fragment must be attached to an activity;
        // requireNonNull throws otherwise.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);

    }

    @NetworkChange(netType = NetType.AUTO)
    public void onNetTypeChanged(NetType netType) {

        // WIFI and the CMNET and CMWAP mobile types reload url. NONE only shows a toast, and any
        // other type is ignored.
        switch (netType) {
            case WIFI:
            case CMNET:
            case CMWAP:
                webView.loadUrl(url);
                break;
            case NONE:
                ToastUtils.showShort("网络错误");
                break;
            default:
                break;
        }

    }

    @Override
    public int g() {
        return 1;
    }

    /**
     * The page's script invokes these methods on the WebView's bridge thread rather than the main
     * thread. As an inner class, this reaches the fragment's viewModel, pageFlag and activity
     * directly.
     */
    public class WebAppInterface {

        public static final String INTERFACE_NAME = "WebAppInterface";
        public Context context;
        /**
         * The page sets this through setPrizeId before it asks for an address. The picker's button
         * reads it when it submits the exchange.
         */
        public String prizeId;

        public WebAppInterface(Context c) {
            context = c;
        }


        @JavascriptInterface
        public void gotoHome() {

            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            a(MainActivity.class, bundle);


        }

        @JavascriptInterface
        public void gotoRecord() {

            // pageFlag 0, which is also the value when no arguments were given, passes
            // MinePrizeFragment's name to viewModel.c. Any other flag finishes the host activity
            // instead.
            if (pageFlag == 0) {

                viewModel.c(MinePrizeFragment.class.getCanonicalName());

            } else {
                Objects.requireNonNull(getActivity()).finish();
            }
        }

        @JavascriptInterface
        public String getUserId() {
            // Returns the view model's user id to the page's script as a string.
            return viewModel.getUserId();
        }

        @JavascriptInterface
        public void haveNoChange() {

            ToastUtils.showShort("您的翻牌机会已用完，请明日再来");
        }

        @JavascriptInterface
        public void selectAddress() {

            // Any address list is handled by the addressList callback registered in e().
            viewModel.loadUserAddresses();
        }

        @JavascriptInterface
        public void setPrizeId(String id) {

            prizeId = id;
        }


    }


}
