/*
 * Holds the picture-picker options as public final fields, copied once from a Builder, so a built
 * config cannot be changed afterwards. A caller creates the Builder with the image loader, which
 * is the only required value. It then chains any setters it wants, each returning the same
 * Builder, and ends with build(). Options that are not set keep the Builder's defaults. Calling
 * build() twice on one Builder gives two separate configs, each with the values the Builder held
 * at that call.
 */
package com.fenlavex.mybslibary.imgsel;

/**
 * Options of ImgSelActivity, made with Builder.
 */
public class ImgSelConfig {
    public final SelImageLoader loader;
    public final boolean multiSelect;
    public final String title;
    public final int textColor;
    public final int bgColor;
    public final boolean needCrop;
    public final boolean needCamera;
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    public final String butText;
    public final int butImage;

    /**
     * Private, so build() is the only way to get an instance; it copies all thirteen Builder
     * fields one for one.
     */
    private ImgSelConfig(Builder builder) {
        loader = builder.loader;
        multiSelect = builder.multiSelect;
        title = builder.title;
        textColor = builder.textColor;
        bgColor = builder.bgColor;
        needCrop = builder.needCrop;
        needCamera = builder.needCamera;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        butText = builder.butText;
        butImage = builder.butImage;
    }

    public static class Builder {
        private final SelImageLoader loader;
        private boolean multiSelect;
        /**
         * Defaults when nothing is set: white text on a dark gray bar, a square 1:1 crop written
         * out at 500 by 500 pixels, and butImage left at 0.
         */
        private String title = "图片";
        private int textColor = 0xFFFFFFFF;
        private int bgColor = 0xFF333333;
        private boolean needCrop;
        private boolean needCamera;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private String butText = "返回";
        private int butImage;

        public Builder(SelImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder bgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /**
         * The four crop values are set only together: aspectX and aspectY give the ratio, outputX
         * and outputY the pixel size, e.g. cropSize(4, 3, 800, 600).
         */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder butText(String butText) {
            this.butText = butText;
            return this;
        }

        public Builder butImage(int butImage) {
            this.butImage = butImage;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
