/*
 * Exposes the close icon, the zoomable photo view and the update text of the big-image layout. It
 * declares no binding variables, so it only gives typed access to those views. Every inflate and
 * bind overload ends in the library's inflateInternal or bind for activity_look_big_image. The
 * overloads without a component substitute the default binding component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.prinotra.alpha.R;

public abstract class ActivityLookBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lookBigImageClose;

  @NonNull
  public final PhotoView lookBigPhotoview;

  @NonNull
  public final TextView updateBigImage;

  /**
   * The views are assigned positionally, so callers must pass them in this order; swapping two
   * arguments of the same type would still compile.
   */
  protected ActivityLookBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lookBigImageClose, PhotoView lookBigPhotoview, TextView updateBigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookBigImageClose = lookBigImageClose;
    this.lookBigPhotoview = lookBigPhotoview;
    this.updateBigImage = updateBigImage;
  }

  @NonNull
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, making it equal to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookBigImageBinding>inflateInternal(inflater, R.layout.activity_look_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is not attached; the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookBigImageBinding>inflateInternal(inflater, R.layout.activity_look_big_image, null, false, component);
  }

  public static ActivityLookBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityLookBigImageBinding) bind(component, view, R.layout.activity_look_big_image);
  }
}
