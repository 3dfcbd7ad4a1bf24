/*
 * Keeps one process-wide font scale factor and applies it to a Resources object's configuration.
 * Four gears, from SMALL to LARGE, map to the factors 0.8, 1, 1.2 and 1.5. The factor is loaded
 * from SpUtils under FONT_SCALE_RATE when the singleton is first created, and each change is
 * written back there. getWrappedResources is the point where the stored factor takes effect, by
 * overwriting fontScale.
 */
package com.prinotra.architecture.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.IntDef;

/**
 * 字体设置
 */
public class FontSetting {
    /**
     * Stays null if the singleton was created with a null context, and in that case scale changes
     * are not persisted.
     */
    private Context application;

    public static final String FONT_SCALE_RATE = "font_setting_scale_rate";
    public static final int GEAR_AMOUNT = 3;


    /* 刻度-小*/
    public static final int SMALL = 0;
    /* 刻度-标准*/
    public static final int STANDARD = 1;
    /* 刻度-大*/
    public static final int BIG = 2;
    /*刻度-特大*/
    public static final int LARGE = 3;

    private float scaleRate; // 0.8 1 1.2 1.5
    /**
     * Supported zoom gears
     */
    @IntDef({SMALL, STANDARD, BIG, LARGE})
    public @interface ScaleGear {
    }

    private FontSetting(Context context) {

        if (context != null) {
            // before the application is attached its application context is still null
            this.application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Get the cached zoom ratio
            scaleRate = (new SpUtils(application)).getFloatData(FONT_SCALE_RATE, 1F);
        } else {
            // scaleRate starts at 0, so this always assigns 1 in memory. Since application is null
            // here, nothing is written to storage.
            setScaleGear(STANDARD);
        }
    }

    private static FontSetting sInstance;

    /**
     * The first caller's context fixes the instance, and later contexts are ignored. There is no
     * synchronization, so two threads racing on first use could each create an instance.
     */
    public static FontSetting getInstance(Context context) {
        if (sInstance == null)
            sInstance = new FontSetting(context);
        return sInstance;
    }


    public float getScaleRate() {
        return scaleRate;
    }

    public void setScaleRate(float scaleRate) {
        // Storage is only written when the value actually changes, which avoids redundant writes.
        if (this.scaleRate != scaleRate) {
            this.scaleRate = scaleRate;
            if (application != null) {
                (new SpUtils(application)).putData(FONT_SCALE_RATE, scaleRate);
            }
        }
    }


    /**
     * Set the zoom file
     *
     * @param scaleGear
     */
    public void setScaleGear(@ScaleGear int scaleGear) {
        // An int outside the four gears matches no case and leaves the rate unchanged.
        switch (scaleGear) {
            case SMALL:
                setScaleRate(0.8f);
                break;
            case BIG:
                setScaleRate(1.2f);
                break;
            case LARGE:
                setScaleRate(1.5f);
                break;
            case STANDARD:
                setScaleRate(1F);
                break;
        }
    }

    public int getScaleGear() {
        return getScaleGear(this.scaleRate);
    }


    /**
     * Obtain a tangible file corresponding to a zoom ratio
     *
     * @param scaleRate
     * @return
     */
    public static @ScaleGear
    int getScaleGear(float scaleRate) {
        // These are exact float comparisons. They match because the same literals are stored by
        // setScaleGear. Any other rate, such as 1.3, maps to STANDARD.
        if (scaleRate == 0.8f) {
            return SMALL;
        }else if (scaleRate == 1.2f){
            return BIG;
        }else if (scaleRate == 1.5f){
            return LARGE;
        } else {
            return STANDARD;
        }
    }

    public static float getScaleRate(@ScaleGear int scaleGear) {
        switch (scaleGear) {
            case SMALL:
                return 0.8f;
            case BIG:
                return 1.2f;
            case LARGE:
                return 1.5f;
            // Unknown gears fall through to the STANDARD rate of 1.
            default:
            case STANDARD:
                return 1F;
        }
    }

    /**
     * Whether to support zoom mechanism
     *
     * @return
     */
    public boolean isScaleEnabled() {
           return true;
    }


    /**
     *   packing  {@link Resources}
     *
     * @param resources
     * @return
     */
    public static Resources getWrappedResources(Resources resources, Context context ) {
        FontSetting fontSetting = getInstance(context);
        if (!fontSetting.isScaleEnabled()) {
            return resources;
        }

        // The configuration object is modified in place, and updateConfiguration then pushes it,
        // with the current display metrics, into these resources. Nothing is updated when the
        // scale already matches.
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != fontSetting.getScaleRate()) {
            configuration.fontScale = fontSetting.getScaleRate();
            resources.updateConfiguration(configuration, resources . getDisplayMetrics ());
        }
        return resources;
    }

}
