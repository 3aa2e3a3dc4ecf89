package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends h_2 {
    /**
     * This is assigned in the static block, so readers load it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final RecyclerView listView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerOnlyBinding(c_2 component, View view, RecyclerView listView) {
        super(view, 0, component);
        this.listView = listView;
    }
}
