// Stand-in for the GalleryFinal library, which Maven Central does not serve: only the members this app calls.
package cn.finalteam.galleryfinal;

/** 一次选图的设置；预览与编辑由系统选图界面承担，裁剪只做居中正方形裁剪 */
public class FunctionConfig {
    private final int mutiSelectMaxSize;
    private final boolean enableCrop;
    private final boolean cropSquare;
    private final boolean enableCamera;

    private FunctionConfig(Builder builder) {
        enableCamera = builder.enableCamera;
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
        enableCrop = builder.enableCrop;
        cropSquare = builder.cropSquare;
    }

    public int getMaxSize() {
        return mutiSelectMaxSize;
    }

    public boolean isCrop() {
        return enableCrop;
    }

    public boolean isCropSquare() {
        return cropSquare;
    }

    public boolean isCamera() {
        return enableCamera;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;
        private boolean enableCrop;
        private boolean cropSquare;
        private boolean enableCamera;

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        /** 选图时同时提供拍照 */
        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        /** 系统选图界面自带预览，这里不另开预览页 */
        public Builder setEnablePreview(boolean enablePreview) {
            // The flag is ignored here, while GalleryFinal opens its own preview page when it is
            // set.
            return this;
        }

        /** 系统选图界面之外不另开编辑页 */
        public Builder setEnableEdit(boolean enableEdit) {
            // The flag is ignored here, while GalleryFinal offers its own edit page when it is
            // set.
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
