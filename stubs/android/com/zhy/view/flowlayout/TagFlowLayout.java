/*
 * Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout), which no registry here serves:
 * a wrapping row of tags, each tag checkable by a tap, with the members the app calls.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/** A tap on a tag checks it alone, or unchecks it when it was checked. */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changed();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void changed() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean check = !selected.contains(position);
                    selected.clear();
                    if (check) {
                        selected.add(position);
                    }
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(selected.contains(j));
                    }
                }
            });
            addView(tag);
        }
    }
}
