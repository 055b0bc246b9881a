/*
 * Abstract base with no members of its own; concrete subclasses must supply the Parcelable
 * methods.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.utins;

import android.os.Parcelable;

public abstract class Model implements Parcelable {
}
