/*
 * Wires the data layer: it builds the ApiService through HttpManager, wraps it in
 * ApiRepositoryImpl, and combines that with SharedPrefsUserStore into a DataRepository.
 */
package app.viewmodel;

import app.data.repository.DataRepository;
import app.user.store.SharedPrefsUserStore;
import app.data.remote.impl.ApiRepositoryImpl;
import app.api2.ApiService;
import app.util.HttpManager;

/**
 * Provides dependencies for ViewModels
 */
public class DependencyProvider {

    public static DataRepository provideRepository() {
        return DataRepository.getInstance(ApiRepositoryImpl.getInstance(HttpManager.getInstance().createService(ApiService.class)), SharedPrefsUserStore.getInstance());
    }

}
