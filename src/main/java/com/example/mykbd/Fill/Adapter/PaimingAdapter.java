package com.example.mykbd.Fill.Adapter;

/**
 * Declared as a field of Paimingqiehuan, which never uses it.
 */
public class PaimingAdapter {
}
