/*
 * Wraps one banner entry for the home list in an observable field. It also exposes a click command
 * that hands a Bundle to a.a and picks the target fragment by whether the banner has an article
 * link.
 */
package app.home.feature;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.hotlist.HotlistFragment;
import app.webview.WebViewFragment;

import com.sydenor.entity.banner.ShowBannerEntity;
import com.sydenor.ui.home.HomeViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.Objects;

public class BannerItemViewModel extends ItemViewModel<HomeViewModel> {

    public ObservableField<ShowBannerEntity.SolartermListBean> banner = new ObservableField<>();

    public BannerItemViewModel(@NonNull HomeViewModel viewModel, ShowBannerEntity.SolartermListBean banner) {
        super(viewModel);
        this.banner.set(banner);
    }

    public BindingCommand bannerClickCommand = new BindingCommand<>(() ->
    {
        // A null banner throws here. A null link fails the empty-string test, so it takes the web
        // view branch with a null link.
        String articleLink = Objects.requireNonNull(banner.get()).getArticleLink();
        if ("".equals(articleLink)){
            Bundle bundle = new Bundle();
            bundle.putString("flashPromotionIds", Objects.requireNonNull(banner.get()).getId());
            bundle.putString("title",Objects.requireNonNull(banner.get()).getBannerTitle());
            a.a(HotlistFragment.class.getCanonicalName(),bundle);
        }else {
            // The keys link and titleName match what WebViewFragment.c reads from its arguments.
            Bundle bundle = new Bundle();
            bundle.putString("link",articleLink);
            bundle.putString("titleName",Objects.requireNonNull(banner.get()).getBannerTitle());
            a.a(WebViewFragment.class.getCanonicalName(),bundle);
        }
    }
    );
}
