package com.branolia.jaikalki.cbse7mathsol.Adapter;

import android.content.Context;

/**
 * The divider line between list rows. recyclerview-v7's class does the drawing.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
