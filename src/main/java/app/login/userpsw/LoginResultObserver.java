/*
 * Handles a successful login reply by copying its user fields into the view model's login model,
 * then calls the view model's g.
 */
package app.login.userpsw;

import com.sydenor.entity.userlogin.UserLoginEntity;
import com.sydenor.ui.userpsw.UserPswLoginViewModel;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

import me.goldze.mvvmhabit.http.BaseResponse;

public class LoginResultObserver extends ApiDisposableObserver<BaseResponse<UserLoginEntity>> {
    public final UserPswLoginViewModel viewModel;

    public LoginResultObserver(UserPswLoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void a(BaseResponse<UserLoginEntity> response) {
        // Each field is copied only when it is non-null and non-empty. A blank head image,
        // nickname, id, status or phone in the reply therefore leaves the value already held in
        // the login model unchanged.
        if (response.a().getHeadImg() != null && !response.a().getHeadImg().isEmpty()){
            UserPswLoginViewModel.getLoginModel(viewModel).setHeadImg(response.a().getHeadImg());
        }
        if (response.a().getNickName() != null && !response.a().getNickName().isEmpty()){
            UserPswLoginViewModel.getLoginModel(viewModel).setNickname(response.a().getNickName());
        }
        if (response.a().getUserId() != null && !response.a().getUserId().isEmpty()){
            UserPswLoginViewModel.getLoginModel(viewModel).setUserId(response.a().getUserId());
        }
        if (response.a().getNewStatus() != null && !response.a().getNewStatus().isEmpty()){
            UserPswLoginViewModel.getLoginModel(viewModel).setUserStatus(response.a().getNewStatus());
        }
        if (response.a().getPhone() != null && !response.a().getPhone().isEmpty()){
            UserPswLoginViewModel.getLoginModel(viewModel).setUserPhone(response.a().getPhone());
        }
        // Runs once after all five copies, so it sees the login model already updated.
        viewModel.g();
    }
}
