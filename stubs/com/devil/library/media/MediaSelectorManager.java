/*
 * Stand-in for DVMediaSelector (com.devil.library.media, not served here): picks one image through
 * the system's gallery (ACTION_PICK) or camera (ACTION_IMAGE_CAPTURE), crops it to the asked aspect
 * and size when needCrop is set, writes it as JPEG to the app's cache and hands back its path.
 * Only the members the app calls; the list look (colours, icons, columns) is kept but not drawn.
 */
package com.devil.library.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.devil.library.media.common.ImageLoader;
import com.devil.library.media.enumtype.DVCameraType;
import com.devil.library.media.enumtype.DVMediaType;
import com.devil.library.media.listener.OnSelectMediaListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaSelectorManager {
    private static final MediaSelectorManager instance = new MediaSelectorManager();
    private ImageLoader imageLoader;

    public static MediaSelectorManager getInstance() {
        return instance;
    }

    /**
     * The loader is kept here but nothing in this stub reads it, since no list of thumbnails is
     * drawn; the library itself uses it to show images in its own picker list.
     */
    public void initImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public static Config.Builder getDefaultCameraConfigBuilder() {
        return new Config.Builder();
    }

    public static Config.Builder getDefaultListConfigBuilder() {
        return new Config.Builder();
    }

    public static void openCameraWithConfig(Activity activity, Config config, OnSelectMediaListener listener) {
        open(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), config, listener);
    }

    public static void openSelectMediaWithConfig(Activity activity, Config config, OnSelectMediaListener listener) {
        open(activity, new Intent(Intent.ACTION_PICK).setType("image/*"), config, listener);
    }

    private static void open(Activity activity, Intent intent, Config config, OnSelectMediaListener listener) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PickFragment f = new PickFragment();
        f.config = config;
        f.listener = listener;
        fm.beginTransaction().add(f, "DVMediaSelector").commitNow();
        f.startActivityForResult(intent, 7);
    }

    /** Receives the picked image, crops it and passes on its path. */
    public static class PickFragment extends Fragment {
        Config config;
        OnSelectMediaListener listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            try {
                Bitmap bitmap;
                if (data.getData() != null) {
                    try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = (Bitmap) data.getParcelableExtra("data");
                }
                if (bitmap == null) {
                    return;
                }
                if (config.needCrop) {
                    bitmap = crop(bitmap);
                }
                File dir = new File(requireContext().getCacheDir(), "DVMediaSelector");
                dir.mkdirs();
                File out = new File(dir, System.currentTimeMillis() + ".jpg");
                try (FileOutputStream os = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                List<String> paths = new ArrayList<>();
                paths.add(out.getAbsolutePath());
                listener.onSelectMedia(paths);
            } catch (Exception e) {
                android.util.Log.w("DVMediaSelector", "could not read the picked image", e);
            }
        }

        /** The largest centred part of the asked aspect, scaled to the asked size. */
        private Bitmap crop(Bitmap src) {
            int w = src.getWidth();
            int h = src.getHeight();
            int cw = w;
            int ch = w * config.aspectY / config.aspectX;
            if (ch > h) {
                ch = h;
                cw = h * config.aspectX / config.aspectY;
            }
            Bitmap part = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
            return Bitmap.createScaledBitmap(part, config.outputX, config.outputY, true);
        }
    }

    /** The camera's and the list's settings. */
    public static class Config {
        boolean needCrop;
        int aspectX = 1;
        int aspectY = 1;
        int outputX = 200;
        int outputY = 200;

        public static class Builder {
            private final Config config = new Config();

            /**
             * This setter and the ones below it up to titleBgColor return the builder without
             * storing their argument. Camera type, media type, flash, multi-select, the camera
             * entry and the list's colours, icons and columns therefore change nothing in this
             * stub. The library applies them to its own camera and list screens. Only needCrop and
             * cropSize reach Config here.
             */
            public Builder cameraType(DVCameraType type) {
                return this;
            }

            public Builder mediaType(DVMediaType type) {
                return this;
            }

            public Builder flashLightEnable(boolean enable) {
                return this;
            }

            public Builder multiSelect(boolean multiSelect) {
                return this;
            }

            public Builder needCamera(boolean needCamera) {
                return this;
            }

            public Builder cameraIconResource(int resId) {
                return this;
            }

            public Builder listSpanCount(int count) {
                return this;
            }

            public Builder sureBtnTextColor(int color) {
                return this;
            }

            public Builder statusBarColor(int color) {
                return this;
            }

            public Builder backResourceId(int resId) {
                return this;
            }

            public Builder titleBgColor(int color) {
                return this;
            }

            public Builder needCrop(boolean needCrop) {
                config.needCrop = needCrop;
                return this;
            }

            public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
                config.aspectX = aspectX;
                config.aspectY = aspectY;
                config.outputX = outputX;
                config.outputY = outputY;
                return this;
            }

            public Config build() {
                return config;
            }
        }
    }
}
