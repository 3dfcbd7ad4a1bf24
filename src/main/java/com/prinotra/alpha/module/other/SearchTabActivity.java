/*
 * Tabbed browser for search results. Each name/url pair from the launch intent becomes a tab title
 * and a SearchWebViewFragment that loads that url. initView fills a BaseFragmentAdapter with
 * titles and fragments, then drives a CommonNavigator tab strip from that same adapter so tabs and
 * pages stay in step. The bottom bar acts on the WebView of whichever tab is current, looked up
 * afresh through getCurrentWebView on every tap.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.other.externaldb.SearchWebViewFragment;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  外部数据库搜索结果：每个搜索引擎一个标签页，底部可后退、前进、刷新、分享
 */
public class SearchTabActivity extends BaseActivity {
    private static final String KEY_KEYWORD = "key_keyword";
    private static final String KEY_NAMES = "key_names";
    private static final String KEY_URLS = "key_urls";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    AlphaTabLayout tabLayout;
    @BindView(R.id.bottom_back_iv)
    ImageButton bottomBackIv;
    @BindView(R.id.bottom_forward_iv)
    ImageButton bottomForwardIv;
    @BindView(R.id.bottom_refresh_iv)
    ImageButton bottomRefreshIv;
    @BindView(R.id.bottom_share_iv)
    ImageButton bottomShareIv;
    @BindView(R.id.search_bottom_layout)
    LinearLayout searchBottomLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    private BaseFragmentAdapter fragmentAdapter;

    /**
     * names 与 urls 按位置一一对应；url 已带上关键词
     */
    public static void launch(Context context, String keyword, ArrayList<String> names, ArrayList<String> urls) {
        // Null name or url lists are passed through as they are; initView then builds zero tabs.
        if (context == null) return;
        Intent intent = new Intent(context, SearchTabActivity.class);
        intent.putExtra(KEY_KEYWORD, keyword);
        intent.putStringArrayListExtra(KEY_NAMES, names);
        intent.putStringArrayListExtra(KEY_URLS, urls);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // The search keyword is used as the screen title.
        setTitle(getIntent().getStringExtra(KEY_KEYWORD));
        titleAction.setVisibility(View.GONE);
        List<String> names = getIntent().getStringArrayListExtra(KEY_NAMES);
        List<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (names != null && urls != null) {
            // Pairs are matched by index and stop at the shorter list: 5 names with 3 urls give 3
            // tabs.
            for (int i = 0; i < names.size() && i < urls.size(); i++) {
                titles.add(names.get(i));
                fragments.add(SearchWebViewFragment.newInstance(urls.get(i)));
            }
        }
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.bindTitle(true, titles);
        fragmentAdapter.bindData(true, fragments);
        // Keeping every page alive lets each tab's WebView keep its loaded page and history across
        // tab switches. The max with 1 keeps the limit valid when there are no tabs.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // With four or fewer tabs, adjust mode spreads them across the full width; with more, the
        // strip scrolls.
        navigator.setAdjustMode(fragments.size() <= 4);
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getCount();
            }

            @Override
            public CharSequence getTitle(int index) {
                return fragmentAdapter.getPageTitle(index);
            }

            @Override
            public void onTabClick(View view, int index) {
                // A tab tap jumps straight to the page without a swipe animation.
                viewPager.setCurrentItem(index, false);
            }
        });
        // The navigator is attached to the strip, which is then linked to the pager so swiping and
        // tab selection follow each other.
        tabLayout.setNavigator2(navigator).setupWithViewPager(viewPager);
    }

    private WebView getCurrentWebView() {
        // This returns null before the adapter is built or when there are no tabs; onClick then
        // ignores the tap.
        if (fragmentAdapter == null || fragmentAdapter.getCount() == 0) return null;
        Fragment fragment = fragmentAdapter.getItem(viewPager.getCurrentItem());
        // A page that is not a SearchWebViewFragment also yields null.
        return fragment instanceof SearchWebViewFragment ? ((SearchWebViewFragment) fragment).getWebView() : null;
    }

    @OnClick({R.id.bottom_back_iv, R.id.bottom_forward_iv, R.id.bottom_refresh_iv, R.id.bottom_share_iv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        WebView webView = getCurrentWebView();
        // Without a current WebView every bottom button does nothing.
        if (webView == null) return;
        int id = v.getId();
        if (id == R.id.bottom_back_iv) {
            // Back and forward act only when the WebView's history allows them, so a tap at either
            // end is ignored.
            if (webView.canGoBack()) webView.goBack();
        } else if (id == R.id.bottom_forward_iv) {
            if (webView.canGoForward()) webView.goForward();
        } else if (id == R.id.bottom_refresh_iv) {
            webView.reload();
        } else if (id == R.id.bottom_share_iv) {
            String url = webView.getUrl();
            // If no page has loaded a url yet, nothing is shared.
            if (url == null) return;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // The page url is sent as plain text through the system chooser with a localized
            // title.
            startActivity(Intent.createChooser(intent, getString(R.string.other_share_to)));
        }
    }
}
