package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for Material's EndIconDelegate, which is package-private there: the end icon
 * behaviour of one TextInputLayout.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Sets the end icon's listeners on textInputLayout. */
    public abstract void clearListeners();
}
