/*
 * A watcher keeps the end compound drawable in step with the text, and the touch handler turns a
 * release over the icon's strip into a clear instead of normal editing.
 */
package top.zaltalor.portal.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear button at its end: the button shows while the field holds text, and a tap
 * on it empties the field.
 */
public class CancelEditText extends AppCompatEditText {
    private final Drawable clearIcon;

    public CancelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is drawn at half its intrinsic size. setCompoundDrawables uses these bounds as
        // given, so without setBounds the icon would draw nothing.
        clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth() / 2, clearIcon.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // This first call is needed because text set from layout attributes was applied in the
        // super constructor, before the watcher existed.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is checked: a release anywhere from one icon width inside the right padding out
        // to the right edge clears the field, at any height.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
