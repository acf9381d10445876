/*
 * Dialogs are made only through the Builder, because the constructor is private. The Builder
 * collects the content view, the cancel behaviour, the size and the bottom placement. create hands
 * the content view to a new dialog and then sets the window's size, gravity and animation. The
 * dialog keeps the content view so click listeners can be attached by id after creation.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import jalsarix.com.netexpressclient.R;

/**
 * A dialog built from a layout; its views get texts and click listeners by id.
 */
public class BaseDialog extends Dialog {

    private View contentView;

    private BaseDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * Looks the id up in the content view that create handed to this dialog.
     */
    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        contentView.findViewById(viewId).setOnClickListener(listener);
    }

    public static class Builder {

        private final Context context;
        private View contentView;
        private boolean cancelable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean fromBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            return setContentView(View.inflate(context, layoutId, null));
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        /**
         * Must come after setContentView, since it searches the content view already set on the
         * Builder.
         */
        public Builder setText(int viewId, CharSequence text) {
            ((TextView) contentView.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder fullWidth() {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            return this;
        }

        public Builder formBottom(boolean fromBottom) {
            this.fromBottom = fromBottom;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog(context);
            dialog.contentView = contentView;
            dialog.setContentView(contentView);
            // One flag governs both the back key and touches outside the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            // Bottom placement pins the window to the bottom edge of the screen and switches to
            // the bottom-sheet animation style.
            if (fromBottom) {
                params.gravity = Gravity.BOTTOM;
                window.setWindowAnimations(R.style.bottom_dialog_anim_style);
            }
            // The changed width, height and gravity take effect only once they are written back to
            // the window.
            window.setAttributes(params);
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
