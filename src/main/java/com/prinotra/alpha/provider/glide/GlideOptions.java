package com.prinotra.alpha.provider.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * 本项目的 RequestOptions 类型, GlideRequests 保存的默认选项都是它
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
