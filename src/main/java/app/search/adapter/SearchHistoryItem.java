/*
 * One entry in the search history of a SearchViewModel, holding the keyword to show and a
 * historyText passed into the search. A click reruns the search for that keyword and stores the
 * keyword again in the greenDAO history table.
 */
package app.search.adapter;

import androidx.annotation.NonNull;

import androidx.databinding.ObservableField;

import app.db.DaoManager;

import com.sydenor.entity.flowLayout.FlowLayoutTextEntity;
import com.sydenor.ui.search.SearchViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import java.util.List;

public class SearchHistoryItem extends ItemViewModel<SearchViewModel> {

    public ObservableField<String> keyword = new ObservableField<>();
    public String historyText;

    public SearchHistoryItem(@NonNull SearchViewModel viewModel, String keyword, String historyText) {
        super(viewModel);
        this.keyword.set(keyword);
        this.historyText = historyText;
    }


    // 点击历史记录重新搜索
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            a.searchHintEvent.b(SearchHistoryItem.this);
            // searchText and pageNumber are set after loadProducts is called, with pageNumber set
            // back to 1.
            a.loadProducts(keyword.get(), 0, 1, historyText, 1, 10, true);
            a.searchText.set(keyword.get());
            a.pageNumber.set(1);
            org.greenrobot.greendao.AbstractDao flowLayoutTextEntityDao = DaoManager.getInstance().getDaoSession().getFlowLayoutTextEntityDao();

            List<FlowLayoutTextEntity> flowLayoutTextEntityList = flowLayoutTextEntityDao.loadAll();
            // Only the first stored row whose text equals the keyword is deleted, and then a fresh
            // row is inserted, so a click replaces that entry instead of duplicating it. A keyword
            // that is not stored simply gets a new row.
            for (FlowLayoutTextEntity flowLayoutTextEntity : flowLayoutTextEntityList) {
                if (flowLayoutTextEntity.getTextName().equals(keyword.get())) {
                    flowLayoutTextEntityDao.deleteByKey(flowLayoutTextEntity.getFid());
                    break;
                }
            }

            FlowLayoutTextEntity flowLayoutTextEntity=new FlowLayoutTextEntity();
            flowLayoutTextEntity.setTextName(keyword.get());
            flowLayoutTextEntityDao.insert(flowLayoutTextEntity);

        }
    });


}
