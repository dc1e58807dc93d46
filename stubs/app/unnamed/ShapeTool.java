package unnamed;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

/**
 * Stand-in for the tap-target prompt's focal shape (its PromptFocal asks for more than
 * CircleIndicator has): a shape centred on the target, with a ripple circle that scales and fades.
 */
public abstract class ShapeTool {
    /** Whether the ripple circle is drawn. */
    public boolean showCircle;
    /** The ripple's alpha before setScale's factor. */
    public int baseAlpha;

    public abstract void setCenter(PromptOptions options, float x, float y);

    public abstract void setScale(float scale, float alpha);
}
