/*
 * Stand-in for CircleDialog's BaseCircleDialog (com.mylhyl:circleDialog, not served here): the
 * DialogFragment a CircleDialog.Builder shows: title, divider, text and the two buttons; a button
 * runs its listener and closes the dialog.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        if (builder == null) {
            return dialog;
        }
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        root.setBackground(bg);
        if (builder.title != null) {
            TextView title = new TextView(requireContext());
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTextColor(Color.BLACK);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, (int) (16 * dp), 0, (int) (8 * dp));
            root.addView(title);
        }
        if (builder.subTitleParams.isShowBottomDivider) {
            View divider = new View(requireContext());
            divider.setBackgroundColor(Color.parseColor("#E0E0E0"));
            root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        if (builder.text != null) {
            TextView text = new TextView(requireContext());
            text.setText(builder.text);
            text.setTextColor(Color.DKGRAY);
            text.setGravity(builder.textParams.gravity == 0 ? Gravity.CENTER : builder.textParams.gravity);
            text.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), (int) (16 * dp));
            root.addView(text);
        }
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (builder.negative != null) {
            buttons.addView(button(builder.negative, builder.negativeListener, 0), weight());
        }
        if (builder.positive != null) {
            buttons.addView(button(builder.positive, builder.positiveListener, builder.positiveParams.backgroundColorPress), weight());
        }
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private static LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
    }

    private Button button(String text, final View.OnClickListener listener, int pressColor) {
        Button b = new Button(requireContext());
        b.setText(text);
        b.setTextColor(Color.parseColor("#4086F5"));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressColor == 0 ? Color.LTGRAY : pressColor));
        states.addState(new int[] {}, new ColorDrawable(Color.TRANSPARENT));
        b.setBackground(states);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return b;
    }
}
