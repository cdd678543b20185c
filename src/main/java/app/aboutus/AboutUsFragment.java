/*
 * Shows a screen whose title comes from the service_agreement string and whose two text views each
 * open a web page: the content text opens the user service agreement URL, and the footer text
 * opens the privacy URL. Each tap builds a Bundle with the URL under "link" and a page title under
 * "titleName", then passes WebViewFragment's canonical class name and that bundle to a. onCreate
 * reports app start to the push agent, and h obtains the view model through the shared app
 * factory.
 */
package app.aboutus;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentAboutUsBinding;
import app.webview.WebViewFragment;
import app.ui.click.SafeClickListener;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.aboutus.AboutUsViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.Objects;

public class AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel>{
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

    @SuppressLint("SetTextI18n")
    @Override
    public void a() {
        super.a();
        binding.titleText.setText(getResources().getText(R.string.service_agreement));
        // Only onSingleClick acts; onFastClick is left empty, so clicks delivered there do
        // nothing.
        binding.contentText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "http://www.agreement.example/agreement/user_service.html");
                bundle.putString("titleName", "用户服务协议");
                AboutUsFragment.this.a(WebViewFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onFastClick(View v) {
            }
        });

        binding.footerText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("link", "http://www.agreement.example/agreement/privacy.html");
                bundle.putString("titleName", "隐私政策");
                AboutUsFragment.this.a(WebViewFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onFastClick(View v) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation, with the host activity passed to the push agent.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(),binding.divider,true, R.color.white);
    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_aboutus;
    }

    @Override
    public AboutUsViewModel h() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        // The provider is scoped to the host activity, not this fragment, so every fragment in
        // that activity asking for AboutUsViewModel with this factory gets the same instance.
        return ViewModelProviders.of(getActivity(),factory).get(AboutUsViewModel.class);
    }
}
