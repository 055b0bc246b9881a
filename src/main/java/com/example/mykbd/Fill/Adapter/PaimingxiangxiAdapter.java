package com.example.mykbd.Fill.Adapter;

/**
 * Declared as a field of DuibixiangqingAdapter, which never uses it.
 */
public class PaimingxiangxiAdapter {
}
