/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

public abstract class V2TIMFriendshipListener {
}
