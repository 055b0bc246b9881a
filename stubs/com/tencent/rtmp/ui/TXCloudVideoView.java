/*
 * Stand-in for LiteAV's TXCloudVideoView (vendor SDK with native code, not served here): a plain
 * view the local preview is shown in. There is no camera here, so it stays empty.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
