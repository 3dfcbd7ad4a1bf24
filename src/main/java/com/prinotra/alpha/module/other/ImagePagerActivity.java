/*
 * Full-screen browser for chat images, with a "current/total" title and a save button. launch puts
 * the image list and start position into the Intent. onCreate reads them back, and a PagerAdapter
 * builds one ImageView per page, loading each image with Glide. The images list is shared by the
 * adapter, the title and the save action, and it is empty when the Intent has no list.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.chat.model.ChatFileInfoEntity;
import com.prinotra.alpha.view.HackyViewPager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  聊天图片大图浏览与保存
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Intent extra keys used by launch. Only KEY_IMAGES and KEY_POSITION are read in onCreate.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_IMAGES = "key_images";
    public static final String KEY_POSITION = "key_position";
    public static final String KEY_CHAT_OPE = "key_chat_ope";
    public static final String KEY_CHAT_TO = "key_chat_to";

    @BindView(R.id.imagePager)
    HackyViewPager imagePager;
    @BindView(R.id.tvPagerTitle)
    TextView tvPagerTitle;

    /**
     * Starts empty so getCount and updateTitle still work if the Intent has no list.
     */
    private List<ChatFileInfoEntity> images = new ArrayList<>();

    /**
     * @param view 点击的图片，仅作为打开位置的来源
     */
    public static void launch(Context context, int type, ArrayList<ChatFileInfoEntity> images, int pos,
                              int chatOpe, String chatTo, View view) {
        // Nothing is opened for a null context or a null or empty list.
        if (context == null || images == null || images.isEmpty()) return;
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(KEY_TYPE, type);
        // ChatFileInfoEntity values go through the Intent as a Serializable ArrayList and come
        // back as a copy in the new activity.
        intent.putExtra(KEY_IMAGES, images);
        intent.putExtra(KEY_POSITION, pos);
        intent.putExtra(KEY_CHAT_OPE, chatOpe);
        intent.putExtra(KEY_CHAT_TO, chatTo);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        ButterKnife.bind(this);
        List<ChatFileInfoEntity> list = (List<ChatFileInfoEntity>) getIntent().getSerializableExtra(KEY_IMAGES);
        if (list != null) {
            images = list;
        }
        imagePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the ImageViews themselves, so object identity matches a view to its
                // page.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page is added to the container at full size before the image loads into it.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(imageView).load(images.get(position).getChatThumbPic()).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view on destroy keeps only the pages the ViewPager retains in the
                // container.
                container.removeView((View) object);
            }
        });
        imagePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // A missing position starts at the first image.
        imagePager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
        // Called directly so the title is set even if no page-selected event comes for the start
        // position.
        updateTitle();
    }

    private void updateTitle() {
        // The position is 0-based, so page index 2 of 5 images reads "3/5". An empty list reads
        // "1/0".
        tvPagerTitle.setText((imagePager.getCurrentItem() + 1) + "/" + images.size());
    }

    @OnClick({R.id.download_img})
    public void onClick(View v) {
        // Saves the image on the current page through ImageViewerActivity, passing its URL and
        // name. An empty list skips the save but still reports the tap.
        if (!images.isEmpty()) {
            ChatFileInfoEntity image = images.get(imagePager.getCurrentItem());
            ImageViewerActivity.saveImage(this, image.getChatThumbPic(), image.getName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
