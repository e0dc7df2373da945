/*
 * Shows a full-screen chooser with album, camera and cancel rows, and on a tap launches
 * PictureSelector for single-image gallery picking or a direct camera shot. The constructor stores
 * the options, and openGallery and openCamera read them when they build the selector request.
 * showPop makes a new PopupWindow on each call. One click listener routes taps by view id and
 * checks runtime permission on API 23 and later before a picker opens. It then always closes the
 * chooser through closePopupWindow. Picker results reach the activity under
 * PictureConfig.CHOOSE_REQUEST, and permission requests use their own codes.
 */
package com.almetia.interview.user.pop;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.almetia.interview.user.R;
import com.almetia.interview.user.dialog.PermissionDialog;
import com.almetia.interview.user.utils.GlideCacheEngine;
import com.almetia.interview.user.utils.GlideEngine;
import com.almetia.interview.user.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoUtils {
    /**
     * The chooser currently on screen. It can stay non-null after the focusable window is
     * dismissed by other means, which is why closePopupWindow also checks isShowing.
     */
    private PopupWindow pop;
    /**
     * Serves as the context for inflating, permission checks, the dialogs and toasts, and
     * PictureSelector.create. Its onActivityResult and onRequestPermissionsResult receive every
     * outcome.
     */
    Activity activity;
    /**
     * Row visibility flags. When false, showPop hides the camera or album row.
     */
    private boolean isHaveCamera;
    private boolean isHavaAlbum;
    /**
     * The picker options from here on are copied into the selector builders. isEnableCrop is
     * passed only on the camera path.
     */
    private boolean isCamera;
    private boolean isPreviewImage;
    private boolean isPreviewVideo;
    private boolean isEnableCrop;
    private boolean isCompress;
    private boolean isGif;
    private boolean isFreeStyleCropEnabled;
    private boolean isCircleDimmedLayer;
    private boolean isShowCropFrame;
    private boolean isShowCropGrid;
    private boolean isOpenClickSound;
    private int minSelectNum;
    private int imageSpanCount;
    private int maxSelectNum;
    private int aspect_ratio_x;
    private int aspect_ratio_y;
    private int selectionMode;
    private List<LocalMedia> selectList;

    /**
     * Takes every option by position, so callers must keep the exact order: the camera flag before
     * the album flag, then eleven picker flags, five ints, the selection mode and the list.
     * Nothing is validated here.
     */
    public PhotoUtils(Activity activity, boolean isHaveCamera, boolean isHavaAlbum, boolean isCamera, boolean isPreviewImage, boolean isPreviewVideo, boolean isEnableCrop,
                      boolean isCompress, boolean isGif, boolean isFreeStyleCropEnabled, boolean isCircleDimmedLayer, boolean isShowCropFrame, boolean isShowCropGrid,
                      boolean isOpenClickSound, int minSelectNum, int imageSpanCount, int maxSelectNum, int aspect_ratio_x, int aspect_ratio_y,
                      int selectionMode, List<LocalMedia> selectList) {
        this.activity = activity;
        this.isHaveCamera = isHaveCamera;
        this.isHavaAlbum = isHavaAlbum;
        this.isCamera = isCamera;
        this.isPreviewImage = isPreviewImage;
        this.isPreviewVideo = isPreviewVideo;
        this.isEnableCrop = isEnableCrop;
        this.isCompress = isCompress;
        this.isGif = isGif;
        this.isFreeStyleCropEnabled = isFreeStyleCropEnabled;
        this.isCircleDimmedLayer = isCircleDimmedLayer;
        this.isShowCropFrame = isShowCropFrame;
        this.isShowCropGrid = isShowCropGrid;
        this.isOpenClickSound = isOpenClickSound;
        this.minSelectNum = minSelectNum;
        this.imageSpanCount = imageSpanCount;
        this.maxSelectNum = maxSelectNum;
        this.aspect_ratio_x = aspect_ratio_x;
        this.aspect_ratio_y = aspect_ratio_y;
        this.selectionMode = selectionMode;
        this.selectList = selectList;
    }

    /**
     * The view only supplies the window that the chooser attaches to, shown at the bottom centre.
     */
    public void showPop(View view) {
        View dview = View.inflate(activity, R.layout.layout_photo_dialog, null);
        TextView tv_album = (TextView) dview.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) dview.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) dview.findViewById(R.id.tv_cancel);

        // GONE rather than INVISIBLE, so the remaining rows close up without leaving a gap.
        if (!isHavaAlbum){
            tv_album.setVisibility(View.GONE);
        }

        if (!isHaveCamera){
            tv_camera.setVisibility(View.GONE);
        }

        pop = new PopupWindow();
        pop.setContentView(dview);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        // The second setBackgroundDrawable call replaces this one, so the window ends up with
        // ColorDrawable(0).
        ColorDrawable colorDrawable = new ColorDrawable(33000000);
        pop.setBackgroundDrawable(colorDrawable);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Serves all three rows. The cancel row matches neither id branch and only reaches
        // closePopupWindow.
        View.OnClickListener clickListener = v -> {
            int id = v.getId();
            if (id == R.id.tv_album) {
                // Runtime permissions start at API 23. Earlier versions grant them at install, so
                // the picker opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Without read-storage permission, the code builds a PermissionDialog whose OK
                    // callback requests the permission under code 1111 and whose cancel callback
                    // shows a toast. Nothing here opens the gallery after a grant.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialog permissionDialog = new PermissionDialog(activity);
                        permissionDialog.setTitle(activity.getResources().getString(R.string.permisson_title_camer));
                        permissionDialog.setContent(activity.getResources().getString(R.string.permisson_content_camer));
                        permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1111);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(activity, activity.getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        openGallery();
                    }
                } else {
                    openGallery();
                }
            } else if (id == R.id.tv_camera) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Same flow for the camera permission, using code 1122 and its own strings.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialog permissionDialog = new PermissionDialog(activity);
                        permissionDialog.setTitle(activity.getResources().getString(R.string.permisson_title_camer_file));
                        permissionDialog.setContent(activity.getResources().getString(R.string.permisson_content_camer_file));
                        permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1122);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(activity, activity.getResources().getString(R.string.permisson_no_camer_file)).show();
                            }
                        });
                    } else {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
            }
            // Runs after every tap, even when permission is missing, so the chooser closes whether
            // or not a picker launched.
            closePopupWindow();
        };
        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * Uses a fixed single selection and a span count of 4, Glide for loading and caching, and the
     * stored preview, compress, isCamera, GIF, aspect-ratio and crop-style options.
     */
    private void openGallery(){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isMaxSelectEnabledMask(true)
                .isAutomaticTitleRecyclerTop(false)// 连续点击标题栏RecyclerView是否回到顶部
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//设置Glide为缓存框架
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .minVideoSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(isPreviewImage)
                .isPreviewVideo(isPreviewVideo)
                .isZoomAnim(true)
                .isCompress(isCompress)
                .isCamera(isCamera)
                .synOrAsy(true)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .isGif(isGif)
                .freeStyleCropEnabled(isFreeStyleCropEnabled)
                .circleDimmedLayer(isCircleDimmedLayer)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(true)
                .isPreviewEggs(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uses the same request code as openGallery, so onActivityResult cannot tell the two sources
     * apart by that code alone.
     */
    private void openCamera() {
        //单独拍照
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//设置Glide为缓存框架
                .isPreviewImage(isPreviewImage)
                .isPreviewVideo(isPreviewVideo)
                .isCamera(isCamera)
                .isEnableCrop(isEnableCrop)
                .isCompress(isCompress)
                .compressQuality(60)
                .glideOverride(160, 160)
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                .isGif(isGif)
                .freeStyleCropEnabled(isFreeStyleCropEnabled)
                .circleDimmedLayer(isCircleDimmedLayer)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(true)
                .isPreviewEggs(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The null and isShowing checks make repeated calls, or calls after the window was already
     * dismissed, do nothing.
     */
    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}
