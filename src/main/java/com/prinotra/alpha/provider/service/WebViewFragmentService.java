/*
 * ARouter provider that builds a web-view Fragment for a URL, with the toolbar optional.
 */
package com.prinotra.alpha.provider.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebViewFragmentService extends IProvider {

    Fragment newInstance(String url, boolean showToolBar);
}
