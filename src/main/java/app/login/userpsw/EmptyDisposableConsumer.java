package app.login.userpsw;

import com.sydenor.ui.userpsw.UserPswLoginViewModel;

import d.a.s0.b_2;
import d.a.v0.g_2;

/**
 * Receives a disposable and does nothing with it.
 */
public class EmptyDisposableConsumer implements g_2<b_2> {
    public final UserPswLoginViewModel viewModel;

    public EmptyDisposableConsumer(UserPswLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void a(b_2 disposable) throws Exception {
    }
}
