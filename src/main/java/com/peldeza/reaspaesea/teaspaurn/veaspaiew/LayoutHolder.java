package com.peldeza.reaspaesea.teaspaurn.veaspaiew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/* Holds an item view inflated from a layout resource into the given parent. */
public abstract class LayoutHolder {
    private final View itemView;
    private final int layoutRes;

    public LayoutHolder(ViewGroup viewGroup, @LayoutRes int i) {
        this.layoutRes = i;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        this.itemView = inflate;
    }

    public final View getItemView() {
        return this.itemView;
    }

    public abstract float getWeight();
}
