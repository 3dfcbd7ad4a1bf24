// Stand-in for the AndroidPdfViewer library, which Maven Central does not serve: only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用 Pdfium 打开文档，页面按视图宽度竖向排列；只渲染可见页及其前后各一页，滚远的页释放位图。
 */
public class PDFView extends FrameLayout {
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final ScrollView mScrollView;
    private final LinearLayout mPages;
    private final List<Size> mPageSizes = new ArrayList<>();
    private PdfiumCore mCore;
    private PdfDocument mDocument;
    private Configurator mConfig;
    private boolean[] mRendered;
    private int mLoadId;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages are fixed-size images stacked in a plain ScrollView at the view's width. This stub
        // therefore has no pinch or double-tap zoom and renders each page as one whole bitmap,
        // unlike AndroidPdfViewer, which zooms and renders pages in tiles at the current zoom.
        mScrollView = new ScrollView(context);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        mScrollView.addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this::updateVisiblePages);
    }

    public Configurator fromSource(DocumentSource source) {
        return new Configurator(source);
    }

    /** 按当前宽度重新排版并渲染各页 */
    public void fitToWidth() {
        if (mDocument != null) {
            layoutPages();
        }
    }

    private int pageWidth() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return Math.max(width, 1);
    }

    private void load(final Configurator config) {
        closeDocument();
        mConfig = config;
        final int loadId = ++mLoadId;
        mPages.removeAllViews();
        if (config.scrollHandle instanceof View && ((View) config.scrollHandle).getParent() == null) {
            config.scrollHandle.setupLayout(this);
        }
        final Context context = getContext();
        mWorker.execute(() -> {
            try {
                PdfiumCore core = new PdfiumCore(context);
                PdfDocument document = config.source.createDocument(context, core, config.password);
                int count = core.getPageCount(document);
                List<Size> sizes = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    sizes.add(core.getPageSize(document, i));
                }
                mMain.post(() -> {
                    if (loadId != mLoadId) {
                        return;
                    }
                    mCore = core;
                    mDocument = document;
                    mPageSizes.clear();
                    mPageSizes.addAll(sizes);
                    layoutPages();
                    scrollToPage(config.defaultPage);
                    if (config.onLoad != null) {
                        config.onLoad.loadComplete(count);
                    }
                });
            } catch (Throwable t) {
                mMain.post(() -> {
                    if (loadId == mLoadId && config.onError != null) {
                        config.onError.onError(t);
                    }
                });
            }
        });
    }

    private void layoutPages() {
        mPages.removeAllViews();
        mRendered = new boolean[mPageSizes.size()];
        int width = pageWidth();
        int spacing = (int) (mConfig.spacing * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mPageSizes.size(); i++) {
            Size size = mPageSizes.get(i);
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setBackgroundColor(0xFFFFFFFF);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                    Math.max(1, (int) ((long) width * size.getHeight() / Math.max(size.getWidth(), 1))));
            lp.topMargin = i == 0 ? 0 : spacing;
            mPages.addView(page, lp);
        }
        mPages.post(this::updateVisiblePages);
    }

    private void scrollToPage(final int page) {
        mPages.post(() -> {
            if (page > 0 && page < mPages.getChildCount()) {
                mScrollView.scrollTo(0, mPages.getChildAt(page).getTop());
            }
            updateVisiblePages();
        });
    }

    /** 渲染可见页及相邻页，释放其余页的位图，并更新页码 */
    private void updateVisiblePages() {
        if (mDocument == null || mRendered == null || mRendered.length != mPages.getChildCount()) {
            return;
        }
        int top = mScrollView.getScrollY();
        int bottom = top + mScrollView.getHeight();
        int first = -1;
        int last = -1;
        for (int i = 0; i < mPages.getChildCount(); i++) {
            View page = mPages.getChildAt(i);
            if (page.getBottom() >= top && page.getTop() <= bottom) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (first < 0) {
            return;
        }
        for (int i = 0; i < mRendered.length; i++) {
            boolean keep = i >= first - 1 && i <= last + 1;
            if (keep && !mRendered[i]) {
                mRendered[i] = true;
                renderPage(i);
            } else if (!keep && mRendered[i]) {
                mRendered[i] = false;
                ((ImageView) mPages.getChildAt(i)).setImageBitmap(null);
            }
        }
        if (mConfig.scrollHandle != null) {
            mConfig.scrollHandle.setPageNum(first + 1, mRendered.length);
        }
    }

    private void renderPage(final int index) {
        final ImageView view = (ImageView) mPages.getChildAt(index);
        final int width = view.getLayoutParams().width;
        final int height = view.getLayoutParams().height;
        final PdfiumCore core = mCore;
        final PdfDocument document = mDocument;
        final boolean annotations = mConfig.annotationRendering;
        final int loadId = mLoadId;
        mWorker.execute(() -> {
            try {
                core.openPage(document, index);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                core.renderPageBitmap(document, bitmap, index, 0, 0, width, height, annotations);
                mMain.post(() -> {
                    if (loadId == mLoadId && mRendered != null && index < mRendered.length && mRendered[index]) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Throwable t) {
                mMain.post(() -> {
                    // In this stub a page that fails to render is reported through the
                    // document-level onError listener. AndroidPdfViewer sends page render failures
                    // to a separate onPageError listener and keeps onError for failures to open
                    // the document.
                    if (loadId == mLoadId && mConfig.onError != null) {
                        mConfig.onError.onError(t);
                    }
                });
            }
        });
    }

    private void closeDocument() {
        final PdfiumCore core = mCore;
        final PdfDocument document = mDocument;
        mCore = null;
        mDocument = null;
        mPageSizes.clear();
        if (core != null && document != null) {
            mWorker.execute(() -> core.closeDocument(document));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mLoadId++;
        closeDocument();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final DocumentSource source;
        private String password;
        private int defaultPage;
        private boolean annotationRendering;
        private ScrollHandle scrollHandle;
        private int spacing;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** 页间距，单位 dp */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
