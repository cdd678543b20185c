/*
 * Implements an RxJava consumer of Disposable whose accept does nothing; it only keeps a reference
 * to the login view model it was built with.
 */
package app.login.userpsw;

import com.sydenor.ui.userpsw.UserPswLoginViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EmptyDisposableConsumer implements Consumer<Disposable> {
    public final UserPswLoginViewModel viewModel;

    public EmptyDisposableConsumer(UserPswLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * The subscription handed in is ignored, so nothing is stored, logged or disposed here.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
    }
}
