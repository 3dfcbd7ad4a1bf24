// Stand-in for the GalleryFinal library, which Maven Central does not serve: only the members this app calls.
package cn.finalteam.galleryfinal;

import android.content.Context;

/** GalleryFinal.init 的全局设置：上下文和默认选图设置（选图界面由系统提供，不用图片加载器与主题） */
public class CoreConfig {
    private final Context context;
    private final FunctionConfig functionConfig;

    private CoreConfig(Builder builder) {
        context = builder.context.getApplicationContext();
        functionConfig = builder.functionConfig;
    }

    public Context getContext() {
        return context;
    }

    public FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static class Builder {
        private final Context context;
        private FunctionConfig functionConfig;

        /**
         * Unlike GalleryFinal, which uses imageLoader and themeConfig to draw and theme its own
         * picker screens, this stub ignores both.
         */
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
