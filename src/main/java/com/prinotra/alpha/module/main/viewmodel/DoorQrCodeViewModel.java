/*
 * Shows a door QR code image loaded through DoorQrCodeRepository each time the screen resumes. A
 * state-view VM reflects loading and errors of that load, and its retry calls getData again. The
 * title bar's second action opens a menu whose single entry leads to a confirmation dialog.
 * Confirming asks the launcher to pin a shortcut that opens DoorQrCodeActivity, handing it a
 * broadcast PendingIntent built from the entrance-guard action URL as the pin callback. A toast
 * reports when pinning is unsupported or the request is refused.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.source.DoorQrCodeRepository;
import com.prinotra.alpha.module.main.view.DoorQrCodeActivity;
import com.prinotra.alpha.utils.FilterUrlUtils;
import com.prinotra.alpha.utils.ShortcutsUtils;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateViewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

public class DoorQrCodeViewModel extends AlphaBaseViewModel
    implements AlphaStateViewVMProvider,
    AlphaTitleVMProvider {

    private DoorQrCodeRepository mRepository = new DoorQrCodeRepository();
    /**
     * Only the second title action is overridden, and it opens the more-actions menu.
     */
    private AlphaTitleVM mAlphaTitleVM = new AlphaTitleVM(){
        @Override
        public void onAlphaPageTitleActionClick2(View view) {
            showMoreActionDialog();
        }
    };
    /**
     * Retry from the error state reloads the QR code.
     */
    private IAlphaStateViewVM mIAlphaStateViewVM = new AlphaStateViewVM() {
        @Override
        public void onRetryClick() {
            getData();
        }
    };

    /**
     * Set only after a successful load, so the hint appears together with the image.
     */
    public ObservableField<String> mHint = new ObservableField<>();
    public ObservableField<Drawable> qrCodeDrawable = new ObservableField<>();

    public DoorQrCodeViewModel(@NonNull Context context) {
        super(context);
        mAlphaTitleVM.setAlphaPageTitle(getString(R.string.door_qrcode_title));
        // Turns on the second title action and gives it the more icon; the first action is left as
        // the base class sets it.
        mAlphaTitleVM.setAlphaPageTitleAction2Enabled(true)
            .setAlphaShowPageTitleAction2(true)
            .setAlphaPageTitleActionIcon2(context.getResources().getDrawable(R.mipmap.header_icon_more));

        // Text shown by the state view when the QR code load fails.
        mIAlphaStateViewVM.setErrorDesc(getString(R.string.user_verify_error));
    }

    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads on every resume, so the code is fetched again each time the screen comes back to
        // the front.
        getData();
    }

    public void getData() {
        mRepository.getQrCodeData(getContext().getApplicationContext())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .compose(new AlphaStateViewTransformer<>(mIAlphaStateViewVM))
            .subscribe(new Consumer<Drawable>() {
                @Override
                public void accept(Drawable bitmap)
                    throws Exception {
                    qrCodeDrawable.set(bitmap);
                    mHint.set(DoorQrCodeViewModel.this.getString(R.string.door_qrcode_hint));
                }
            });
    }

    @Override
    public IAlphaStateViewVM getAlphaStateViewVM() {
        return mIAlphaStateViewVM;
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }

    private void showShortcutDialog() {
        new AlertDialog.Builder(getContext())
            .setMessage(getString(R.string.install_shortcut_msg))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.str_good), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    addShortCutCompact();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            })
            .show();
    }

    /**
     * Fixed shortcut id, so repeated pin requests refer to the same shortcut.
     */
    public static final String ALPHA_QRCODE_ID = "alpha_qr_code_id";
    private void addShortCutCompact() {
        final Context context = getContext();
        // Launchers without pin support get the error toast instead of a request.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {

            final Intent intent = new Intent(context, DoorQrCodeActivity.class);
            // Shortcut intents must carry an action, so ACTION_VIEW is set on the intent that
            // opens DoorQrCodeActivity.
            intent.setAction(Intent.ACTION_VIEW);

            ShortcutInfoCompat shortcutInfoCompat = new ShortcutInfoCompat.Builder(context,ALPHA_QRCODE_ID)
                .setIcon(IconCompat.createWithResource(context, R.mipmap.icon_qrcode_shortcut))
                .setShortLabel(getString(R.string.qrcode_label))
                .setIntent(intent)
                .build();
            Intent enterpriseIntent = ShortcutsUtils.createIntent(context, FilterUrlUtils.buildUrl("/action/entranceguard", null));
            // The analytics push helper hooks are called before and after the getBroadcast call
            // with the same arguments.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, enterpriseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending broadcast and
            // replaces its extras with those of enterpriseIntent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, enterpriseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, enterpriseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The intent sender is the callback the system fires once the shortcut is pinned; a
            // false return means the request was not accepted.
            boolean success = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfoCompat, pendingIntent.getIntentSender());
            if (!success) {
                showPrinoTraToast(R.string.install_shortcut_err);
            }
        } else {
            showPrinoTraToast(R.string.install_shortcut_err);
        }
    }

    private void showMoreActionDialog() {
        // The menu holds a single entry, the shortcut creation label.
        List<String> items = Arrays.asList(getString(R.string.install_shortcut_create));
        new BottomActionDialog(getContext(),
            null,
            items,
            new BottomActionDialog.OnActionItemClickListener() {
                @Override
                public void onItemClick(BottomActionDialog dialog,
                                        BottomActionDialog.ActionItemAdapter adapter,
                                        BaseViewHolder holder, View view, int position) {
                    // The menu closes before the choice is handled, so the shortcut dialog does
                    // not open on top of it.
                    dialog.dismiss();
                    String stringItem = adapter.getItem(position);

                    // The action is chosen by comparing the tapped label text, so any further
                    // entry would need its own comparison here.
                    if (getString(R.string.install_shortcut_create)
                        .equals(stringItem)) {
                        showShortcutDialog();
                    }
                }
            }).show();
    }
}
