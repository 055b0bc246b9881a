/* Stand-in for DVMediaSelector (com.devil.library.media, not served here): the camera's mode. */
package com.devil.library.media.enumtype;

public enum DVCameraType {
    NORMAL
}
