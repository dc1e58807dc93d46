/*
 * Builds its content in code: a RecyclerView in a six-column grid, fed by a StickerPickerList made
 * from the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet of emoji (llemoji): a StickerPickerList grid.
 */
public class EmojiPanel extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 6));
        // requireActivity ties the adapter to the hosting activity rather than to the fragment's
        // inflater context.
        list.setAdapter(new StickerPickerList(requireActivity()));
        return list;
    }
}
