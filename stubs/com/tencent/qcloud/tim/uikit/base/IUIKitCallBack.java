/* Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit, not served): a thin layer over the IM v2 hub stand-in. */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
