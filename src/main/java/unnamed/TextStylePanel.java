/*
 * Shows the font list as a bottom sheet whose only content is a vertical RecyclerView. The list is
 * built again each time the view is created, from FontLoader's fonts for the hosting activity.
 * FontAdapter draws and handles the rows.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet of fonts (llTextstyle): a FontAdapter list of the fonts under assets/fonts.
 */
public class TextStylePanel extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // requireActivity throws IllegalStateException if the sheet is not attached to an
        // activity.
        list.setAdapter(new FontAdapter(requireActivity(), FontLoader.getInstance().getlist(requireActivity())));
        return list;
    }
}
