package com.example.mykbd.Expert.M;

/** The older expert page (ExpertFragment) declares a list of this model and never fills it. */
public class TuijianModel {
    public static class data {
    }
}
