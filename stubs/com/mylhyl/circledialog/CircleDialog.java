/*
 * Stand-in for CircleDialog (com.mylhyl:circleDialog, not served here): a builder for a rounded
 * dialog with a title, a text and a negative and a positive button, shown as a DialogFragment.
 * Only the members the app calls.
 */
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class CircleDialog {

    public static class DialogParams {
    }

    public static class SubTitleParams {
        public boolean isShowBottomDivider;
    }

    public static class TextParams {
        public int gravity;
    }

    public static class ButtonParams {
        public int backgroundColorPress;
    }

    public interface ConfigDialog {
        void onConfig(DialogParams params);
    }

    public interface ConfigSubTitle {
        void onConfig(SubTitleParams params);
    }

    public interface ConfigText {
        void onConfig(TextParams params);
    }

    public interface ConfigButton {
        void onConfig(ButtonParams params);
    }

    public static class Builder {
        final DialogParams dialogParams = new DialogParams();
        final SubTitleParams subTitleParams = new SubTitleParams();
        final TextParams textParams = new TextParams();
        final ButtonParams positiveParams = new ButtonParams();
        float maxHeight;
        boolean canceledOnTouchOutside = true;
        boolean cancelable = true;
        String title;
        String text;
        String negative;
        String positive;
        View.OnClickListener negativeListener;
        View.OnClickListener positiveListener;

        public Builder() {
        }

        /**
         * The height is stored but nothing in this stub reads it, so the dialog grows with its
         * content; the library uses it to limit the dialog's height.
         */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            this.negative = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            this.positive = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * DialogParams has no fields in this stub, so the callback runs but changes nothing; the
         * library's DialogParams carries settings such as gravity and width that it applies to the
         * dialog.
         */
        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configSubTitle(ConfigSubTitle config) {
            config.onConfig(subTitleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
