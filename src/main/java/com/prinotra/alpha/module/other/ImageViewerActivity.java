/*
 * Full-screen pager over a list of library images passed in the launch intent, showing each page's
 * middle-size image under a "current/total" title. launch checks its input and clamps the start
 * position. onCreate reads the list, builds a PagerAdapter that creates one ImageView per page,
 * and keeps the title in step through a page-change listener. In reply mode the title action
 * returns the current index to the caller with RESULT_OK. The download button fetches the
 * original-size image through Glide on an IO thread and copies it into the app's external pictures
 * directory.
 */
package com.prinotra.alpha.module.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.document.model.IImageSeafile;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description  仓库图片浏览：左右滑动、下载原图；可回复时标题栏按钮把当前图片位置返回给调用页面
 */
public class ImageViewerActivity extends BaseActivity implements ISenceTitleStatistic {
    public static final String KEY_FROM = "key_from";
    public static final String KEY_IMAGES = "key_images";
    public static final String KEY_IS_REPLY = "key_is_reply";
    public static final String KEY_POSITION = "key_position";

    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.download_img)
    ImageView downloadImg;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.compat_m_status_bar)
    View statusBarCompat;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<IImageSeafile> images = new ArrayList<>();

    /**
     * @param pos 起始位置，小于0时从第一张开始
     */
    public static void launch(Context context, int from, ArrayList<? extends IImageSeafile> images, boolean isReply, int pos) {
        // A null context or an empty list starts nothing, so this entry point never opens the
        // viewer with no images.
        if (context == null || images == null || images.isEmpty()) return;
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(KEY_FROM, from);
        intent.putExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_IS_REPLY, isReply);
        // Only the lower bound is clamped here; the upper bound is clamped in onCreate against the
        // list that actually arrives.
        intent.putExtra(KEY_POSITION, Math.max(pos, 0));
        // Only a reply launch from an Activity asks for a result, and from doubles as the request
        // code. A reply launch from any other context starts normally, so the chosen position
        // never comes back.
        if (isReply && context instanceof Activity) ((Activity) context).startActivityForResult(intent, from);
        else context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);
        initView();
        // The extra is read back as the list that launch stored. If it is absent, the empty list
        // from the field initializer stays and the pager has zero pages.
        List<IImageSeafile> list = (List<IImageSeafile>) getIntent().getSerializableExtra(KEY_IMAGES);
        if (list != null) {
            images = list;
        }
        // The title action only makes sense when a caller is waiting for a result, so it is shown
        // only in reply mode.
        titleAction.setVisibility(getIntent().getBooleanExtra(KEY_IS_REPLY, false) ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page fills the container. The view itself is returned as the page key,
                // which is why isViewFromObject compares by identity.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Pages use the middle-size URL; the download button uses the original URL
                // instead.
                Glide.with(imageView).load(images.get(position).getImageSeaFileMiddleUrl()).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // The start index is clamped to the last page. For example, position 7 with 3 images gives
        // min(7, 2) = 2, and with no images max(-1, 0) = 0.
        viewPager.setCurrentItem(Math.min(getIntent().getIntExtra(KEY_POSITION, 0), Math.max(images.size() - 1, 0)));
        // The title for the start page is set directly rather than relying on the page listener.
        updateTitle();
    }

    private void updateTitle() {
        // The title is one-based: index 0 of 5 images shows "1/5".
        setTitle((viewPager.getCurrentItem() + 1) + "/" + images.size());
    }

    @OnClick({com.prinotra.ui.R.id.titleAction, R.id.download_img})
    public void onClick(View v) {
        super.onClick(v);
        // This guards images.get(position) against an empty list; the click tracking at the end is
        // skipped in that case.
        if (images.isEmpty()) return;
        int position = viewPager.getCurrentItem();
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            Intent intent = new Intent();
            // The returned position is the zero-based pager index.
            intent.putExtra(KEY_POSITION, position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.download_img) {
            IImageSeafile image = images.get(position);
            // The saved file is named after the last segment of the image's full path.
            saveImage(this, image.getImageSeaFileOriginalUrl(), new File(image.getSeaFileFullPath()).getName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 下载原图到相册目录
     */
    static void saveImage(BaseActivity activity, Object model, String fileName) {
        // The application context is captured so that the background work does not hold a
        // reference to the activity.
        Context context = activity.getApplicationContext();
        Observable.fromCallable(() -> {
            // submit().get() blocks until Glide has the file, which is why the callable is
            // subscribed on the IO scheduler below.
            File source = Glide.with(context).downloadOnly().load(model).submit().get();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // If no name is given, the name of Glide's downloaded file is used.
            File target = new File(dir, fileName != null ? fileName : source.getName());
            // A failed copy is turned into an exception so it reaches the same error toast as a
            // failed download.
            if (!FileUtils.copy(source, target)) {
                throw new IllegalStateException("copy failed");
            }
            return target;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(file -> activity.showPrinoTraToast(activity.getString(R.string.image_save_success, file.getAbsolutePath())),
                        throwable -> activity.showPrinoTraToast(R.string.image_save_fail));
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.image_viewer_title);
    }
}
