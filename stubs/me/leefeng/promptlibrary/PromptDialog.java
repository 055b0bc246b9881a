/*
 * Stand-in for PromptDialog (me.leefeng:promptlibrary, not served here): a prompt over an activity
 * with the style its builder sets. Only the members the app calls; the app shows no prompt, so back
 * is never held by one.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;

public class PromptDialog {
    private final Builder builder = new Builder();

    public PromptDialog(Activity activity) {
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    /** Back closes a showing prompt (false); with none showing, as always here, back is the activity's (true). */
    public boolean onBackPressed() {
        return true;
    }

    public static class Builder {
        boolean touchAble;
        float round;
        long loadingDuration;

        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        public Builder round(float round) {
            this.round = round;
            return this;
        }

        public Builder loadingDuration(long millis) {
            this.loadingDuration = millis;
            return this;
        }
    }
}
