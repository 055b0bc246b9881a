package com.example.mykbd.Expert.Adapter;

/** The older expert page (ExpertFragment) declares a field of this type and never fills it. */
public class JiangzheAdapter {
}
