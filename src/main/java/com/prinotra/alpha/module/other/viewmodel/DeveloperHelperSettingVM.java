/*
 * View model for the developer settings screen. It exposes three ObservableBoolean switches that
 * mirror flags held by OtherRepositoryImp, and it supplies the page title through
 * AlphaTitleVMProvider. The constructor loads each flag from the repository, then registers a
 * callback that writes every later change back, so the layout's bindings both read and store the
 * values. It also starts a one-second ticker that logs each count.
 */
package com.prinotra.alpha.module.other.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.source.IOtherDatasource;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.xxf.arch.viewmodel.XXFViewModel;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DeveloperHelperSettingVM extends XXFViewModel implements AlphaTitleVMProvider {
    /**
     * Returned by getAlphaTitleVM; its page title is set once in the constructor.
     */
    AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
    public ObservableBoolean webviewDebugSetting = new ObservableBoolean();
    public ObservableBoolean webviewDebugPopSetting = new ObservableBoolean();
    public ObservableBoolean activityCreateToastSetting = new ObservableBoolean();
    IOtherDatasource otherRepositoryImp;

    public DeveloperHelperSettingVM(@NonNull Application application) {
        super(application);
        this.otherRepositoryImp = OtherRepositoryImp.getInstance();
        // The initial value is set before the callback is added, so loading it from the repository
        // causes no write back; the two switches below follow the same order.
        webviewDebugSetting.set(otherRepositoryImp.getWebviewDebugSetting());
        webviewDebugSetting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only when the value actually changes, so each toggle
                // leads to one repository write.
                otherRepositoryImp.putWebviewDebugSetting(webviewDebugSetting.get());
            }
        });

        webviewDebugPopSetting.set(otherRepositoryImp.getWebviewDebugPopSetting());
        webviewDebugPopSetting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                otherRepositoryImp.putWebviewDebugPopSetting(webviewDebugPopSetting.get());
            }
        });

        activityCreateToastSetting.set(otherRepositoryImp.getActivityOnCreateToastSetting());
        activityCreateToastSetting.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                otherRepositoryImp.putActivityOnCreateToastSetting(activityCreateToastSetting.get());
            }
        });
        alphaTitleVM.setAlphaPageTitle(application.getString(R.string.other_dev_helper_title));

        // Emits 0, 1, 2, ... one second apart and logs each value. The subscription is disposed
        // when the lifecycle observed through getRxLifecycleObserver reaches ON_PAUSE.
        io.reactivex.Observable
                .interval(1, TimeUnit.SECONDS)
                .compose(getRxLifecycleObserver().bindUntilEvent(Lifecycle.Event.ON_PAUSE))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.AndroidD("--------->ex:" + aLong);
                    }
                });

    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

}
