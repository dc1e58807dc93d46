/*
 * Shows the app's saved images as a two-column grid, with a normal view and a selection mode.
 * loadFiles scans a folder named after the app on external storage for .jpg, .jpeg and .png files
 * and sorts them newest first. It wraps each file in an unselected FileItem and attaches a fresh
 * FileAdapter over that list. The adapter reads fileList and selectionMode straight from the
 * activity, so both are shared state, and after either changes the grid must be notified or
 * rebuilt. onCreate must set the layout and bind the views before loadFiles runs.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import unnamed.BannerAdLoader;
import unnamed.CheckChangeListener;
import unnamed.DeleteToggleListener;
import unnamed.FileItem;
import unnamed.PhotoClickListener;
import unnamed.PhotoLongClickListener;

public class Activity_Creation_CreativeFrame extends AppCompatActivity {
    /**
     * Replaced by a new instance on each loadFiles call; onBackPressed calls it without a null
     * check, which works once onCreate has run loadFiles.
     */
    public FileAdapter adapter;

    /**
     * When true, each row shows a checkbox instead of its delete control, and back leaves this
     * mode instead of closing the activity.
     */
    public boolean selectionMode = false;
    /**
     * Backing list that the adapter reads by position; loadFiles clears and refills it with one
     * entry per matching image file.
     */
    public ArrayList<FileItem> fileList = new ArrayList<>();

    /**
     * These three fields are filled by the generated binding during ButterKnife.bind; they are
     * null before that and again after unbind.
     */
    @BindView(R.id.Rvfilelist)
    public RecyclerView Rvfilelist;
    @BindView(R.id.ll_Nodata)
    public LinearLayout ll_Nodata;
    @BindView(R.id.imgdelete)
    public ImageView imgdelete;

    /**
     * Can be called again to refresh the grid: it clears fileList and attaches a brand-new
     * adapter, so no items from an earlier scan survive.
     */
    public void loadFiles() {
        this.fileList.clear();
        // The path is the external storage root plus the app_name string; mkdirs creates the
        // folder if it is absent and leaves an existing one alone.
        File directory = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/");
        directory.mkdirs();
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            }
        };
        // listFiles returns null when the path is not a readable directory; that case becomes an
        // empty array, so the no-data panel is shown.
        File[] list = directory.listFiles(filter);
        if (list == null) {
            list = new File[0];
        }
        if (list.length > 0) {
            try {
                // Sorting through Arrays.asList reorders the array itself, because the list is a
                // view of it; a single file needs no sort.
                if (list.length > 1) {
                    // newest first
                    Collections.sort(Arrays.asList(list), new Comparator() {
                        @Override
                        public int compare(Object file1, Object file2) {
                            long m1 = ((File) file1).lastModified();
                            long m2 = ((File) file2).lastModified();
                            // A larger lastModified sorts earlier. With m1 = 200 and m2 = 100 the
                            // result is -1, so file1 comes first; equal times return 0 and keep
                            // their order.
                            if (m2 < m1) {
                                return -1;
                            }
                            return m1 < m2 ? 1 : 0;
                        }
                    });
                }
            } catch (Exception e) {
                // A sort failure is only logged, and the files then keep the order listFiles
                // returned.
                e.printStackTrace();
            }
        }
        // Every item starts unselected, so a refresh drops any earlier selection.
        for (File file : list) {
            FileItem myAppFile = new FileItem();
            myAppFile.file = file;
            myAppFile.selected = false;
            this.fileList.add(myAppFile);
        }
        // Two columns per row; setHasFixedSize tells RecyclerView that item changes do not resize
        // the list view itself.
        this.Rvfilelist.setLayoutManager(new GridLayoutManager(this, 2));
        this.Rvfilelist.setHasFixedSize(true);
        this.adapter = new FileAdapter(this);
        this.Rvfilelist.setAdapter(this.adapter);
        // The empty-state panel is shown only when no image was found.
        if (this.adapter.getItemCount() > 0) {
            this.ll_Nodata.setVisibility(View.GONE);
        } else {
            this.ll_Nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // In selection mode, back leaves the mode, hides the delete-all icon and rebinds every row
        // so the checkboxes give way to the delete controls. The activity stays open.
        if (this.selectionMode) {
            this.selectionMode = false;
            this.imgdelete.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in it. bind must
        // run before loadFiles, which uses Rvfilelist and ll_Nodata.
        setContentView(R.layout.activity_createtion_cvframe);
        BannerAdLoader.loadBanner(this, (LinearLayout) findViewById(R.id.llbanner));
        ButterKnife.bind(this);
        loadFiles();
    }

    /**
     * Adapter over the outer activity's fileList. It keeps no copy, so its count and contents
     * follow that list directly.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ItemViewHolder> {
        public LayoutInflater inflater;
        public FileAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return Activity_Creation_CreativeFrame.this.fileList.size();
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            try {
                Activity_Creation_CreativeFrame myCreationActivity = Activity_Creation_CreativeFrame.this;
                StringBuilder sb = new StringBuilder();
                sb.append(Activity_Creation_CreativeFrame.this.getPackageName());
                sb.append(".provider");
                // The image URI comes from FileProvider with the authority package name plus
                // ".provider". A provider with that authority must cover the folder, or
                // getUriForFile throws and the catch below skips the rest of this row's binding.
                holder.image.setImageURI(FileProvider.getUriForFile(myCreationActivity, sb.toString(), Activity_Creation_CreativeFrame.this.fileList.get(position).file));
                holder.image.setOnClickListener(new PhotoClickListener(this, position));
                // Exactly one of the checkbox and the delete control is visible, chosen by
                // selectionMode.
                if (Activity_Creation_CreativeFrame.this.selectionMode) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.deleteLayout.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                }
                // The new listener is attached before setChecked, so a recycled row's previous
                // listener is replaced first, and any state change made below is reported for this
                // position.
                holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this,position));
                if (Activity_Creation_CreativeFrame.this.fileList.get(position).selected) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                View.OnLongClickListener itemcreationclick = new PhotoLongClickListener(this);
                holder.deleteLayout.setOnClickListener(new DeleteToggleListener(this,position));
                holder.image.setOnLongClickListener(itemcreationclick);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(this.inflater.inflate(R.layout.item_mycreation_cvframe, parent, false));
        }

        /**
         * Holds the three row views, looked up once per inflated row. The item layout has its own
         * imgdelete id, here a RelativeLayout, distinct from the activity's delete icon.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public RelativeLayout deleteLayout;
            public CheckBox checkBox;

            public ItemViewHolder(View view) {
                super(view);
                this.image = (ImageView) view.findViewById(R.id.imgShape);
                this.deleteLayout = (RelativeLayout) view.findViewById(R.id.imgdelete);
                this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            }
        }
    }
}
