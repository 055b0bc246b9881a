package com.example.mykbd.Fill.C;

import android.content.Context;

import com.example.mykbd.Expert.C.Zhuanjiajianju;

/**
 * 关注卡片间距: the same gap between horizontal cards as the experts' list.
 */
public class Guanzhujinaju extends Zhuanjiajianju {
    public Guanzhujinaju(int space, Context context) {
        super(space, context);
    }
}
