/* Stand-in for DVMediaSelector (com.devil.library.media, not served here): what the camera takes. */
package com.devil.library.media.enumtype;

public enum DVMediaType {
    PHOTO
}
