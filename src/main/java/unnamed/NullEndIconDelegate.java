/*
 * End-icon delegate for a text input layout whose clearListeners sets both the click and
 * long-click listeners of the end icon to null.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class NullEndIconDelegate extends EndIconDelegate {
    public NullEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clearListeners() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
