/*
 * Builds the button image of a CompoundButton from a base drawable plus optional per-state
 * drawables taken from styled attributes. The constructor fills the fields from the TypedArray,
 * and setButtonDrawable can swap the base afterwards. Nothing reaches the button until apply runs,
 * which either sets the base directly or wraps everything in a StateListDrawable.
 */
package app.compound;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

import app.styleable.CompoundButtonStyleable;

/**
 * 用于CompoundButton的按钮图标相关设置
 */
public final class ButtonDrawableHelper {

    public final CompoundButton button;
    /**
     * Fallback image, and also the default entry of the state list; when it is null, apply leaves
     * the button untouched.
     */
    public Drawable buttonDrawable;
    /**
     * Each state image stays null unless its attribute is present or a caller assigns it, and a
     * null state is simply left out of the state list.
     */
    public Drawable pressedDrawable;
    public Drawable checkedDrawable;
    public Drawable disabledDrawable;
    public Drawable focusedDrawable;
    public Drawable selectedDrawable;

    public ButtonDrawableHelper(CompoundButton button, TypedArray typedArray, CompoundButtonStyleable compoundButtonStyleable) {
        this.button = button;
        if (typedArray.hasValue(compoundButtonStyleable.getButtonDrawableAttr())) {
            buttonDrawable = typedArray.getDrawable(compoundButtonStyleable.getButtonDrawableAttr());
        } else {
            // Without the attribute, the base falls back to the drawable the button already shows,
            // so apply can still wrap it with state images.
            buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        }
        if (typedArray.hasValue(compoundButtonStyleable.getPressedAttr())) {
            pressedDrawable = typedArray.getDrawable(compoundButtonStyleable.getPressedAttr());
        }
        if (typedArray.hasValue(compoundButtonStyleable.getCheckedAttr())) {
            checkedDrawable = typedArray.getDrawable(compoundButtonStyleable.getCheckedAttr());
        }
        if (typedArray.hasValue(compoundButtonStyleable.getDisabledAttr())) {
            disabledDrawable = typedArray.getDrawable(compoundButtonStyleable.getDisabledAttr());
        }
        if (typedArray.hasValue(compoundButtonStyleable.getFocusedAttr())) {
            focusedDrawable = typedArray.getDrawable(compoundButtonStyleable.getFocusedAttr());
        }
        if (typedArray.hasValue(compoundButtonStyleable.getSelectedAttr())) {
            selectedDrawable = typedArray.getDrawable(compoundButtonStyleable.getSelectedAttr());
        }
    }

    public ButtonDrawableHelper setButtonDrawable(Drawable buttonDrawable) {
        // A state field that holds the very same object as the old base (a reference comparison)
        // is moved to the new base, so states that mirrored the base keep following it. Distinct
        // state images are kept.
        if (pressedDrawable == this.buttonDrawable) {
            pressedDrawable = buttonDrawable;
        }
        if (checkedDrawable == this.buttonDrawable) {
            checkedDrawable = buttonDrawable;
        }
        if (disabledDrawable == this.buttonDrawable) {
            disabledDrawable = buttonDrawable;
        }
        if (focusedDrawable == this.buttonDrawable) {
            focusedDrawable = buttonDrawable;
        }
        if (selectedDrawable == this.buttonDrawable) {
            selectedDrawable = buttonDrawable;
        }
        this.buttonDrawable = buttonDrawable;
        return this;
    }

    public void apply() {
        if (buttonDrawable == null) {
            return;
        }
        // 当状态图标没有任何一个通过属性或者代码设置的时候直接使用buttonDrawable作为button的图标
        if (pressedDrawable == null && checkedDrawable == null && disabledDrawable == null && focusedDrawable == null && selectedDrawable == null) {
            button.setButtonDrawable(buttonDrawable);
        } else {
            // StateListDrawable returns the first entry whose state set matches, so the order of
            // the adds sets the priority: a button that is both pressed and checked shows the
            // pressed image.
            StateListDrawable buttonStateListDrawable = new StateListDrawable();
            if (pressedDrawable != null) {
                buttonStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (checkedDrawable != null) {
                buttonStateListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            }
            if (disabledDrawable != null) {
                // The negated attribute means "not enabled", so this entry matches disabled
                // buttons.
                buttonStateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
            if (focusedDrawable != null) {
                buttonStateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            }
            if (selectedDrawable != null) {
                buttonStateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }
            // An empty state set matches every state, so added last it serves as the fallback when
            // no earlier entry matched.
            buttonStateListDrawable.addState(new int[]{}, buttonDrawable);
            button.setButtonDrawable(buttonStateListDrawable);
        }
    }
}
