/* Stand-in for Luban (top.zibin:Luban, not served here): hears how a compression goes. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
