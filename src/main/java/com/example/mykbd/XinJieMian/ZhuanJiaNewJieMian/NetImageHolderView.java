/*
 * Declares an empty public class with only the default constructor and no fields or methods.
 */
package com.example.mykbd.XinJieMian.ZhuanJiaNewJieMian;

public class NetImageHolderView
{
}
