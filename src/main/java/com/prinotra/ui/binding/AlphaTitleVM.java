/*
 * Holds the observable state of a page title bar for data-binding layouts. The state covers the
 * back button's visibility, text and icon, the title text, and two optional action slots. Each
 * action slot has a name, an icon, a visibility flag and an enabled flag. Each setter writes one
 * observable and returns this, so calls chain, e.g.
 * vm.setAlphaPageTitle(t).setAlphaShowPageTitleAction(true), and bound views follow each new
 * value. A back click finishes the Activity that hosts the clicked view.
 */
package com.prinotra.ui.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.ui.R;

public class AlphaTitleVM implements IAlphaTitleVM {

    /**
     * The back button is shown by default. Both action slots start hidden (false) but enabled
     * (true), so a page must switch an action on before it appears.
     */
    private ObservableBoolean isShowPageTitleBack = new ObservableBoolean(true);
    private ObservableField<String> pageBackText = new ObservableField<>();
    private ObservableField<String> pageTitleName = new ObservableField<>();
    /**
     * The back icon defaults to the module's header back drawable. setAlphaShowPageTitleBackIcon
     * replaces it with another drawable resource id.
     */
    private ObservableInt pageTitleBackIcon = new ObservableInt(R.mipmap.header_icon_back);
    private ObservableField<String> pageTitleActionName = new ObservableField<>();
    /**
     * Action icons are held as Drawable objects, unlike the back icon, which is stored as a
     * resource id.
     */
    private ObservableField<Drawable> pageTitleActionIcon = new ObservableField<>();
    private ObservableBoolean isShowPageTitleAction = new ObservableBoolean(false);
    private ObservableBoolean pageTitleActionEnabled = new ObservableBoolean(true);
    private ObservableField<Drawable> pageTitleActionIcon2 = new ObservableField<>();
    private ObservableField<String> pageTitleActionName2 = new ObservableField<>();
    private ObservableBoolean isShowPageTitleAction2 = new ObservableBoolean(false);
    private ObservableBoolean pageTitleAction2Enabled = new ObservableBoolean(true);


    /**
     * Resolves the Activity behind the clicked view and calls finish on it. When the view's
     * context is neither an Activity nor a wrapper directly around one, the click has no effect.
     */
    @Override
    public void onAlphaPageTitleBackClick(View view) {
        Activity activity = getActivityFromView(view);
        if (view != null && activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onAlphaPageTitleActionClick(View view) {

    }


    @Override
    public void onAlphaPageTitleActionClick2(View view) {

    }

    @Override
    public ObservableBoolean isAlphaShowPageTitleBack() {
        return isShowPageTitleBack;
    }

    @Override
    public IAlphaTitleVM setAlphaShowPageTitleBack(boolean show) {
        isShowPageTitleBack.set(show);
        return this;
    }

    @Override
    public ObservableField<String> getAlphaPageTitleBackText() {
        return pageBackText;
    }

    /**
     * The setter's name differs from its getter, getAlphaPageTitleBackText, but both read and
     * write the same pageBackText field.
     */
    @Override
    public IAlphaTitleVM setAlphaShowPageBackText(String text) {
        pageBackText.set(text);
        return this;
    }

    /**
     * Exposes the back icon as an ObservableInt holding a drawable resource id, not a Drawable.
     */
    @Override
    public ObservableInt getAlphaShowPageTitleBackIcon() {
        return pageTitleBackIcon;
    }

    @Override
    public IAlphaTitleVM setAlphaShowPageTitleBackIcon(int res) {
        pageTitleBackIcon.set(res);
        return this;
    }

    @Override
    public ObservableField<String> getAlphaPageTitle() {
        return pageTitleName;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitle(String title) {
        pageTitleName.set(title);
        return this;
    }

    @Override
    public ObservableField<String> getAlphaPageTitleActionName() {
        return pageTitleActionName;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleActionName(String actionName) {
        pageTitleActionName.set(actionName);
        return this;
    }

    @Override
    public ObservableField<Drawable> getAlphaPageTitleActionIcon() {
        return pageTitleActionIcon;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleActionIcon(Drawable drawable) {
        pageTitleActionIcon.set(drawable);
        return this;
    }


    @Override
    public ObservableBoolean isAlphaShowPageTitleAction() {
        return isShowPageTitleAction;
    }

    @Override
    public IAlphaTitleVM setAlphaShowPageTitleAction(boolean show) {
        isShowPageTitleAction.set(show);
        return this;
    }


    @Override
    public ObservableBoolean isAlphaPageTitleActionEnabled() {
        return pageTitleActionEnabled;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleActionEnabled(boolean enable) {
        pageTitleActionEnabled.set(enable);
        return this;
    }

    @Override
    public ObservableField<String> getAlphaPageTitleActionName2() {
        return pageTitleActionName2;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleActionName2(String actionName) {
        pageTitleActionName2.set(actionName);
        return this;
    }

    @Override
    public ObservableField<Drawable> getAlphaPageTitleActionIcon2() {
        return pageTitleActionIcon2;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleActionIcon2(Drawable drawable) {
        pageTitleActionIcon2.set(drawable);
        return this;
    }

    @Override
    public ObservableBoolean isAlphaShowPageTitleAction2() {
        return isShowPageTitleAction2;
    }

    @Override
    public IAlphaTitleVM setAlphaShowPageTitleAction2(boolean show) {
        isShowPageTitleAction2.set(show);
        return this;
    }

    @Override
    public ObservableBoolean isAlphaPageTitleAction2Enabled() {
        return pageTitleAction2Enabled;
    }

    @Override
    public IAlphaTitleVM setAlphaPageTitleAction2Enabled(boolean enable) {
        pageTitleAction2Enabled.set(enable);
        return this;
    }

    /**
     * Looks through at most one ContextWrapper layer. A context that is the Activity, or that
     * directly wraps it, returns that Activity. An Activity wrapped twice, or a context with no
     * Activity beneath it, returns null.
     */
    private Activity getActivityFromView(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            // getBaseContext removes only the outer wrapper. The result is tested once more, with
            // no loop over deeper layers.
            context = ((ContextWrapper) context).getBaseContext();
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }


}
