/*
 * A settings screen whose shown code handles one result. e() registers a callback on the view
 * model's versionEvent that compares the received version with the installed version name, then
 * either opens the update dialog or shows a toast. h() creates the view model per fragment through
 * AppViewModelFactory. onCreate reports an app start to the Umeng push agent.
 */
package app.ui.setting;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentSettingBinding;
import app.util.AppUtils;
import app.update.UpdateDialogs;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.minesetting.SettingViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.Objects;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {
    @Override
    public void e() {
        super.e();
        c_4.versionEvent.a(this, entity -> {
            // String.valueOf turns whatever getVersionName returns into a string, so it can be
            // compared with the server's version text.
            String version = String.valueOf(AppUtils.getVersionName(Objects.requireNonNull(getActivity()).getApplicationContext()));
            // Any textual difference opens the dialog, whether older or newer; for example, server
            // 1.2.0 against installed 1.2.1 still prompts. A null entity version throws
            // NullPointerException here.
            if (!entity.getVersion().equals(version)) {
                UpdateDialogs.showUpdateDialog(getActivity(), entity);
            } else {
                // The toast tells the user that the installed version is already the latest.
                ToastUtils.showShort("当前已是最新版本");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.myHeight, true, R.color.white);
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public SettingViewModel h() {
        // requireNonNull throws when the fragment is detached, before the factory is reached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void f() {

    }
}
