/*
 * Launches the PictureSelector image picker with preset options for this app's screens: picking
 * one image with cropping at a chosen aspect ratio, picking one image without cropping, picking
 * several images at once, and taking a photo with the camera. The int type codes declared at the
 * top are checked by each ratio-aware launcher in an if/else chain that sets ratioX and ratioY
 * before the builder chain runs. Every launcher loads thumbnails through GlideEngine and ends in
 * forResult, so the chosen files come back to the calling Activity's or Fragment's result
 * callback. Gallery picks use request code 188 and the camera uses 909.
 */
package com.fenbefen.QianBH.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorConfig {

    /**
     * Type codes passed as the int type argument. Each launcher compares them with ==, so they
     * must stay distinct, and because they are not final, reassigning one changes which ratio
     * every launcher picks.
     */
    public static int RECTANGLE_RATIO = 1;//选取窗口比例1：16/9
    public static int SQUARE_RATIO = 2;//选取窗口比例2：1：1
    public static int RECTANGLE_RATIO2 = 3;//选取窗口比例3：4/1
    /**
     * In the Activity launchers, type 4 gives a 9:16 crop and type 5 gives 2:3. The Fragment
     * launcher handles only types 1 to 4.
     */
    public static int RECTANGLE_RATIO3 = 4;
    public static int RECTANGLE_RATIO4 = 5;

    /**
     * 方形裁剪框(roundCorner=false)
     */
    public static void startPictureSelector(final Activity activity, final int type) {
        // Delegates with roundCorner false, which turns off the circular dim layer and also hides
        // the crop frame and grid, because the three-argument launcher feeds roundCorner into all
        // three settings.
        startPictureSelector(activity, type, false);
    }

    /**
     * 启动图片选择器
     *
     * @param activity
     * @param type
     * @param roundCorner
     */
    public static void startPictureSelector(final Activity activity, final int type, final boolean roundCorner) {
        // Both ratios start at 0, so an unmatched type reaches withAspectRatio as 0:0. Example:
        // type 3 sets 4:1, and type 2 sets 1:1 through the chained assignment.
        int ratioX = 0;
        int ratioY = 0;
        if (type == RECTANGLE_RATIO) {
            ratioX = 16;
            ratioY = 9;
        } else if (type == SQUARE_RATIO) {
            ratioX = ratioY = 1;
        } else if (type == RECTANGLE_RATIO2) {
            ratioX = 4;
            ratioY = 1;
        } else if (type == RECTANGLE_RATIO3) {
            ratioX = 9;
            ratioY = 16;
        } else if (type == RECTANGLE_RATIO4) {
            ratioX = 2;
            ratioY = 3;
        }
        // Single pick with both cropping and compression on. Because the crop box is free-style,
        // the user can drag it away from the starting ratio. Passing roundCorner true turns on the
        // circle layer, the frame and the grid together. The caller must handle request code 188
        // in its activity result.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(1)/*多选或单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(true)/*是否显示拍照按钮*/
                .isZoomAnim(true)/*图片列表点击缩放效果 默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(true)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .withAspectRatio(ratioX, ratioY)
                .hideBottomControls(false)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(true)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(roundCorner)
                .showCropFrame(roundCorner) /*是否显示裁剪矩形边框 圆形裁剪时建议设为false*/
                .showCropGrid(roundCorner)/*是否显示裁剪矩形网格 圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(false)/*预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(100)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * 启动图片选择，裁剪比例1：1
     *
     * @param activity
     */
    public static void startPictureSelector(final Activity activity) {
        // Fixed square crop: the ratio is hard-wired to 1:1 and the crop box cannot be dragged
        // into another shape. The frame and grid are always hidden, and the result arrives under
        // request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(1)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(true)/*是否显示拍照按钮*/
                .withAspectRatio(1, 1)
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath")/*自定义拍照保存路径*/
                .enableCrop(true)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .hideBottomControls(false)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(false)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(false)//圆形=true，方型=false
                .showCropFrame(false)/*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(false)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(false)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(100)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * Fragment variant, so the result goes to the fragment's own result callback. Here type 3 maps
     * to 2:1 rather than the 4:1 used by the Activity launchers. Type 5 or any other value leaves
     * the ratio at 0:0.
     */
    public static void startPictureSelector(Fragment fragment, int type, boolean roundCorner) {
        /** * type 选取窗口比例1：16/9；2：1：1；3：2/1；4：9/16 * roundCorner //圆形=true：方型=false */
        int ratioX = 0;
        int ratioY = 0;
        if (type == RECTANGLE_RATIO) {
            ratioX = 16;
            ratioY = 9;
        } else if (type == SQUARE_RATIO) {
            ratioX = ratioY = 1;
        } else if (type == RECTANGLE_RATIO2) {
            ratioX = 2;
            ratioY = 1;
        } else if (type == RECTANGLE_RATIO3) {
            ratioX = 9;
            ratioY = 16;
        }
        // Unlike the Activity launchers, minSelectNum is 0 here. The other options match the
        // three-argument Activity launcher.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)/*最大选择数量*/
                .minSelectNum(0)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(1)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(true)/*是否显示拍照按钮*/
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(true)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .withAspectRatio(ratioX, ratioY)
                .hideBottomControls(false)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(true)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(roundCorner)
                .showCropFrame(roundCorner) /*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(roundCorner)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(false)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(100)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * @param activity
     * @param roundCorner     圆形=true方型=false
     * @param type
     * @param compressMaxKB   压缩最大值kb
     */
    public static void startPictureSelector(final Activity activity, final int type, final boolean roundCorner, final int compressMaxKB) {
        /** * type 选取窗口比例1：16/9;2：1：1;3：4/1;4：9/16;5：2/3 * roundCorner //圆形=true：方型=false */
        int ratioX = 0;
        // Ratios start at 0, so an unknown type yields 0:0. The mapping is the same as in the
        // three-argument Activity launcher, for example type 5 gives 2:3.
        int ratioY = 0;
        if (type == RECTANGLE_RATIO) {
            ratioX = 16;
            ratioY = 9;
        } else if (type == SQUARE_RATIO) {
            ratioX = ratioY = 1;
        } else if (type == RECTANGLE_RATIO2) {
            ratioX = 4;
            ratioY = 1;
        } else if (type == RECTANGLE_RATIO3) {
            ratioX = 9;
            ratioY = 16;
        } else if (type == RECTANGLE_RATIO4) {
            ratioX = 2;
            ratioY = 3;
        }
        // Cropping is disabled in this chain, so the picked image comes back uncropped even though
        // a ratio and circle settings are passed. Here the frame and grid take the inverse of
        // roundCorner. compressMaxKB becomes the compression threshold in place of the fixed 100
        // KB used elsewhere.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(1)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(true)/*是否显示拍照按钮*/
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(false)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .withAspectRatio(ratioX, ratioY)
                .hideBottomControls(true)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(false)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(roundCorner)//圆形=true方型=false
                .showCropFrame(!roundCorner) /*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(!roundCorner)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(true)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(compressMaxKB)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * 无法裁剪，无法切换多选
     *
     * @param activity
     */
    public static void startPictureSelectorWithoutCut(final Activity activity) {
        // Returns the picked image as chosen: no crop step and compression switched off. The 2 *
        // 1024 threshold (2048 KB) and the crop quality are still set, but the compression switch
        // is off. The request code is 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(1)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(true)/*是否显示拍照按钮*/
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(false)/*是否裁剪*/
                .compress(false)/*是否压缩*/
                .hideBottomControls(true)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(false)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(false)//圆形=true方型=false
                .showCropFrame(false) /*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(true)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(false)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(2 * 1024)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * 批量上传
     * param type：最多可选张数
     */
    public static void selectMultipleImages(Activity activity, int type) {
        // type is the maximum number of images and is passed straight to maxSelectNum.
        // selectionMode 2 allows several picks. There is no camera button and no cropping, and it
        // leaves images under 500 KB uncompressed, unlike the single-pick launchers.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(type)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(2)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(false)/*是否显示拍照按钮*/
                .withAspectRatio(1, 1)
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(false)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .hideBottomControls(false)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(false)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(false)//圆形=true方型=false
                .showCropFrame(false) /*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(false)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(true)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(500)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * Fragment version of the batch picker. The limit is fixed at 9 images, and images under 100
     * KB stay uncompressed, compared with 500 KB in the Activity version.
     */
    public static void selectMultipleImages(Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)/*最大选择数量*/
                .minSelectNum(1)
                .imageSpanCount(4)/*每行显示个数*/
                .selectionMode(2)/*多选or单选，单选模式下点击图片直接返回*/
                .previewImage(true)/*是否可预览图片*/
                .previewVideo(false)/*是否可预览视频*/
                .enablePreviewAudio(false)/*是否可播放音频*/
                .isCamera(false)/*是否显示拍照按钮*/
                .withAspectRatio(1, 1)
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .imageEngine(GlideEngine.getInstance())/*glide加载图片，网格图 0.5 倍大小*/
                .setOutputCameraPath("/CustomPath") /*自定义拍照保存路径*/
                .enableCrop(false)/*是否裁剪*/
                .compress(true)/*是否压缩*/
                .hideBottomControls(false)/*是否显示uCrop工具栏，默认不显示*/
                .isGif(false)/*是否显示gif图片*/
                .freeStyleCropEnabled(false)/*裁剪框是否可拖拽*/
                .circleDimmedLayer(false)//圆形=true方型=false
                .showCropFrame(false) /*是否显示裁剪矩形边框，圆形裁剪时建议设为false*/
                .showCropGrid(false)/*是否显示裁剪矩形网格，圆形裁剪时建议设为false*/
                .openClickSound(false)/*是否开启点击声音*/
                .previewEggs(true)/*预览图片时，是否增强左右滑动图片体验（图片滑动一半即可看到上一张是否选中）*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .minimumCompressSize(100)/*小于此值kb的图片不压缩*/
                .forResult(188);
    }

    /**
     * Opens the camera directly and skips the gallery grid. The result comes back under request
     * code 909, so callers can tell it apart from the 188 gallery picks. Cropping is off and the
     * compression threshold is 5120 KB.
     */
    public static void takePhoto(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)
                .freeStyleCropEnabled(false)
                .showCropFrame(false)
                .isZoomAnim(true)/*图片列表点击缩放效果，默认true */
                .showCropFrame(false)
                .minimumCompressSize(5120)/*小于此值kb的图片不压缩*/
                .cropCompressQuality(90)/*裁剪压缩质量*/
                .imageEngine(GlideEngine.getInstance())
                .compress(true)/*是否压缩*/
                .forResult(909);
    }

}
