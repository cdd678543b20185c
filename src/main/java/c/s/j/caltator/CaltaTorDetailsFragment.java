/*
 * Shows the details page of a trial product, where a status argument of "0", "1" or "2" and a
 * product id decide which controls appear. initParam must run before initData, because initData
 * switches on status and loads the product by id. The view model's productInfo result is stored in
 * tryNewInfo, which the success dialog and the report-item clicks read later. Tapping the collect
 * button loads addresses, and the address observer opens a popup that sends the application. A
 * later change to applyFlag.checked locks the button and shows the success dialog.
 */
package c.s.j.caltator;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentCaltaTorDetailsBinding;
import app.taste.adapter.AddressAdapter;
import app.taste.adapter.TasteCommentAdapter;
import app.cysavik.TasteCommentDetailsFragment;
import app.viewmodel.AppViewModelFactory;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.entity.trynewinfo.TryNewInfoEntity;
import com.sydenor.ui.tastenewdetails.CaltaTorDetailsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CaltaTorDetailsFragment extends BaseFragment<FragmentCaltaTorDetailsBinding, CaltaTorDetailsViewModel> {
    /**
     * Created only in initData's status "2" branch, so it stays null for other statuses and the
     * product observer skips the report list.
     */
    public TasteCommentAdapter reportAdapter;
    /**
     * Cover image height in pixels, read after the first layout pass. It marks the scroll distance
     * at which the title bar becomes fully opaque.
     */
    public int scrollThreshold;
    public String status;
    public String productId;
    /**
     * Preset by the address observer to the first address in the list, then replaced by any row
     * the user picks in the popup. It stays set after the popup closes.
     */
    public GetUserAddressEntity selectedAddress;
    public TryNewInfoEntity tryNewInfo;
    /**
     * Builds a bottom popup that lists the addresses, one of which may be chosen, and sends the
     * application from its button. The activity window is dimmed while the popup is open.
     */
    private void showAddressPopup(List<GetUserAddressEntity> addList) {
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.taste_new_details_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // PopupWindow needs a non-null background drawable so that touches outside the popup and
        // the back key can dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置透明背景
        popupWindow.setAnimationStyle(R.style.pop_add);
        popupWindow.showAtLocation(binding.tagLayout, Gravity.BOTTOM, 0, 0);//显示菜单
        //设置recycleview
        RecyclerView rv = contentView.findViewById(R.id.taste_new_dateils_rv);
        //竖向列表
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        AddressAdapter adapter1 = new AddressAdapter(getActivity(), addList);

        //对点击事件进行
        adapter1.setOnAddressSelectListener((AddressAdapter.OnAddressSelectListener) (view, position, selectedPosition) -> {
            // Uses the listener's selectedPosition rather than position as the index into addList,
            // so it must match the list passed to the adapter.
            selectedAddress = addList.get(selectedPosition);
        });

        rv.setAdapter(adapter1);
        //    申领
        Button button = contentView.findViewById(R.id.taste_new_dateils_button);
        button.setOnClickListener(v -> {
            // selectedAddress is preset by the address observer, so this check fails only if it
            // was never set.
            if(selectedAddress != null){
                popupWindow.dismiss();
                // The full address is the plain concatenation of province, city, region and detail
                // with no separators. The empty-string prefixes turn the id and phone number into
                // strings, so a null id is sent as "null".
                viewModel.applyTryNew(""+productId,selectedAddress.getName(), ""+selectedAddress.getPhoneNumber(), selectedAddress.getProvince()+selectedAddress.getCity()+selectedAddress.getRegion()+selectedAddress.getDetailAddress());
            }else{
                ToastUtils.showShort("请选择收货地址！");
            }

        });
        // Dims the whole activity window to 0.618 alpha behind the popup. The dismiss listener
        // puts it back to fully opaque on every way the popup closes.
        setWindowAlpha(0.618f);
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }
    private void initCloseListener(){
        // Fetches the user's addresses; the popup opens only when addressList in the view model
        // reports a result.
        binding.collectButton.setOnClickListener((v -> {
            viewModel.loadAddresses();
        }));
    }
    /**
     * Changes the alpha of the whole host activity window, not just this fragment's views.
     */
    private void setWindowAlpha(float a) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = a;
        getActivity().getWindow().setAttributes(lp);
    }
    @SuppressLint("SetTextI18n")
    private void showSuccessDialogView(){
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_taste_new_succeed_layout, null, false);
        final MaterialDialog materialDialog = MaterialDialogUtils.createDialog(getActivity(), dialogView);
        materialDialog.show();
        TextView mName = dialogView.findViewById(R.id.dialog_name);
        ImageView mImg = dialogView.findViewById(R.id.dialog_image);
        TextView mPart = dialogView.findViewById(R.id.dialog_part);
        TextView mNum = dialogView.findViewById(R.id.dialog_num);
        ImageView mCloseButton = dialogView.findViewById(R.id.dialog_guanbi);

        ViewAdapter.load(mImg,tryNewInfo.getPic());
        mName.setText(tryNewInfo.getProductName());
        // Fills the templates with the total count and the applicant count, e.g. total 50 and 12
        // applicants give "申请数量50份" and "已有12申请".
        mPart.setText("申请数量"+tryNewInfo.getTotalCount()+"份");
        mNum.setText("已有"+tryNewInfo.getApplyNum()+"申请");

        mCloseButton.setOnClickListener(v -> {
            materialDialog.dismiss();
        });
    }
    private void setupScrollListener(){
        binding.coverImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bannerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.lineView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The height is only known after layout, which is why the threshold is read inside
                // a global layout callback instead of in initData.
                scrollThreshold = binding.coverImage.getHeight();
                binding.scrollView.setScrollViewListener(((scrollView, x, y, oldx, oldy) -> {
                    if (y <= 0) {   //设置标题的背景颜色
                        binding.bannerLayout.setBackgroundColor(Color.argb((int) 0, 144, 151, 166));
                        binding.lineView.setBackgroundColor(Color.argb((int) 0, 144, 151, 166));
                        binding.timeView.setTextColor(Color.argb(0, 41, 45, 57));
                    } else if (y <= scrollThreshold) { //在banner范围内按滑动距离渐变颜色
                        // Fades the title bar from transparent to white in step with the scroll.
                        // With a 600 px cover, y = 300 gives scale 0.5 and alpha 127.5, which is
                        // cast to 127.
                        float scale = (float) y / scrollThreshold;
                        float alpha = (255 * scale);
                        binding.timeView.setTextColor(Color.argb((int) alpha, 41, 45, 57));
                        binding.bannerLayout.setBackgroundColor(Color.argb((int) (alpha), 255, 255, 255));
                        binding.lineView.setBackgroundColor(Color.argb((int) (alpha), 255, 255, 255));

                    } else {    //滑动到banner下面设置普通颜色
                        binding.bannerLayout.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        binding.lineView.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        binding.timeView.setTextColor(Color.argb(255, 41, 45, 57));
                    }
                }));
            }
        });

    }
    @Override
    public void initParam() {
        super.initParam();
        // The bundle keys "status" and "id" must match those set by the caller. Without arguments
        // both fields stay null.
        Bundle args = getArguments();
        if (args != null) {
            status = args.getString("status");
            productId = args.getString("id");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs on each productInfo emission, including the reloads triggered by onHiddenChanged,
        // so the button state and report list are set again every time.
        viewModel.productInfo.observe(this,(TryNewInfoEntity info)->{

            tryNewInfo = info;
            // Prefixes every img tag with an inline style whose max-width of 100% keeps images
            // inside the web view's width. A null base URL means relative links in the HTML are
            // not resolved against any host.
            binding.webView.loadDataWithBaseURL(null, info.getProductDetail().replace("<img", "<img style=\"display:        ;max-width:100%;\""), "text/html", "utf-8", null);
            switch (status){
                case "1":
                    // For status "1", a userStatus of "0" marks the application as already sent,
                    // so the button is locked with the brown background.
                    if("0".equals(info.getUserStatus())){
                        binding.collectButton.setText("我已申请");
                        binding.collectButton.setEnabled(false);
                        binding.collectButton.setBackgroundResource(R.drawable.circle_button_brown);
                    }

                    break;
                case "2":
                    // For status "2", a userStatus of "2" hides the action layout that initData
                    // made visible.
                    if("2".equals(info.getUserStatus())){
                        binding.actionLayout.setVisibility(View.GONE);
                    }
                    break;
            }
            if(reportAdapter != null){
                ArrayList<TryNewInfoEntity.ReportsBean> reports = info.getReports();
                reportAdapter.setData(reports);
            }


        });
        viewModel.addressList.observe(this, addressList -> {
            //地址信息列表
            selectedAddress = addressList.get(0);
            showAddressPopup(addressList);
        });
        // Fires on any change to checked, whatever its new value, so the button is locked and the
        // dialog shown on each notification.
        viewModel.applyFlag.checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.collectButton.setEnabled(false);
                binding.collectButton.setBackgroundResource(R.drawable.circle_button_brown);
                showSuccessDialogView();
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads the product whenever the fragment becomes visible again, which re-runs the
        // productInfo observer.
        if(!hidden){
            viewModel.loadProductInfo(productId);
        }
        super.onHiddenChanged(hidden);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the push SDK's app-start hook each time the fragment is created.
        PushAgent.getInstance(getActivity()).onAppStart();


    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(), binding.lineView, true, R.color.white);


    }

    @Override
    public void initData() {
        super.initData();

        // The result arrives asynchronously through productInfo. The status switch below sets the
        // initial controls, which the observer may then override.
        viewModel.loadProductInfo(productId);

        // "0" shows a locked "即将开始" button, "1" leaves the button enabled for applying, and "2"
        // shows the report list and a "填写体验报告" button. Any other value only gets the listeners.
        switch (status){
            case "0":
                binding.shareLayout.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.VISIBLE);
                binding.collectButton.setEnabled(false);
                binding.collectButton.setText("即将开始");
                binding.collectButton.setBackgroundResource(R.drawable.circle_button_brown);
                break;
            case "1":
                binding.shareLayout.setVisibility(View.VISIBLE);
                binding.tagLayout.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.collectButton.setText("填写体验报告");
                reportAdapter = new TasteCommentAdapter(getActivity());
                binding.recyclerView.setAdapter(reportAdapter);
                reportAdapter.setOnItemClickListener((view,position)->{
                    Bundle data = new Bundle();
                    // Reads tryNewInfo's report list at click time, so it relies on the product
                    // observer having filled both the adapter and tryNewInfo from the same
                    // reports.
                    data.putParcelable("reportsBean",tryNewInfo.getReports().get(position));
                    startContainerActivity(TasteCommentDetailsFragment.class.getCanonicalName(),data);
                });

                break;
        }
        setupScrollListener();
        // Lets the collect button load addresses under every status, including "2", where the
        // button reads "填写体验报告".
        initCloseListener();
    }

    @Override
    public CaltaTorDetailsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        // Scoped to this fragment, so each fragment instance gets its own view model and LiveData.
        return ViewModelProviders.of(this, factory).get(CaltaTorDetailsViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_taste_new_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void showDialog(String errorMessages) {

    }

    @Override
    public void dismissDialog() {
    }
}
