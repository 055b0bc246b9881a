/*
 * Empty class with no fields or methods, holding no state.
 */
package com.example.mykbd.Fill.C.XuanKaoKeMuChaXun.utins;

public class ModelStorage {
}
