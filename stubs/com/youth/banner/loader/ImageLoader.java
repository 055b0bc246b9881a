/*
 * Stand-in for youth Banner 1.4 (com.youth.banner, not served here): the image loader the app
 * supplies; Banner asks it to show each image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
