/*
 * Hides the selection toolbar of an editable field. Each constructor runs init, which turns off
 * long press and selectable text and installs a selection callback that refuses to start the copy
 * and paste action mode. Suggestions and pasting also report false, so text can only be typed or
 * set in code.
 */
package com.app.conavisupervision.Logica;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText without the copy and paste menu, so a value can only be typed or picked.
 */
public class NoMenuEditText extends AppCompatEditText {

    public NoMenuEditText(Context context) {
        super(context);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this after super, so a view built in code and one inflated from
     * XML get the same setup.
     */
    private void init() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode before it starts, so the cut, copy and
                // paste toolbar does not appear even if text gets selected.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false turns off the spelling suggestion popup for this field.
        return false;
    }

    /** Nothing can be pasted here. */
    public boolean canPaste() {
        return false;
    }
}
