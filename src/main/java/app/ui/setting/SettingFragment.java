package app.ui.setting;

import a.b.h0;
import a.u.y;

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

import g.a.a.d.b_2;
import g.a.a.h.k_2;

import java.util.Objects;

public class SettingFragment extends b_2<FragmentSettingBinding, SettingViewModel> {
    @Override
    public void e() {
        super.e();
        // Any difference from the installed version name opens the update dialog, whether the
        // server's version is higher or lower; only an exact string match reaches the
        // already-latest message.
        c_4.versionEvent.a(this, entity -> {
            // Throws if the fragment is detached when the event arrives; entity.getVersion() must
            // be non-null because equals is called on it.
            String version = String.valueOf(AppUtils.getVersionName(Objects.requireNonNull(getActivity()).getApplicationContext()));
            if (!entity.getVersion().equals(version)) {
                UpdateDialogs.showUpdateDialog(getActivity(), entity);
            } else {
                k_2.c("当前已是最新版本");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @h0 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.myHeight, true, R.color.white);
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public int a(LayoutInflater inflater, @h0 ViewGroup container, @h0 Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public SettingViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return y.a(this, factory).a(SettingViewModel.class);
    }

    @Override
    public void f() {

    }
}
