package com.example.mykbd.Mine.Adapter;

/** The older browse record (ShiPinLiuLanFragment) declares a field of this type and never fills it. */
public class ShiPinLiuLanAdapter {
}
