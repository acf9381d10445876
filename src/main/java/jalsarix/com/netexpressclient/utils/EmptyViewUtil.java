/*
 * Builds the placeholder view a screen shows when it has nothing to display. Each overload
 * inflates a fresh copy of the same empty-state layout with no parent, and some of them set the
 * message text or make a tap on the message call a reload callback. The caller owns the returned
 * view and must attach it.
 */
package jalsarix.com.netexpressclient.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import jalsarix.com.netexpressclient.R;

public class EmptyViewUtil {

    public interface OnReloadListener {
        void reload();
    }


    /**
     * The listener must be non-null. It is only called when the message is tapped, not while the
     * view is built.
     */
    public static View getEmptyView(Context context,final OnReloadListener listener ) {
        View view = View.inflate(context, R.layout.view_empty, null);
        TextView tv = ((TextView) view.findViewById(R.id.tv_view_empty_msg));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reload();
            }
        });
        return view;
    }


    /**
     * Sets the message text but adds no click handling, so tapping the message does nothing.
     */
    public static View getEmptyView(Context context,String text) {
        View view = View.inflate(context, R.layout.view_empty, null);
        TextView tv= ((TextView) view.findViewById(R.id.tv_view_empty_msg));
        tv.setText(text);
        return view;
    }

    public static View getEmptyView(Context context,String text,final OnReloadListener listener ) {
        View view = View.inflate(context, R.layout.view_empty, null);
        TextView tv = ((TextView) view.findViewById(R.id.tv_view_empty_msg));
        tv.setText(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reload();
            }
        });

        return view;
    }

    /**
     * Leaves the message as the layout defines it and adds no click handler.
     */
    public static View getEmptyView(Context context) {
        View view = View.inflate(context, R.layout.view_empty, null);

        return view;
    }
}
