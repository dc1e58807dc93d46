/*
 * Copies the quote at the captured position in the adapter's items array to the clipboard as plain
 * text labelled "quotes", then shows a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity.Activity_MSG_CreativeFrame;

/**
 * A quote row's copy area: puts the quote on the clipboard and says so.
 */
public class QuoteCopyListener implements View.OnClickListener {
    public Activity_MSG_CreativeFrame.QuoteAdapter adapter;
    public int position;

    public QuoteCopyListener(Activity_MSG_CreativeFrame.QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.inflater.getContext();
        // The context comes from the adapter's inflater, so the clipboard service and the toast
        // use the activity the list was inflated in.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("quotes", adapter.items[position]));
        Toast.makeText(context, "Quote copied", Toast.LENGTH_SHORT).show();
    }
}
