/*
 * Displays an order summary: the receiving address, the ordered products, and the price, payment
 * type and time values passed in the fragment arguments. The c() override copies those arguments
 * into public fields, and fillViews, run from the a() override, writes them into the bound views,
 * so the arguments must be read before a() fills the screen.
 */
package app.velrorio;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.VelroRioBinding;
import app.velrorio.adapter.ProductAdapter;
import app.util.AppUtils;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.entity.orderbuy.OrderBuyProductEntity;
import com.sydenor.entity.queryaddress.GetUserAddressEntity;
import com.sydenor.ui.velrorio.VelroRioViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.ArrayList;

public class VelroRioFragment extends BaseFragment<VelroRioBinding, VelroRioViewModel> {
    public GetUserAddressEntity checkedAddress;
    public ArrayList<OrderBuyProductEntity> productList;
    public String payPrice;
    public String discountPrice;
    public String totalPrice;
    public String payTime;
    public String payType;
    public int totalNum;

    @SuppressLint("SetTextI18n")
    private void fillViews() {
        // Requires checkedAddress, productList and the price strings to be set; a null
        // checkedAddress throws here.
        b_4.remarkText.setText(checkedAddress.getProvince());
        b_4.amountLabel.setText(checkedAddress.getCity());
        b_4.payerText.setText(checkedAddress.getRegion());
        b_4.timeText.setText(checkedAddress.getDetailAddress());
        b_4.noteText.setText(checkedAddress.getName());
        b_4.titleText.setText(checkedAddress.getPhoneNumber());
        ProductAdapter adapter = new ProductAdapter();
        b_4.itemList.setAdapter(adapter);
        adapter.setItems(productList);
        // For totalNum 3 this reads 共3件; a missing totalNum argument reads as 0.
        b_4.amountText.setText("共" + totalNum + "件");

        // Only the currency sign is styled small and coloured; totalPrice follows as plain text,
        // so "59.90" shows a small ￥ followed by 59.90.
        Spanned discountPriceText = Html.fromHtml("<font color= '#DD7A56'><small>￥</small></font>"
                + totalPrice);
        b_4.contactText.setText(discountPriceText);

        b_4.bankText.setText("￥" + totalPrice);
        b_4.tipText.setText("￥" + discountPrice);
        // Both strings must parse as numbers, or this throws NumberFormatException, or
        // NullPointerException when one is null; for totalPrice "100.50" and discountPrice
        // "20.25", the difference 80.25 is passed to AppUtils.truncateToTwoDecimals.
        double subtractValue = Double.parseDouble(totalPrice) - Double.parseDouble(discountPrice);
        b_4.feeLabel.setText("￥"+AppUtils.truncateToTwoDecimals(subtractValue,""));
        b_4.transferText.setText(payType);
        b_4.rateText.setText(payTime);
    }

    @Override
    public void a() {
        // Runs the base class's a() before filling the views.
        super.a();
        fillViews();
    }

    @Override
    public void c() {
        super.c();
        Bundle bundle = getArguments();
        // Without arguments, every field keeps its default value, null or 0.
        if (bundle != null) {
            checkedAddress = bundle.getParcelable("checkedAddress");
            productList = bundle.getParcelableArrayList("orderBuyProductList");
            payPrice = bundle.getString("payPrice");
            discountPrice = bundle.getString("discountPrice");
            totalPrice = bundle.getString("totalPrice");
            payTime = bundle.getString("payTime");
            totalNum = bundle.getInt("totalNum");
            payType = bundle.getString("payType");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the app start to Umeng's PushAgent for the hosting activity.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.divider, true, R.color.white);
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Returns the fragment_pay_succeed layout id; the inflater, container and state arguments
        // are not used.
        return R.layout.fragment_pay_succeed;
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public void f() {

    }
}
