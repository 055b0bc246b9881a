/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

/** Connection events; this hub has no connection, so it reports none. */
public abstract class V2TIMSDKListener {
}
