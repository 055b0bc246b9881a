/* Stand-in for AppUpdate (com.azhon.appupdate, not served here): hears the update dialog's buttons. */
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
