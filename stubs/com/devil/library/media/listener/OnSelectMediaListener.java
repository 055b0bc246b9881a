/* Stand-in for DVMediaSelector (com.devil.library.media, not served here): gets the picked files' paths. */
package com.devil.library.media.listener;

import java.util.List;

public interface OnSelectMediaListener {
    void onSelectMedia(List<String> li_path);
}
