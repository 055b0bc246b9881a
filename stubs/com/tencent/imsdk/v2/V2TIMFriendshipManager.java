/* Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2, native, not usable here): part of an in-memory message hub, see V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.List;

/** Friends are not part of the hub: the app makes its own subclass (IMManager.jiahaoyou). */
public abstract class V2TIMFriendshipManager {
    /**
     * In the SDK, V2TIMManager.getFriendshipManager() hands out the instance, but this stub's
     * V2TIMManager offers no such method, so each method below has a body only in the app's own
     * subclass.
     */
    public V2TIMFriendshipManager() {
    }

    public abstract void setFriendListener(V2TIMFriendshipListener listener);

    public abstract void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);

    public abstract void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback);

    public abstract void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback);

    public abstract void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    public abstract void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void checkFriend(String userID, int checkType, V2TIMValueCallback<V2TIMFriendCheckResult> callback);

    public abstract void addFriendsToFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void deleteFriendsFromFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void createFriendGroup(String groupName, List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void getFriendGroups(List<String> groupNameList, V2TIMValueCallback<List<V2TIMFriendGroup>> callback);

    public abstract void deleteFriendGroup(List<String> groupNameList, V2TIMCallback callback);

    public abstract void renameFriendGroup(String oldName, String newName, V2TIMCallback callback);

    public abstract void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback);

    public abstract void acceptFriendApplication(V2TIMFriendApplication application, int acceptType, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    public abstract void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback);

    public abstract void deleteFriendApplication(V2TIMFriendApplication application, V2TIMCallback callback);

    public abstract void setFriendApplicationRead(V2TIMCallback callback);

    public abstract void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback);

    public abstract void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback);
}
