/*
 * Stand-in for PromptDialog (me.leefeng:promptlibrary, not served here): a prompt over an activity
 * with the style its builder sets. Only the members the app calls; an error prompt is a short toast that
 * closes itself, so back is never held by one.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.widget.Toast;

public class PromptDialog {
    private final Builder builder = new Builder();
    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** Shows an error prompt with this text. */
    public void showError(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    /** Back closes a showing prompt (false); a toast holds none, so back is the activity's (true). */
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
