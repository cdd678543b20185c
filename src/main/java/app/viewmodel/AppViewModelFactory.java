/*
 * Builds the screen ViewModels that a ViewModelProvider asks for, giving each one the same
 * Application and the same DataRepository. getInstance lazily creates one shared factory and pulls
 * the repository from DependencyProvider on first use. reset() drops that factory, so the next
 * getInstance builds a fresh one from the application it is given. create() walks a fixed chain of
 * isAssignableFrom checks, constructs the first match, and throws for any class that no branch
 * matches.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.annotation.SuppressLint;
import android.app.Application;

import app.data.repository.DataRepository;

import com.sydenor.ui.aboutus.AboutUsViewModel;
import com.sydenor.ui.address.AddressViewModel;
import com.sydenor.ui.changenickname.ChangeNickNameViewModel;
import com.sydenor.ui.classify.ClassifyViewModel;
import com.sydenor.ui.commoditydetails.CommodityDetailsViewModel;
import com.sydenor.ui.discounts.DiscountsViewModel;
import com.sydenor.ui.fillreport.FillReportViewModel;
import com.sydenor.ui.findpwd.FindPwdViewModel;
import com.sydenor.ui.forgetpsw.ForgetPswViewModel;
import com.sydenor.ui.guide.GuidePageViewModel;
import com.sydenor.ui.home.HomeViewModel;
import com.sydenor.ui.hotlist.HotlistViewModel;
import com.sydenor.ui.insertaddress.InsertAddressViewModel;
import com.sydenor.ui.logisticsdetails.LogisticsDetailsViewModel;
import com.sydenor.ui.luckydraw.LuckyDrawViewModel;
import com.sydenor.ui.main.MainViewModel;
import com.sydenor.ui.messagenotification.MessageNotificationViewModel;
import com.sydenor.ui.mine.MineViewModel;
import com.sydenor.ui.mineprize.MinePrizeViewModel;
import com.sydenor.ui.minesetting.SettingViewModel;
import com.sydenor.ui.minetaste.MineTasteViewModel;
import com.sydenor.ui.torrivia.TorriViaViewModel;
import com.sydenor.ui.orderdetail.OrderDetailViewModel;
import com.sydenor.ui.orderstatus.OrderStatusViewModel;
import com.sydenor.ui.postcard.PostcardViewModel;
import com.sydenor.ui.search.SearchViewModel;
import com.sydenor.ui.zaltatia.ZaltaTiaViewModel;
import com.sydenor.ui.submitorder.SubMitOrderViewModel;
import com.sydenor.ui.caltator.CaltaTorViewModel;
import com.sydenor.ui.tastenewdetails.CaltaTorDetailsViewModel;
import com.sydenor.ui.todayspecial.TodaySpecialViewModel;
import com.sydenor.ui.userpsw.UserPswLoginViewModel;
import com.sydenor.ui.verificationcodelogin.VerificationCodeLoginViewMode;
import com.sydenor.ui.webviewpage.MyWebViewViewModel;

/**
 * Creates the ViewModels with the application and the data repository
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so a thread that sees a non-null value in the unsynchronized first check also sees
     * a fully constructed factory.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory instance;
    /**
     * Passed to every ViewModel this factory creates, so all of them share one repository object.
     */
    public final DataRepository repository;
    /**
     * Application handed to each ViewModel. The cached factory holds it until reset() clears the
     * instance.
     */
    public final Application application;

    /**
     * Public, so a caller can build an uncached factory with any application and repository;
     * getInstance is the only path that stores one in instance.
     */
    public AppViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the factory exists, and the
     * inner check stops two threads that both saw null from each building a factory. The
     * application passed after the first creation is ignored.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    // The repository is resolved only here, once per factory, so every ViewModel
                    // from this factory uses what DependencyProvider returned at that moment.
                    instance = new AppViewModelFactory(application, DependencyProvider.provideRepository());
                }
            }
        }
        return instance;
    }

    /**
     * Clears the cached instance
     */
    @VisibleForTesting
    public static void reset() {
        // Takes effect on the next getInstance call. ViewModels already created keep the old
        // factory's application and repository.
        instance = null;
    }

    /**
     * Branches are tried top to bottom, and isAssignableFrom also matches supertypes. If the
     * requested class is a supertype of several listed ViewModels, the earliest branch in the
     * chain wins. For example, a request for a base class shared by HomeViewModel and
     * MineViewModel would yield a HomeViewModel.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each cast holds at runtime because isAssignableFrom has just confirmed that the
        // constructed class is modelClass or a subtype of it.
        if (modelClass.isAssignableFrom(VerificationCodeLoginViewMode.class)) {
            //noinspection unchecked

            return (T) new VerificationCodeLoginViewMode(application, repository);
        } else if (modelClass.isAssignableFrom(ForgetPswViewModel.class)) {
            // Every branch passes the same two fields in the same order, so a new ViewModel type
            // needs a constructor taking an Application and a DataRepository to fit this chain.
            return (T) new ForgetPswViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(UserPswLoginViewModel.class)) {
            return (T) new UserPswLoginViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(FindPwdViewModel.class)) {
            return (T) new FindPwdViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ZaltaTiaViewModel.class)) {
            return (T) new ZaltaTiaViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(AddressViewModel.class)) {
            return (T) new AddressViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(InsertAddressViewModel.class)) {
            return (T) new InsertAddressViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(DiscountsViewModel.class)) {
            return (T) new DiscountsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CaltaTorViewModel.class)) {
            return (T) new CaltaTorViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CaltaTorDetailsViewModel.class)) {
            return (T) new CaltaTorDetailsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CommodityDetailsViewModel.class)) {
            return (T) new CommodityDetailsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SubMitOrderViewModel.class)) {
            return (T) new SubMitOrderViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(TodaySpecialViewModel.class)) {
            return (T) new TodaySpecialViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MineTasteViewModel.class)) {
            return (T) new MineTasteViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ClassifyViewModel.class)) {
            return (T) new ClassifyViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(OrderStatusViewModel.class)) {
            return (T) new OrderStatusViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(LogisticsDetailsViewModel.class)) {
            return (T) new LogisticsDetailsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(FillReportViewModel.class)) {
            return (T) new FillReportViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(GuidePageViewModel.class)) {
            return (T) new GuidePageViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(TorriViaViewModel.class)) {
            return (T) new TorriViaViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MessageNotificationViewModel.class)) {
            return (T) new MessageNotificationViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MyWebViewViewModel.class)) {
            return (T) new MyWebViewViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(LuckyDrawViewModel.class)) {
            return (T) new LuckyDrawViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(ChangeNickNameViewModel.class)) {
            return (T) new ChangeNickNameViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MinePrizeViewModel.class)) {
            return (T) new MinePrizeViewModel(application, repository);
        }else if (modelClass.isAssignableFrom(PostcardViewModel.class)) {
            return (T) new PostcardViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(AboutUsViewModel.class)) {
            return (T) new AboutUsViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(HotlistViewModel.class)) {
            return (T) new HotlistViewModel(application, repository);
        }




        // Reached for any class that none of the branches match; the message names the requested
        // class, so the failing request can be found from the exception alone.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
