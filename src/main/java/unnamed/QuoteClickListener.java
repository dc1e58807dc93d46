/*
 * Returns the quote at position to the activity that started the list, through setResult with
 * RESULT_OK and the "quotes" extra, then finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_CreativeFrame;

/**
 * A quote row's text: hands the quote back under "quotes" and closes the list.
 */
public class QuoteClickListener implements View.OnClickListener {
    public Activity_MSG_CreativeFrame.QuoteAdapter adapter;
    public int position;

    public QuoteClickListener(Activity_MSG_CreativeFrame.QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) adapter.inflater.getContext();
        // The result must be set before finish() so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("quotes", adapter.items[position]));
        activity.finish();
    }
}
