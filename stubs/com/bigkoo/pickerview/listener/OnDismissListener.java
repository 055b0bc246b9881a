/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): see view/OptionsPickerView. */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
