// Stand-in for Chris Banes' PhotoView library (served on JitPack, not on Maven Central): the zoomable image view
// of the GalleryFinal stand-in, under this library's name.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends cn.finalteam.galleryfinal.widget.zoonview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
