/* Stand-in for DVMediaSelector (com.devil.library.media, not served here): loads a picked image into a view. */
package com.devil.library.media.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
