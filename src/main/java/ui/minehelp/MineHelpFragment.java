/*
 * Help screen: when c_4.closeEvent fires, it asks at runtime for the phone-call permission through
 * RxPermissions. If the permission is granted it opens the dialer with a fixed number; if it is
 * denied it shows a short toast and does nothing else.
 */
package ui.minehelp;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MineHelpBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.minehelp.MineHelpViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineHelpFragment extends BaseFragment<MineHelpBinding, MineHelpViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app start to the Umeng push agent each time this fragment is created, not
        // only once per process.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_help;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.dividerView, true, R.color.white);
    }

    @Override
    public void f() {
    }

    @Override
    public void a(String message) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void e() {
        super.e();
        // Ask for the call permission before opening the dialer
        c_4.closeEvent.a(this, o -> new RxPermissions(this).request("android.permission.CALL_PHONE").subscribe((Consumer<Boolean>) aBoolean -> {
            if (aBoolean){
               callPhone();
            }else {
                ToastUtils.showShort("权限被拒绝");
            }
        }));
    }

    private void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to press
        // call, so this intent alone places no call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "1234567890");
        intent.setData(data);
        startActivity(intent);
    }
}
