/*
 * Shows a list of the user's trial applications. a() builds a MineTasteAdapter and attaches it to
 * recyclerView, and e() registers a callback on the view model's tasteEvent that replaces the
 * adapter's rows with each received entity's list. The adapter must exist before the first entity
 * reaches that callback, because the callback uses it without a null check. h() creates the view
 * model through AppViewModelFactory, scoped to this fragment.
 */
package app.ui.minetaste;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentMineTasteBinding;
import app.ui.minetaste.adapter.MineTasteAdapter;
import app.viewmodel.AppViewModelFactory;

import com.umeng.message.PushAgent;
import com.sydenor.R;
import com.sydenor.ui.minetaste.MineTasteViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import java.util.Objects;

public class MineTasteFragment extends BaseFragment<FragmentMineTasteBinding, MineTasteViewModel> {
    public MineTasteAdapter adapter;

    @Override
    public void a() {
        super.a();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MineTasteAdapter();
        b_4.recyclerView.setAdapter(adapter);
    }

    @Override
    public void e() {
        super.e();
        // Each entity replaces the adapter contents rather than appending to them, because setData
        // clears before adding.
        c_4.tasteEvent.a(this, entity->{
            adapter.setData(entity.getList());
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app start to the Umeng push agent each time this fragment is created.
        PushAgent.getInstance(getActivity()).onAppStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(getActivity(), b_4.dividerView, true, R.color.white);
    }

    @Override
    public void a(String msg) {

    }

    @Override
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_taste;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public MineTasteViewModel h() {
        // requireNonNull throws NullPointerException when the fragment has no activity, instead of
        // passing null on to the factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
        // Passing this as owner ties the view model to this fragment's lifetime, unlike
        // TorriViaFragment, which scopes its view model to the activity.
        return ViewModelProviders.of(this, factory).get(MineTasteViewModel.class);
    }

    @Override
    public void f() {

    }
}
