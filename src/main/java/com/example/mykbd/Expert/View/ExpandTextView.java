package com.example.mykbd.Expert.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A text shown in three lines; a tap opens it in full and another folds it again. */
public class ExpandTextView extends AppCompatTextView {
    private static final int SHOUQI = 3;
    private boolean zhankai;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(SHOUQI);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zhankai = !zhankai;
                setMaxLines(zhankai ? Integer.MAX_VALUE : SHOUQI);
            }
        });
    }
}
