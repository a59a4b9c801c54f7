package app.styleable;

/**
 * Indexes, in a styled-attribute array, of a compound button's base drawable and of its
 * per-state drawables (pressed, checked, disabled, focused, selected).
 */
public interface CompoundButtonStyleable {

    int getButtonDrawableAttr();

    int getPressedAttr();

    int getCheckedAttr();

    int getDisabledAttr();

    int getFocusedAttr();

    int getSelectedAttr();
}
