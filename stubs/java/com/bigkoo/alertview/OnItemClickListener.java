// Stand-in for the alert/action-sheet library's OnItemClickListener.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    // position: index in destructive + others, -1 for cancel
    void onItemClick(Object o, int position);
}
