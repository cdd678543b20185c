package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.networkstatus.NetworkStateManager;

/**
 * Stand-in for the MVVMHabit fork's BaseFragment, written from the app's callers (not the library's source).
 * <p>
 * Inflates the data-binding layout {@link #initContentView} names, makes the view model ({@link #initViewModel}
 * or, when that gives null, the one the class's second type argument names), binds it as variable
 * {@link #initVariableId}, observes its UI requests (dialog, start, finish, back), then calls {@link #initData} and
 * {@link #initViewObservable}. {@link #initParam} runs in onCreate. Methods annotated with the network-change
 * annotation are called while the view exists.
 * <p>
 * The callers use two spellings for most members; the minified one is an alias. Fields {@code binding}/{@code b_4}
 * and {@code viewModel}/{@code c_4} are assigned together. Hooks a subclass overrides work under either name (the
 * real one calls the alias, whose base body is empty): initContentView/a(LayoutInflater,ViewGroup,Bundle),
 * initVariableId/g, initViewModel/h, initParam/c, initData/a, initViewObservable/e, isBackPressed/i,
 * showDialog(String)/a(String), dismissDialog/f. Calls: setStatusBarColor/a(Activity,View,boolean,int),
 * startContainerActivity/a(String,Bundle) and b(String), startActivity/a(Class) and a(Class,Bundle).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    /** The callers' minified spelling of {@link #binding}; same object. */
    protected V b_4;
    protected VM viewModel;
    /** The callers' minified spelling of {@link #viewModel}; same object. */
    protected VM c_4;
    private int viewModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = initContentView(inflater, container, savedInstanceState);
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        b_4 = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        NetworkStateManager.getDefault().registerObserver(this);
    }

    @Override
    public void onDestroyView() {
        NetworkStateManager.getDefault().unRegisterObserver(this);
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) args[1];
                }
            }
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        c_4 = viewModel;
        if (binding != null) {
            if (viewModelId != 0) {
                binding.setVariable(viewModelId, viewModel);
            }
            binding.setLifecycleOwner(this);
        }
        getLifecycle().addObserver(viewModel);
    }

    /**
     * Observes the view model's UI requests for as long as the view exists.
     */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showDialog(title));
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), params -> {
            Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startActivity(clz, bundle);
        });
        uc.getStartContainerActivityEvent().observe(getViewLifecycleOwner(), (Map<String, Object> params) -> {
            String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            startContainerActivity(canonicalName, bundle);
        });
        uc.getFinishEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        uc.getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    // ---- hooks: the real name calls the minified alias, whose body here is the default ----

    /** The layout of this fragment (a data-binding layout). */
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Alias of {@link #initContentView}. */
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
    }

    /** The binding variable id the view model is bound to (BR.viewModel). */
    public int initVariableId() {
        return g();
    }

    /** Alias of {@link #initVariableId()}. */
    public int g() {
        return 0;
    }

    /** The view model; null makes the default one. */
    public VM initViewModel() {
        return h();
    }

    /** Alias of {@link #initViewModel()}. */
    public VM h() {
        return null;
    }

    /** Reads the arguments; runs in onCreate. */
    public void initParam() {
        c();
    }

    /** Alias of {@link #initParam()}. */
    public void c() {
    }

    /** Sets the views up; runs in onViewCreated after the view model is bound. */
    public void initData() {
        a();
    }

    /** Alias of {@link #initData()}. */
    public void a() {
    }

    /** Observes the view model; runs after initData. */
    public void initViewObservable() {
        e();
    }

    /** Alias of {@link #initViewObservable()}. */
    public void e() {
    }

    /** True when the fragment has handled the back key itself (ContainerActivity asks). */
    public boolean isBackPressed() {
        return i();
    }

    /** Alias of {@link #isBackPressed()}. */
    public boolean i() {
        return false;
    }

    /** The view model asks for a loading state with this title. */
    public void showDialog(String title) {
        a(title);
    }

    /** Alias of {@link #showDialog(String)}. */
    public void a(String title) {
    }

    /** The view model asks to end the loading state. */
    public void dismissDialog() {
        f();
    }

    /** Alias of {@link #dismissDialog()}. */
    public void f() {
    }

    // ---- calls ----

    /**
     * Colours the status bar with the colour resource, draws the page under it, sizes {@code statusBarView} (the
     * page's spacer) to the status bar's height and, when {@code darkFont}, asks for dark status-bar icons.
     */
    public void setStatusBarColor(Activity activity, View statusBarView, boolean darkFont, int colorRes) {
        StatusBarUtils.setStatusBarColor(activity, statusBarView, darkFont, colorRes);
    }

    /** Alias of {@link #setStatusBarColor(Activity, View, boolean, int)}. */
    public void a(Activity activity, View statusBarView, boolean darkFont, int colorRes) {
        setStatusBarColor(activity, statusBarView, darkFont, colorRes);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(requireContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Alias of {@link #startActivity(Class)}. */
    public void a(Class<?> clz) {
        startActivity(clz);
    }

    /** Alias of {@link #startActivity(Class, Bundle)}. */
    public void a(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    /** Opens the fragment of this class name in a {@link ContainerActivity}. */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens the fragment of this class name in a {@link ContainerActivity}, with the bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.newIntent(requireContext(), canonicalName, bundle));
    }

    /** Alias of {@link #startContainerActivity(String, Bundle)}. */
    public void a(String canonicalName, Bundle bundle) {
        startContainerActivity(canonicalName, bundle);
    }

    /** Alias of {@link #startContainerActivity(String)}. */
    public void b(String canonicalName) {
        startContainerActivity(canonicalName);
    }
}
