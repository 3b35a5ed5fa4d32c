/*
 * Subclass of LinearLayoutManager that adds nothing. Its one constructor passes the context on,
 * which gives the default vertical, non-reversed layout.
 */
package com.elrolix.someone.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager used by the lists.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
