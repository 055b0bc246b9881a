/*
 * Declares a model class with no fields or methods of its own.
 */
package com.example.mykbd.Mine.M;

public class YHJL_ShiPinLiuLanModel {
}
