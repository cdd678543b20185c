/*
 * Lets the user edit a nickname, keeping a live character counter and enabling the finish button
 * only at 2 or more characters. initView fills the field with nickName, so c() must read it from
 * the arguments before a() runs. Spaces are stripped as they are typed. Finish rejects blank
 * input, calls finish when the text equals nickName, and otherwise calls updateNickName.
 */
package app.nickname.ui;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.databinding.FragmentChangeNicknameBinding;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.ui.changenickname.ChangeNickNameViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.Objects;

import me.goldze.mvvmhabit.R;

public class ChangeNickNameFragment extends BaseFragment<FragmentChangeNicknameBinding, ChangeNickNameViewModel> {
    public String nickName;


    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return com.sydenor.R.layout.fragment_change_nickname;
    }

    @Override
    public int g() {
        return 1;
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        b_4.changeNickNum.setText("0/10");
        b_4.changeNickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Any space rebuilds the text without spaces, e.g. "ab c" becomes "abc", and puts
                // the cursor at start, where the edit began. That setText fires this callback
                // again with the cleaned text, and that second pass updates the button and
                // counter, so this pass returns early.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuilder str2 = new StringBuilder();
                    for (String s2 : str) {
                        str2.append(s2);
                    }
                    b_4.changeNickEdit.setText(str2.toString());
                    b_4.changeNickEdit.setSelection(start);
                    return;
                }
                // A length of 2 or more enables finish with one color, while 0 or 1 disables it
                // with another. The counter is built as length + "/10", e.g. 3 characters show
                // 3/10.
                if (s.toString().length() >= 2) {
                    b_4.changeNickFinish.setTextColor(getResources().getColor(R.color.color_DD7A56));
                    b_4.changeNickFinish.setClickable(true);
                } else {
                    b_4.changeNickFinish.setTextColor(getResources().getColor(com.sydenor.R.color.color_F3C1AF));
                    b_4.changeNickFinish.setClickable(false);
                }
                b_4.changeNickNum.setText(s.toString().length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        b_4.changeNickFinish.setOnClickListener(v -> {
            // trim makes input of only whitespace count as empty, so it shows the toast.
            if (b_4.changeNickEdit.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("用户名不能为空！");
            } else {
                // An unchanged name skips updateNickName and calls finish directly.
                if (b_4.changeNickEdit.getText().toString().equals(nickName)) {
                    c_4.finish();
                } else {
                    c_4.updateNickName(b_4.changeNickEdit.getText().toString());
                }
            }
        });
        // This must come after setOnClickListener, which makes the view clickable.
        // setText(nickName) then fires the watcher, which enables the button again if nickName has
        // 2 or more characters and sets the counter.
        b_4.changeNickFinish.setClickable(false);
        b_4.changeNickEdit.setText(nickName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.myHeight, true, com.sydenor.R.color.white);
    }

    @Override
    public void a() {
        super.a();
        initView();
    }

    @Override
    public void c() {
        super.c();
        if (getArguments() != null) {
            // Without arguments or this key nickName stays null: the field then starts empty, and
            // equals(nickName) is never true, so any non-blank text goes to updateNickName.
            nickName = getArguments().getString("userNickName");
        }
    }

    @Override
    public ChangeNickNameViewModel h() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        return ViewModelProviders.of(this, factory).get(ChangeNickNameViewModel.class);
    }

    @Override
    public void a(String message) {

    }

    @Override
    public void f() {

    }
}
