/*
 * Holds a single Android View in a final field.
 */
package app.ui.compose;

import android.view.View;

public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
