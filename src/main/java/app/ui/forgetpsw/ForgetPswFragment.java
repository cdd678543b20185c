/*
 * Builds the screen for entering a phone number and a code before submitting, configured from the
 * fragment arguments. initParam copies pageFlag, flag and phone from the arguments. initData then
 * picks the title state from pageFlag, hands all three values to the view model, adjusts the view
 * for a non-empty flag and attaches the input listeners. Two text watchers share one rule: submit
 * is enabled only while both fields hold at least six characters after trimming. Each field's
 * clear icon shows only while that field has text.
 */
package app.ui.forgetpsw;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentForgetPswBinding;
import app.util.AppUtils;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.forgetpsw.ForgetPswViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.Objects;

public class ForgetPswFragment extends BaseFragment<FragmentForgetPswBinding, ForgetPswViewModel> {
    /**
     * Selects the title mode in initData. A value of 1 hides titleText and 0 shows it; any other
     * value leaves titleText as laid out and sets no title on the view model.
     */
    public int pageFlag;
    /**
     * Starts empty, but initParam may overwrite it with null when the arguments lack the key,
     * which is why initData checks for both null and empty.
     */
    public String flag = "";
    public String phone;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forget_psw;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBarColor(getActivity(), binding.divider, true, R.color.white);
    }

    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void dismissDialog() {
    }

    private void setupViews() {

    }
    private void initListeners() {
        // Submit starts disabled because the watchers only run on later edits, so nothing checks
        // the fields until the user types.
        binding.submitButton.setEnabled(false);
        binding.rootLayout.setOnClickListener(v -> AppUtils.hideKeyboard(v));

        binding.closeIcon.setOnClickListener(v -> binding.phoneEdit.setText(""));
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed length, so a field holding only spaces counts as empty and
                // keeps its clear icon hidden.
                if (binding.phoneEdit.getText().toString().trim().length() > 0) {//有内容显示
                    binding.closeIcon.setVisibility(View.VISIBLE);

                } else {
                    binding.closeIcon.setVisibility(View.GONE);
                }
                // Both fields are rechecked on every edit of either one, so whichever field
                // reaches six last enables the button. For example, phone "1234567" with code
                // "12345" keeps it disabled; typing a sixth code character enables it, and
                // deleting phone digits down to five disables it again.
                if (binding.phoneEdit.getText().toString().trim().length() >= 6 && binding.codeEdit.getText().toString().trim().length() >= 6) {
                    binding.submitButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.circle_button_brown);
                    binding.submitButton.setEnabled(false);
                }
            }
        });
        // avatarImage clears codeEdit. The watcher then hides the icon and disables submit.
        binding.avatarImage.setOnClickListener(v -> binding.codeEdit.setText(""));
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.codeEdit.getText().toString().trim().length() > 0) {//有内容显示
                    binding.avatarImage.setVisibility(View.VISIBLE);
                } else {
                    binding.avatarImage.setVisibility(View.GONE);
                }

                // Same check as in the phone watcher, so the two must stay in step if the
                // threshold changes.
                if (binding.phoneEdit.getText().toString().trim().length() >= 6 && binding.codeEdit.getText().toString().trim().length() >= 6) {
                    binding.submitButton.setBackgroundResource(me.goldze.mvvmhabit.R.drawable.circle_button_brown_true);
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setBackgroundResource(R.drawable.circle_button_brown);
                    binding.submitButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        if(pageFlag==1){
            binding.titleText.setVisibility(View.GONE);
            viewModel.setPhoneNo("设置密码");
        }
        if(pageFlag == 0){
            binding.titleText.setVisibility(View.VISIBLE);
            viewModel.setPhoneNo("重置密码");
        }
        // Runs after the title is set and before the flag check, so the view model gets the
        // arguments exactly as initParam read them, including a null flag.
        viewModel.initParams(pageFlag,flag,phone);
        // A non-empty flag overrides the pageFlag choice: titleText is hidden whatever pageFlag
        // was, and eyeIcon gets a different image.
        if(flag != null&&!"".equals(flag)){
            binding.titleText.setVisibility(View.GONE);
            binding.eyeIcon.setImageDrawable(getResources().getDrawable(R.mipmap.lastpage));
        }
        setupViews();
        initListeners();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to Bundle defaults: 0 for pageFlag, which selects the
            // shown-title mode, and null for flag and phone.
            pageFlag = bundle.getInt("pageFlag");
            flag = bundle.getString("flag");
            phone = bundle.getString("phone");
        }

    }

    @Override
    public ForgetPswViewModel initViewModel() {
        // The factory is built from the activity's application, but the view model is scoped to
        // this fragment, so it lives as long as the fragment does.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication())).get(ForgetPswViewModel.class);
    }
}
