/*
 * Confirmation dialog for extending an account: it shows an optional contract image, a checkbox
 * and a confirm button. The checkbox only restyles the button. When the box is ticked, the button
 * sends NaviRepository.frozenConfirm for the logged-in user, passes the call through the progress
 * HUD transformer and closes the dialog when the server returns true. A false result or an error
 * leaves the dialog open and shows a failure toast.
 */
package com.prinotra.alpha.module.main.view.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.provider.glide.GlideApp;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.xxf.arch.utils.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 账号延期
 */

public class AccountDialog extends AlertDialog {
    private CheckBox checkbox;
    private Button button;
    private ImageView ivContract;
    /**
     * Both this and contractUrl are set only by the five-argument constructor; the shorter
     * constructors leave them null.
     */
    private IICourtProgressHUD hud;
    private String contractUrl;

    public AccountDialog(Context context) {
        super(context);
    }

    public AccountDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AccountDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, IICourtProgressHUD hud,String contractUrl) {
        super(context, cancelable, cancelListener);
        this.hud = hud;
        this.contractUrl = contractUrl;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_dialog_view);

        checkbox = findViewById(R.id.checkbox);
        button = findViewById(R.id.button);
        ivContract = findViewById(R.id.ivContract);
        // With a null URL nothing is loaded and the image view keeps what the layout gives it.
        if (contractUrl!=null){
            GlideUtils.loadPic(ivContract,contractUrl);
            GlideApp.with(getContext())
                    .load(contractUrl)
                    .fitCenter()
                    .dontAnimate()
                    .into(ivContract);
        }

        // Tapping the contract image hands off to NoLoginUtils with the dialog's context.
        ivContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoLoginUtils.addWorkWeChat(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked shows bg_account_confirm and unticked shows bg_account_confirm_uncheck;
                // the button stays clickable either way, and the tick is checked again on each
                // press.
                int resId = isChecked ? R.drawable.bg_account_confirm : R.drawable.bg_account_confirm_uncheck;
                button.setBackgroundResource(resId);

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
                    // The request is subscribed on the IO scheduler and goes through
                    // ProgressHUDTransformer with this dialog's hud.
                    NaviRepository.getInstance()
                            .frozenConfirm(LoginInfoUtils.getLoginUserId())
                            .subscribeOn(Schedulers.io())
                            .compose(new ProgressHUDTransformer<ResEntity<Boolean>>(hud, null, null, null))
                            .subscribe(new Consumer<ResEntity<Boolean>>() {
                                @Override
                                public void accept(ResEntity<Boolean> booleanResEntity) throws Exception {
                                    // A true result is success, so the dialog shows a toast and
                                    // dismisses itself; a false result keeps it open so the user
                                    // can retry.
                                    if (booleanResEntity.result) {
                                        ToastUtils.showToast(getContext(), "账号延期成功");
                                        dismiss();
                                    } else {
                                        ToastUtils.showToast(getContext(), "账号延期失败");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors get the same failure message as a false result.
                                    ToastUtils.showToast(getContext(), "账号延期失败");
                                }
                            });
                } else {
                    // When the box is unticked no request is sent; the user only sees a prompt to
                    // read and confirm.
                    ToastUtils.showToast(getContext(), "请阅读并确认上述信息");
                }

                // Tracked on every press, whether the box is ticked or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
