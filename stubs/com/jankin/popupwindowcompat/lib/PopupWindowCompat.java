/*
 * Stand-in for PopupWindowCompat (com.jankin.popupwindowcompat:lib, not served): a PopupWindow that
 * shows as a drop-down below its anchor, as the library's does on every Android version.
 */
package com.jankin.popupwindowcompat.lib;

import android.content.Context;
import android.widget.PopupWindow;

public class PopupWindowCompat extends PopupWindow {
    public PopupWindowCompat(Context context) {
        super(context);
    }
}
