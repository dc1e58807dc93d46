/*
 * Runs a photo-frame editing screen: the intent supplies a photo URI and a frame image, which
 * Glide loads, and the user can pick and crop a gallery photo into iv_Gallery and then layer text,
 * emoji and shape stickers on stickerView. Each toolbar view registered in onCreate reports to
 * onClick. That method first closes any open bottom panel, then toggles one panel or applies one
 * flip, border or mode change. The pickerMode string set by the colour tabs decides what a later
 * palette or seekbar colour changes in applyColorToCurrentSticker. Gallery, crop and quote results
 * come back through onActivityResult by request code. Text typed into edttext reaches the selected
 * TextSticker through onTextChanged. Saving draws cardScreen into a bitmap, keeps it in
 * ScreenshotHolder and writes it out as a PNG.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameCustomTextView;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameDottedSeekbar;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameShapedDraweeView;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unnamed.AppContent;
import unnamed.BannerAdLoader;
import unnamed.BorderSeekListener;
import unnamed.ColorAdapter;
import unnamed.ColorSeekListener;
import unnamed.DelayedTextRefresh;
import unnamed.DeleteIcon;
import unnamed.DrawableSticker;
import unnamed.EmojiPanel;
import unnamed.FlipIcon;
import unnamed.FontAdapter;
import unnamed.FontLoader;
import unnamed.ImageLoadCallback;
import unnamed.OpacitySeekListener;
import unnamed.PaddingSeekListener;
import unnamed.PanelCallback;
import unnamed.QuoteListOpenListener;
import unnamed.ScaleIcon;
import unnamed.ScreenshotHolder;
import unnamed.ShadowSeekListener;
import unnamed.ShapeAdapter;
import unnamed.ShapeClickListener;
import unnamed.SizeSeekListener;
import unnamed.SpaceSeekListener;
import unnamed.StickerData;
import unnamed.StickerEventListener;
import unnamed.StickerPickerList;
import unnamed.StickerStore;
import unnamed.TextClickListener;
import unnamed.TextSticker;
import unnamed.TextStylePanel;
import unnamed.TouchFocusListener;
import unnamed.TouchableSticker;

/**
 * The activity implements the click, adapter, panel and text-watcher callbacks itself, so adapters
 * and panels call back into this one object. onCreate registers it as the click listener for the
 * toolbar views and as the TextWatcher of edttext.
 */
public class Activity_Editor_CreativeFrame extends AppCompatActivity implements View.OnClickListener, FontAdapter.FontSelectListener, ShapeAdapter.ShapeSelectListener, StickerPickerList.StickerPickListener, ColorAdapter.ColorSelectListener, PanelCallback, TextWatcher {

    /**
     * Font file names from FontLoader, filled in onCreate. onFontSelected indexes this array with
     * the adapter position, so it must be loaded before any font is picked. Being static, it is
     * shared by every instance of the activity and replaced on each onCreate.
     */
    public static String[] assets;
    @BindView(R.id.Cardbw)
    public CardView Cardbw;
    public Bitmap bitmap;
    @BindView(R.id.Cardtext)
    public CardView Cardtext;
    /**
     * Replaced in onCreate by whatever stickerDataSource loads. When the load returns null, it is
     * seeded with four new StickerData entries, and each one is also saved back to the store.
     */
    public ArrayList<StickerData> stickerList = new ArrayList<>();
    public Shader shader;
    public StickerStore stickerDataSource;
    public Uri uri;
    /**
     * Created lazily by showSelectObjectToast and then reused, so repeated hints share one Toast.
     */
    public Toast toast;
    public String frameName;
    /**
     * Toggled by the textfullscreen tab. While true, tvText is taken to be wrapping its content,
     * so the next click stretches it to match its parent and sets this to false.
     */
    public boolean fullscreen = true;
    /**
     * True means iv_Gallery is not mirrored. Each ll_FlipImage click alternates between rotationY
     * 180 and 360 and flips this flag.
     */
    public boolean flip = true;
    /**
     * Same toggle as flip, but for the frame image imgBg, driven by ll_FlipFrame.
     */
    public boolean flipBg = true;
    @BindView(R.id.Llcolor)
    public LinearLayout Llcolor;
    public EmojiPanel emojiPanel;
    public TextStylePanel textStylePanel;
    /**
     * Decides what applyColorToCurrentSticker colours. The colour tabs set it to "T_color",
     * "T_bgcolor", "T_shadowcolor", "T_bcolor" or "layer", and the texture tab sets "T_tcolor".
     * Only the first five have a branch there, so with "action" or "T_tcolor" a colour pick on a
     * selected sticker changes nothing.
     */
    public String pickerMode = "action";
    /**
     * Position in the alignment cycle used by the llTextalign tab. Starting at 1, clicks go 1→2
     * (normal), 2→0 (opposite), 0→1 (centre). New text stickers are centred by addTextSticker.
     */
    public int textAlign = 1;
    @BindView(R.id.Rltextview)
    public RelativeLayout Rltextview;
    @BindView(R.id.RvFramlist)
    public RecyclerView RvFramlist;
    @BindView(R.id.RvPatternlist)
    public RecyclerView RvPatternlist;
    @BindView(R.id.Rvcolorlist)
    public RecyclerView Rvcolorlist;
    @BindView(R.id.Rvshapelist)
    public RecyclerView Rvshapelist;
    @BindView(R.id.Rvstickerlist)
    public RecyclerView Rvstickerlist;
    @BindView(R.id.Rvtext_list)
    public RecyclerView Rvtext_list;
    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;
    @BindView(R.id.borderSeekbar)
    public SeekBar borderSeekbar;
    @BindView(R.id.cardScreen)
    public CardView cardScreen;
    @BindView(R.id.edttext)
    public AutoCompleteTextView edttext;
    @BindView(R.id.imgBg)
    public ImageView imgBg;
    @BindView(R.id.imgBgblur)
    public ImageView imgBgblur;
    @BindView(R.id.imgSticker)
    public ImageView imgSticker;
    @BindView(R.id.imgadd)
    public CVFrameShapedDraweeView imgadd;
    @BindView(R.id.imgaddb)
    public CVFrameShapedDraweeView imgaddb;
    @BindView(R.id.imgaddl)
    public CVFrameShapedDraweeView imgaddl;
    @BindView(R.id.imgaddr)
    public CVFrameShapedDraweeView imgaddr;
    @BindView(R.id.imgaddt)
    public CVFrameShapedDraweeView imgaddt;
    @BindView(R.id.imgblackbottom)
    public ImageView imgblackbottom;
    @BindView(R.id.imgblackleft)
    public ImageView imgblackleft;
    @BindView(R.id.imgblackright)
    public ImageView imgblackright;
    @BindView(R.id.imgblacktop)
    public ImageView imgblacktop;
    @BindView(R.id.imgdone)
    public ImageView imgdone;
    @BindView(R.id.imgdown)
    public ImageView imgdown;
    @BindView(R.id.imgnon)
    public ImageView imgnon;
    @BindView(R.id.imgtemp)
    public ImageView imgtemp;
    @BindView(R.id.imgtextdone)
    public ImageView imgtextdone;
    @BindView(R.id.iv_Gallery)
    public ImageView iv_Gallery;
    @BindView(R.id.llAddText)
    public LinearLayout llAddText;
    @BindView(R.id.llCahngeText)
    public LinearLayout llCahngeText;
    @BindView(R.id.llFilter)
    public LinearLayout llFilter;
    @BindView(R.id.llTextColor)
    public LinearLayout llTextColor;
    @BindView(R.id.llTextalign)
    public LinearLayout llTextalign;
    @BindView(R.id.llTextbackground)
    public LinearLayout llTextbackground;
    @BindView(R.id.llTextshadow)
    public LinearLayout llTextshadow;
    @BindView(R.id.llTextshape)
    public LinearLayout llTextshape;
    @BindView(R.id.llTextstyle)
    public LinearLayout llTextstyle;
    @BindView(R.id.ll_ChangeImage)
    public LinearLayout ll_ChangeImage;
    @BindView(R.id.ll_Flip)
    public LinearLayout ll_Flip;
    @BindView(R.id.ll_FlipFrame)
    public LinearLayout ll_FlipFrame;
    @BindView(R.id.ll_FlipImage)
    public LinearLayout ll_FlipImage;
    @BindView(R.id.ll_FlipSlect)
    public LinearLayout ll_FlipSlect;
    @BindView(R.id.llblackwhite)
    public LinearLayout llblackwhite;
    @BindView(R.id.llborder)
    public LinearLayout llborder;
    @BindView(R.id.llemoji)
    public LinearLayout llemoji;
    @BindView(R.id.llframe)
    public LinearLayout llframe;
    @BindView(R.id.llframelist)
    public LinearLayout llframelist;
    @BindView(R.id.llpatternlist)
    public LinearLayout llpatternlist;
    @BindView(R.id.llremovetext)
    public LinearLayout llremovetext;
    @BindView(R.id.llstickerlayer)
    public LinearLayout llstickerlayer;
    @BindView(R.id.lltexteditor)
    public LinearLayout lltexteditor;
    @BindView(R.id.lltextureshader)
    public LinearLayout lltextureshader;
    @BindView(R.id.sbOpacitybar)
    public SeekBar sbOpacitybar;
    @BindView(R.id.scrollView)
    public HorizontalScrollView scrollView;
    @BindView(R.id.seekBarColorPicker)
    public SeekBar seekBarColorPicker;
    @BindView(R.id.seekBarshadowcolor)
    public CVFrameDottedSeekbar seekBarshadowcolor;
    @BindView(R.id.seekbartextpadding)
    public SeekBar seekbartextpadding;
    @BindView(R.id.seekbartextsize)
    public SeekBar seekbartextsize;
    @BindView(R.id.seekbartextspace)
    public SeekBar seekbartextspace;
    @BindView(R.id.sticker_view_Create)
    public CVFrameStickerView stickerView;
    @BindView(R.id.textfullscreen)
    public LinearLayout textfullscreen;
    @BindView(R.id.tvShape)
    public TextView tvShape;
    @BindView(R.id.tvText)
    public CVFrameCustomTextView tvText;
    @BindView(R.id.txtscrollView)
    public LinearLayout txtscrollView;
    /**
     * Alpha that setTablayout gives every tab except the chosen one. resetPanelAlphas puts all
     * tabs back to 1.
     */
    public float opacity = 0.4f;
    /**
     * Stroke width applied when a border colour is picked in "T_bcolor" mode, 1.5 unless changed.
     */
    public float shadowW = 1.5f;
    /**
     * Last palette colour chosen. applyTextAlpha keeps its RGB and swaps in a new alpha, so it
     * starts as opaque black.
     */
    public int color2 = 0xff000000;
    /**
     * Default text for tvText and edttext. It is replaced by a picked quote, and llremovetext
     * restores tvText to it.
     */
    public String inP = "Type here";
    public final int[] colorHolder = new int[1];
    public final int[] alphaHolder = new int[1];
    /**
     * The two colour stops of the colour-picker seekbar's gradient track. onColorSelected replaces
     * the first stop with the palette colour, so the track runs from that colour to white.
     */
    public int[] hsvColorTransition = new int[]{Color.BLACK, Color.WHITE};
    /**
     * Shadow radius used with the x and y offsets below in the "T_shadowcolor" branch, giving
     * setShadowLayer(3, 2, 2, colour) by default.
     */
    public int shadowValue = 3;
    public int shadowValuex = 2;
    public int shadowValuey = 2;

    static {
        // Runs once when the class is first loaded. If the native library is missing, an
        // UnsatisfiedLinkError is thrown during class initialisation and the activity cannot be
        // created.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Lists quote strings, one TextView row each. Row clicks go to a TextClickListener built from
     * this adapter and the row position.
     */
    public class TextAdapter extends RecyclerView.Adapter {
        public LayoutInflater mInflater;
        public String[] mText;

        @Override
        public int getItemCount() {
            return this.mText.length;
        }

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextViewHolder(View view) {
                super(view);
                this.textView = (TextView) view.findViewById(R.id.txmsg);
            }
        }

        public TextAdapter(Context context, String[] strArr) {
            this.mInflater = LayoutInflater.from(context);
            this.mText = strArr;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.textView.setText(this.mText[i]);
            // A fresh listener is attached on each bind, so a recycled row reports its current
            // position rather than the one it was first created for.
            textViewHolder.textView.setOnClickListener(new TextClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row itself; inflating with true
            // would give the view a parent too early and adding it would throw.
            return new TextViewHolder(this.mInflater.inflate(R.layout.item_text_list_cvframe, viewGroup, false));
        }
    }

    /**
     * Shows one image per item from a resource id array. The item count is fixed from ids.length
     * when the adapter is built. onCreate uses type 2 for the frame list and type 3 for the
     * pattern list.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        public Drawable[] drawables;
        public int[] imageIds;
        public LayoutInflater mInflater;
        public int itemCount = 0;
        public int type = 1;

        @Override
        public int getItemCount() {
            return this.itemCount;
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageViewHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imgShape);
            }
        }

        public ImageAdapter(Context context, int[] ids, int type) {
            this.mInflater = LayoutInflater.from(context);
            this.imageIds = ids;
            this.type = type;
            // The array reference is kept, not copied, but the count is not re-read, so entries
            // may be changed in place while the length must stay the same.
            this.itemCount = ids.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // For any type other than 1, both remaining branches set imageIds[i], so every
            // position shows its own resource.
            if (this.type == 1) {
                imageViewHolder.imageView.setImageDrawable(this.drawables[0]);
            } else if (i == 0) {
                imageViewHolder.imageView.setImageResource(this.imageIds[i]);
            } else {
                imageViewHolder.imageView.setImageResource(this.imageIds[i]);
            }
            // Clicks go to a ShapeClickListener given this adapter and the clicked position.
            imageViewHolder.imageView.setOnClickListener(new ShapeClickListener(this, i));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ImageViewHolder(this.mInflater.inflate(R.layout.item_shape_list_cvframe, viewGroup, false));
        }
    }

    /**
     * Adds a white, centred, size-20 placeholder text sticker, clears tvText and swaps the main
     * toolbar for the text toolbar. It then opens the text input by clicking llAddText, which runs
     * onClick synchronously before the check below.
     */
    @SuppressLint("WrongConstant")
    public void addTextSticker() {

        TextSticker textSticker = new TextSticker(Activity_Editor_CreativeFrame.this);
        textSticker.text = "Double tap\nTo add text !";
        textSticker.textPaint.setColor(Color.WHITE);
        textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
        textSticker.setTextSize(20.0f);
        // As elsewhere in this class, resizeText follows each change to text, size or paint.
        textSticker.resizeText();
        tvText.setText("");

        stickerView.addSticker(textSticker);

        Rltextview.setVisibility(View.VISIBLE);
        imgdone.setVisibility(View.GONE);
        // The text toolbar appears only after the main toolbar's hide animation ends; see
        // animatePanelSwap.
        animatePanelSwap(scrollView, txtscrollView);
        llAddText.performClick();

        // If the llAddText click copied the placeholder into edttext, it is replaced here. Because
        // edttext has this activity as its watcher, onTextChanged writes "Hello!" into the
        // selected text sticker.
        if (edttext.getText().toString().equals("Double tap\nTo add text !")){
            edttext.setText("Hello!");
        }

    }

    /**
     * Writes the bitmap under a folder named after app_name at the external storage root. The name
     * carries the current second, so two saves in the same second overwrite each other. Quality
     * 100 has no effect for lossless PNG. A media scan is requested so the gallery lists the file,
     * then the save screen opens. A failure is logged and shown in a toast, and no screen opens.
     */
    public void saveImage(Bitmap bitmap2) {
        // The pattern yields a 15-character stamp of four-digit year, month, day, underscore,
        // hours, minutes and seconds. The saved name is the fixed prefix, this stamp and ".png".
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root + "/" + getResources().getString(R.string.app_name) + "/");

            // The result of mkdirs is ignored; a missing folder surfaces as an exception from
            // FileOutputStream, which the catch reports.
            myDir.mkdirs();
            String fname = "Acme_Studio_Photo" + timeStamp + ".png";
            File file = new File(myDir, fname);
            FileOutputStream out = new FileOutputStream(file);
            bitmap2.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // The scan callback is empty; the file is listed once the scan finishes, and nothing
            // here waits for it.
            MediaScannerConnection.scanFile(this, new String[]{file
                            .toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // This intent carries no extras. The saved bitmap stays in ScreenshotHolder, where the
            // save dialog stored it before calling this method.
            BannerAdLoader.openActivity(Activity_Editor_CreativeFrame.this, new Intent(new Intent(Activity_Editor_CreativeFrame.this, Activity_Save_CreativeFrame.class)));
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(this, "Picture not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore "_data" column. When the
     * resolver returns no cursor, the URI's own path is used instead. For example, a file URI such
     * as the crop output built with Uri.fromFile has no provider, so its absolute file path comes
     * back.
     */
    public String getRealPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor query = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (query == null) {
            return uri.getPath();
        }
        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
        query.moveToFirst();
        String path = query.getString(columnIndexOrThrow);
        query.close();
        return path;
    }


    /**
     * Decodes the image, rotates it to match its EXIF orientation (90, 180 or 270 only), then
     * shrinks it to fit within the screen width and half the screen height, keeping the aspect
     * ratio. Any exception or OutOfMemoryError is printed and yields null. With a 1080×2340 screen
     * the box is 1080×1170, and a 3000×4000 photo becomes 877×1170.
     */
    public final Bitmap loadBitmapFromUri(Uri uri) {
        try {
            Bitmap a = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            if (a == null) {
                return a;
            }
            ExifInterface exifInterface = new ExifInterface(getRealPathFromUri(uri));
            // Degrees to rotate, left at 0 for normal, mirrored or missing orientation, which the
            // rotation below then leaves unchanged.
            int i = 0;
            int attributeInt = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                i = 180;
            } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                i = 90;
            } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
                i = 270;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate((float) i);
            Bitmap createBitmap = Bitmap.createBitmap(a, 0, 0, a.getWidth(), a.getHeight(), matrix, true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int i2 = displayMetrics.heightPixels / 2;
            int i3 = displayMetrics.widthPixels;
            // Each branch passes the over-limit side as its bound and keeps the other side at its
            // current size, and scaleBitmapToFit keeps the ratio. For example, 800×2000 with a
            // 1170 height bound becomes 468×1170. An image within both bounds is never enlarged.
            if (createBitmap.getWidth() > i3 && createBitmap.getHeight() > i2) {
                createBitmap = scaleBitmapToFit(createBitmap, i3, i2);
            } else if (createBitmap.getHeight() > i2) {
                createBitmap = scaleBitmapToFit(createBitmap, createBitmap.getWidth(), i2);
            } else if (createBitmap.getWidth() > i3) {
                createBitmap = scaleBitmapToFit(createBitmap, i3, createBitmap.getHeight());
            }
            return createBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Fits the bitmap inside targetWidth×targetHeight keeping its aspect ratio, truncating the
     * derived side. For 3000×4000 into 1080×1170, the ratio 0.75 is below 1080/1170≈0.92, so
     * height stays 1170 and width becomes (int)(1170×0.75)=877. A non-positive target returns the
     * input unchanged.
     */
    public final Bitmap scaleBitmapToFit(Bitmap baseBitmap, int targetWidth, int targetHeight) {
        if (targetHeight > 0 && targetWidth > 0) {
            float factor = ((float) baseBitmap.getWidth()) / ((float) baseBitmap.getHeight());
            if (((float) targetWidth) / ((float) targetHeight) > factor) {
                targetWidth = (int) (((float) targetHeight) * factor);
            } else {
                targetHeight = (int) (((float) targetWidth) / factor);
            }
            baseBitmap = Bitmap.createScaledBitmap(baseBitmap, targetWidth, targetHeight, true);
        }
        return baseBitmap;
    }
    /**
     * Only onTextChanged does work for the TextWatcher; this method and beforeTextChanged are
     * required by the interface and left empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Rebuilds color2 with the given alpha, for example 0xFFFF0000 with alpha 128 gives
     * 0x80FF0000. It then routes that colour through applyColorToCurrentSticker, so pickerMode
     * decides what receives it.
     */
    public void applyTextAlpha(int alpha) {
        int finalColor = (Color.argb(alpha, Color.red(color2), Color.green(color2), Color.blue(color2)));

        applyColorToCurrentSticker(finalColor);

    }

    /**
     * Undoes setTablayout by putting every toolbar tab back to full opacity. It runs on back
     * presses, activity results, alignment and fullscreen clicks, and each slideDownPannel.
     */
    public void resetPanelAlphas() {
        ll_ChangeImage.setAlpha(1);
        ll_Flip.setAlpha(1);
        lltextureshader.setAlpha(1);
        llFilter.setAlpha(1);
        llblackwhite.setAlpha(1);
        llframe.setAlpha(1);
        llTextalign.setAlpha(1);
        llborder.setAlpha(1);
        llTextbackground.setAlpha(1);
        llTextshadow.setAlpha(1);
        llFilter.setAlpha(1);
        llTextshape.setAlpha(1);
        llCahngeText.setAlpha(1);
        llTextstyle.setAlpha(1);
        llTextColor.setAlpha(1);
        llAddText.setAlpha(1);
        lltexteditor.setAlpha(1);
        llstickerlayer.setAlpha(1);
        llemoji.setAlpha(1);
        textfullscreen.setAlpha(1);
    }


    /**
     * Shows the "Please select object" hint when a colour, font, text or alignment action finds no
     * sticker selected.
     */
    @SuppressLint("WrongConstant")
    public void showSelectObjectToast() {
        try {
            // On the first call toast is null, so this throws and the catch builds the toast.
            // Later calls reuse that single Toast.
            this.toast.getView().isShown();
        } catch (Exception exception) {
            this.toast = Toast.makeText(Activity_Editor_CreativeFrame.this, "Please select object", Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }

    /**
     * Slides old down and out, and only when that animation ends hides it and slides new_ up.
     * Because of this, the two toolbars are never shown at once. The listener is attached right
     * after startAnimation, which works because the animation only begins on the next frame.
     */
    public void animatePanelSwap(final View old, final View new_) {

        Animation translate_anim_hide = AnimationUtils.loadAnimation(Activity_Editor_CreativeFrame.this, R.anim.bottom_down);
        old.startAnimation(translate_anim_hide);
        translate_anim_hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation arg0) {
                old.setVisibility(View.GONE);
                new_.startAnimation(AnimationUtils.loadAnimation(Activity_Editor_CreativeFrame.this, R.anim.bottom_up));
                new_.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

    }


    /**
     * Applies a colour to the target chosen by pickerMode. The text modes need a selected
     * TextSticker and ignore other sticker types. "layer" tints the imgSticker overlay whether or
     * not a sticker is selected. With no selection and any other mode, it shows the select hint.
     * Exceptions are printed and swallowed.
     */
    @SuppressLint("WrongConstant")
    public void applyColorToCurrentSticker(int color) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (pickerMode.equals("T_color")) {

                    if (stickerView.getCurrentSticker() instanceof TextSticker) {

                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        textSticker.textPaint.setColor(color);
                        textSticker.resizeText();

                        stickerView.invalidate();

                    }

                } else if (pickerMode.equals("T_bgcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(color);
                        // The background drawable is sized to the sticker's current width and
                        // height.
                        gradientDrawable.setSize(textSticker.getWidth(), textSticker.getHeight());
                        textSticker.setTextBackground(gradientDrawable, color);
                        textSticker.setBackground(gradientDrawable);
                        stickerView.invalidate();
                    }
                } else if (pickerMode.equals("layer")) {

                    imgSticker.setVisibility(View.VISIBLE);
                    // The overlay is sized to imgBg's measured size so the tint covers the
                    // background image. Before imgBg has been laid out, both sizes are 0.
                    imgSticker.setLayoutParams(new FrameLayout.LayoutParams(imgBg.getMeasuredWidth(), imgBg.getMeasuredHeight()));
                    imgSticker.setBackgroundColor(color);

                } else if (pickerMode.equals("T_shadowcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        // The shadow is set on both the fill and the stroke paint, using radius
                        // shadowValue and offsets shadowValuex/shadowValuey, so text and outline
                        // cast the same shadow.
                        textSticker.textPaint.setShadowLayer((float) shadowValue, (float) shadowValuex, (float) shadowValuey, color);

                        textSticker.strokePaint.setShadowLayer((float) shadowValue, (float) shadowValuex, (float) shadowValuey, color);
                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                } else if (pickerMode.equals("T_bcolor")) {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        textSticker.strokePaint.setColor(color);
                        // A border pick sets the stroke colour, turns stroke drawing on and sets
                        // its width from shadowW in one step.
                        textSticker.stroke = true;
                        textSticker.strokePaint.setStrokeWidth(shadowW);
                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                }
            } else if (pickerMode.equals("layer")) {
                imgSticker.setVisibility(View.VISIBLE);
                imgSticker.setLayoutParams(new FrameLayout.LayoutParams(imgBg.getMeasuredWidth(), imgBg.getMeasuredHeight()));
                imgSticker.setBackgroundColor(color);
            } else {
                showSelectObjectToast();
            }


        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    @SuppressLint("WrongConstant")
    public void hideAllview(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Called from the sticker picker. It adds the chosen drawable as a new sticker and closes the
     * emoji panel.
     */
    @Override
    public void onStickerPicked(Drawable drawable) {
        this.stickerView.addSticker(new DrawableSticker(drawable));
        this.emojiPanel.dismiss();
    }

    /**
     * Loads fonts/<assets[pos]> from the APK assets and sets it on both the text and stroke paints
     * so the outline matches the glyphs. A missing font file or a non-text sticker leaves the
     * sticker unchanged; exceptions are caught here.
     */
    @Override
    public void onFontSelected(int pos) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + assets[pos]);
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.textPaint.setTypeface(typeface);
                textSticker.strokePaint.setTypeface(typeface);
                textSticker.resizeText();
                stickerView.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the palette colour in color2 and as the first gradient stop, resets the picker
     * seekbar to 0, applies the colour under the current pickerMode, and repaints the seekbar
     * track with the new gradient.
     */
    @Override
    public void onColorSelected(int position) {

        color2 = FontLoader.colors[position];
        hsvColorTransition[0] = FontLoader.colors[position];
        seekBarColorPicker.setProgress(0);
        applyColorToCurrentSticker(hsvColorTransition[0]);
        // Layer 0 of the seekbar's progress drawable must be a GradientDrawable; otherwise the
        // casts here throw, and this method has no catch.
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        ((GradientDrawable) layerDrawable.getDrawable(0)).setColors(hsvColorTransition);
        seekBarColorPicker.setProgressDrawable(layerDrawable);

    }

    /**
     * onBackPressed runs first and closes the topmost open panel, normally the shape grid this was
     * picked from. If no panel were open, it would show the leave dialog instead. A sticker is
     * then added from AppContent.stickerIds at the position.
     */
    @Override
    public void onShapeSelected(int position) {
        onBackPressed();
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, AppContent.stickerIds[position])));
        tvText.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        resetPanelAlphas();


        // Request codes: 33 is the quote picker, 1 the gallery pick and 69 the crop screen
        // launched below. Every result first resets tab alphas.
        if (requestCode == 33 && resultCode == RESULT_OK) {

            // Setting edttext fires onTextChanged, so a selected TextSticker also receives the
            // quote; with nothing selected, the select hint is shown.
            String stringExtra = intent.getStringExtra("quotes");
            tvText.setText(stringExtra);
            inP = stringExtra;
            edttext.setText(stringExtra);
            tvText.setVisibility(View.VISIBLE);

        } else if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                Uri data = intent.getData();
                // The crop output always goes to the same cache file, so each new pick overwrites
                // the previous crop.
                Uri fromFile = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                // The keys are uCrop's input and output URI extra names, spelled out as strings.
                bundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", fromFile);
                intent2.setClass(this, UCropActivity.class);
                intent2.putExtras(bundle);
                // Request code 69 brings the crop result back into the branch below.
                startActivityForResult(intent2, 69);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 69) {
            try {
                Uri uri2 = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                // A failed decode returns null, and setImageBitmap(null) then clears the photo
                // view.
                Bitmap loadBitmapFromUri = loadBitmapFromUri(uri2);
                iv_Gallery.setImageBitmap(loadBitmapFromUri);
                iv_Gallery.setOnTouchListener(new TouchFocusListener());
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else if (resultCode == 96) {
            Throwable cropError = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each press resets tab alphas, hides the down arrow and closes the soft keyboard before
     * deciding what to close.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {

        this.resetPanelAlphas();
        this.imgdown.setVisibility(View.GONE);

        try {
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception obj) {

            obj.printStackTrace();
        }

        // Each press closes only the first visible panel in this order. The text toolbar comes
        // after the panels, then the flip panel, and the leave dialog shows only when none of
        // these is open.
        if (this.Llcolor.getVisibility() == View.VISIBLE) {
            slideDownPannel(Llcolor);
        } else if (llpatternlist.getVisibility() == View.VISIBLE) {
            slideDownPannel(llpatternlist);
        } else if (this.Cardbw.getVisibility() == View.VISIBLE) {
            slideDownPannel(Cardbw);
        } else if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvtext_list);
        } else if (llframelist.getVisibility() == View.VISIBLE) {
            slideDownPannel(llframelist);
        } else if (this.Cardtext.getVisibility() == View.VISIBLE) {
            slideDownPannel(Cardtext);
        } else if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvthumbnails);
        } else if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvstickerlist);
        } else if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvshapelist);
        } else if (this.txtscrollView.getVisibility() == View.VISIBLE) {
            // Swaps the text toolbar back to the main one, hides the text preview area and shows
            // the save button again, as the imgtextdone case does.
            animatePanelSwap(txtscrollView, scrollView);
            Rltextview.setVisibility(View.GONE);
            imgdone.setVisibility(View.VISIBLE);
        } else {
            if (ll_FlipSlect.getVisibility() == View.VISIBLE) {
                slideDownPannel(ll_FlipSlect);
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("Leave this page ?");
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.cancel();
                        finish();

                    }
                };
                alertDialogBuilder.setPositiveButton("YES", yesListener);
                LeaveCancelListener leaveCancelListener = new LeaveCancelListener();
                alertDialogBuilder.setNegativeButton("NO", leaveCancelListener);
                alertDialogBuilder.create().show();
            }
        }
    }

    /**
     * The NO button of the save dialog: it only dismisses the dialog, and nothing is saved.
     */
    class SaveCancelListener implements DialogInterface.OnClickListener {
        SaveCancelListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.cancel();
        }
    }

    /**
     * The NO button of the leave dialog: it only dismisses the dialog and keeps the activity open.
     */
    class LeaveCancelListener implements DialogInterface.OnClickListener {
        LeaveCancelListener() {
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.cancel();
        }
    }

    /**
     * Every click first hides the four tab-specific seekbars and starts closing any open panel.
     * Then the switch shows or toggles what the clicked view needs.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
        // The five colour tabs hide Llcolor at once instead of animating it. An animated close
        // would set it GONE when the animation ends, after the tab's own case below had already
        // slid it back up.
        if (v.getId() == R.id.llTextColor || v.getId() == R.id.llTextbackground || v.getId() == R.id.llTextshadow || v.getId() == R.id.llborder || v.getId() == R.id.lltextureshader) {
            if (this.Llcolor.getVisibility() == View.VISIBLE) {
                this.Llcolor.setVisibility(View.GONE);
            }
        } else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            slideDownPannel(Llcolor);
        }
        // slideDownPannel leaves a panel VISIBLE until its animation ends. A case below therefore
        // still sees its own panel as open and takes its close branch, which is how a second click
        // on a tab closes that tab's panel.
        if (this.Cardbw.getVisibility() == View.VISIBLE) {
            slideDownPannel(Cardbw);
        }
        if (this.ll_FlipSlect.getVisibility() == View.VISIBLE) {
            slideDownPannel(ll_FlipSlect);
        }
        if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvstickerlist);
        }
        if (this.llframelist.getVisibility() == View.VISIBLE) {
            slideDownPannel(llframelist);
        }
        if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvthumbnails);
        }
        if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvshapelist);
        }
        if (this.llpatternlist.getVisibility() == View.VISIBLE) {
            slideDownPannel(llpatternlist);
        }
        if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
            slideDownPannel(Rvtext_list);
        }
        if (this.Cardtext.getVisibility() == View.VISIBLE) {
            slideDownPannel(Cardtext);
        }
        // Saturation 0 turns an image greyscale. The side-image cases below apply this filter to
        // the one image they reveal.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        switch (v.getId()) {
            case R.id.ll_ChangeImage:
                // Request code 1 continues in onActivityResult, which sends the picked image to
                // the crop screen.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return;
            case R.id.ll_Flip:
                setTablayout(this.ll_Flip);
                if (this.ll_FlipSlect.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.ll_FlipSlect);
                    return;
                } else {
                    slideDownPannel(ll_FlipSlect);
                    return;
                }
            case R.id.ll_FlipImage:
                if (this.flip) {
                    // rotationY 180 mirrors the photo horizontally; 360 looks the same as 0,
                    // restoring it.
                    this.iv_Gallery.setRotationY(180.0f);
                    this.flip = false;
                    return;
                }
                this.iv_Gallery.setRotationY(360.0f);
                this.flip = true;
                return;
            case R.id.ll_FlipFrame:
                if (this.flipBg) {
                    this.imgBg.setRotationY(180.0f);
                    this.flipBg = false;
                    return;
                }
                this.imgBg.setRotationY(360.0f);
                this.flipBg = true;
                return;

            // Hides all four side images.
            case R.id.imgnon:
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddb.setVisibility(View.GONE);

                return;
            // Swaps back to the main toolbar and snapshots tvText's drawing cache into a bitmap
            // added as a new sticker. If the cache is null, the copy throws, bitmap stays null and
            // no sticker or delayed task is added.
            case R.id.imgtextdone:
                animatePanelSwap(this.txtscrollView, this.scrollView);
                this.Rltextview.setVisibility(View.GONE);
                this.imgdone.setVisibility(View.VISIBLE);
                Bitmap bitmap = null;
                try {
                    this.tvText.setDrawingCacheEnabled(true);
                    Bitmap createBitmap = Bitmap.createBitmap(this.tvText.getDrawingCache());
                    if (createBitmap != null) {
                        bitmap = createBitmap;
                    }
                    // Posted one second later on the main thread, only when the snapshot
                    // succeeded.
                    new Handler().postDelayed(new DelayedTextRefresh(this), 1000);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                if (bitmap != null) {
                    this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
                }
                return;
            // Opens or closes the text input card. Placeholder text is replaced by "Hello!" with a
            // transparent sticker background; otherwise the selected text sticker's text is loaded
            // into edttext.
            case R.id.llAddText:
                setTablayout(this.llAddText);

                this.tvText.setVisibility(View.VISIBLE);
                if (edttext.getText().toString().equals("Double tap\nTo add text !")){
                    edttext.setText("Hello!");
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(Color.parseColor("#00000000"));
                        gradientDrawable.setSize(textSticker.getWidth(), textSticker.getHeight());
                        textSticker.setTextBackground(gradientDrawable, Color.parseColor("#00000000"));
                        textSticker.setBackground(gradientDrawable);
                        stickerView.invalidate();
                    }
                }
                else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    // Setting edttext fires onTextChanged, which writes the same text back into
                    // the sticker.
                    edttext.setText(textSticker.text);
                }
                edttext.setFocusable(true);
                if (this.Cardtext.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Cardtext);
                    return;
                } else {
                    slideDownPannel(Cardtext);
                    return;
                }
            case R.id.llCahngeText:
                resetPanelAlphas();
                // Request code 33 returns the chosen quote to onActivityResult.
                startActivityForResult(new Intent(Activity_Editor_CreativeFrame.this, Activity_MSG_Category_CreativeFrame.class), 33);
                return;

            case R.id.llFilter:
                setTablayout(this.llFilter);

                if (this.Rvthumbnails.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Rvthumbnails);
                    return;
                } else {
                    slideDownPannel(Rvthumbnails);
                    return;
                }
            case R.id.llTextstyle:
                setTablayout(this.llTextstyle);
                this.textStylePanel.show(getSupportFragmentManager(), this.textStylePanel.getTag());
                return;

            // Each of the four side buttons shows only its own side image, greyscale, and hides
            // the other three.
            case R.id.imgblacktop:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.VISIBLE);
                this.imgaddt.setColorFilter(colorMatrixColorFilter);
                return;
            case R.id.imgblackbottom:
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddb.setVisibility(View.VISIBLE);
                this.imgaddb.setColorFilter(colorMatrixColorFilter);

                return;
            case R.id.imgblackleft:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.VISIBLE);
                this.imgaddl.setColorFilter(colorMatrixColorFilter);

                return;
            case R.id.imgblackright:
                this.imgaddb.setVisibility(View.GONE);
                this.imgaddl.setVisibility(View.GONE);
                this.imgaddt.setVisibility(View.GONE);
                this.imgaddr.setVisibility(View.VISIBLE);
                this.imgaddr.setColorFilter(colorMatrixColorFilter);

                return;
            // Asks for confirmation; only YES renders and saves the canvas.
            case R.id.imgdone:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage("Are you sure want to save this image ?");
                DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        try {
                            ScreenshotHolder.getInstance().bitmapCache = null;
                            // Hiding the sticker control icons before drawing keeps them out of
                            // the snapshot. onResume turns them back on when the user returns.
                            stickerView.hideIcons = true;
                            stickerView.invalidate();
                            cardScreen.setDrawingCacheEnabled(true);
                            ScreenshotHolder instance = ScreenshotHolder.getInstance();
                            // The bitmap is sized from cardScreen's layout params, so they must
                            // hold explicit positive pixel sizes. MATCH_PARENT or WRAP_CONTENT are
                            // negative constants, and createBitmap would throw; the catch only
                            // prints it and nothing is saved.
                            Bitmap createBitmap = Bitmap.createBitmap(cardScreen.getLayoutParams().width, cardScreen.getLayoutParams().height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            cardScreen.layout(cardScreen.getLeft(), cardScreen.getTop(), cardScreen.getRight(), cardScreen.getBottom());
                            // draw renders synchronously into the canvas, so the hideIcons change
                            // above already applies even though invalidate has not yet run.
                            cardScreen.draw(canvas);
                            instance.bitmap = createBitmap;
                            saveImage(ScreenshotHolder.getInstance().bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                alertDialogBuilder.setPositiveButton("YES", saveListener);
                SaveCancelListener saveCancelListener = new SaveCancelListener();
                alertDialogBuilder.setNegativeButton("NO", saveCancelListener);
                alertDialogBuilder.create().show();
                return;

            case R.id.imgdown:
                onBackPressed();
                return;

            // Adds a new text sticker unless the selected sticker is a TextSticker still showing
            // the placeholder. With nothing selected, the text access throws a
            // NullPointerException; with a drawable sticker, the cast throws. In both cases the
            // catch adds the sticker.
            case R.id.lltexteditor:
                try {
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    if (!textSticker.text.equals("Double tap\nTo add text !")) {
                        addTextSticker();
                    }
                }catch (Exception e){
                    addTextSticker();
                    e.printStackTrace();
                }
                return;
            case R.id.llremovetext:
                // Restores tvText to the current default text and hides it.
                this.tvText.setText(this.inP);
                this.tvText.setVisibility(View.GONE);


                return;
            case R.id.llframe:
                setTablayout(this.llframe);
                if (this.llframelist.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.llframelist);
                    return;
                } else {
                    slideDownPannel(this.llframelist);
                    return;
                }
            case R.id.llTextshape:
                setTablayout(this.llTextshape);
                if (this.Rvshapelist.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Rvshapelist);
                    return;
                } else {
                    slideDownPannel(this.Rvshapelist);
                    return;
                }
            case R.id.lltextureshader:
                setTablayout(this.lltextureshader);
                if (this.llpatternlist.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.llpatternlist);
                } else {
                    slideDownPannel(this.llpatternlist);
                }
                // "T_tcolor" has no branch in applyColorToCurrentSticker.
                pickerMode = "T_tcolor";
                return;

            case R.id.llTextColor:

                setTablayout(this.llTextColor);
                seekBarColorPicker.setVisibility(View.VISIBLE);

                // Each colour tab shows its own seekbar, toggles the colour panel and sets
                // pickerMode, so the next palette or seekbar colour goes to that target.
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Llcolor);
                } else {
                    slideDownPannel(Llcolor);
                }
                pickerMode = "T_color";
                return;

            case R.id.llTextshadow:
                setTablayout(this.llTextshadow);
                seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Llcolor);
                } else {
                    slideDownPannel(this.Llcolor);
                }
                pickerMode = "T_shadowcolor";
                return;

            case R.id.llTextbackground:
                setTablayout(this.llTextbackground);
                seekbartextpadding.setVisibility(View.GONE);
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Llcolor);
                } else {
                    slideDownPannel(Llcolor);

                }
                pickerMode = "T_bgcolor";

                return;


            case R.id.llborder:
                setTablayout(this.llborder);
                this.borderSeekbar.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Llcolor);
                } else {
                    slideDownPannel(this.Llcolor);
                }
                pickerMode = "T_bcolor";
                return;

            // Advances the alignment cycle held in textAlign and applies it to the selected
            // sticker. A non-text selection makes the cast throw, which is caught, and textAlign
            // has already advanced. With no selection, the hint is shown.
            case R.id.llTextalign:
                try {
                    if (stickerView.getCurrentSticker() != null) {

                        resetPanelAlphas();
                        if (textAlign == 0) {
                            textAlign = 1;
                            TextSticker textSticker2 = (TextSticker) stickerView.getCurrentSticker();
                            textSticker2.alignment = Layout.Alignment.ALIGN_CENTER;
                            textSticker2.resizeText();
                            stickerView.invalidate();
                        } else if (textAlign == 1) {
                            textAlign = 2;
                            TextSticker textSticker3 = (TextSticker) stickerView.getCurrentSticker();
                            textSticker3.alignment = Layout.Alignment.ALIGN_NORMAL;
                            textSticker3.resizeText();
                            stickerView.invalidate();
                        } else if (textAlign == 2) {
                            textAlign = 0;
                            TextSticker textSticker4 = (TextSticker) stickerView.getCurrentSticker();
                            textSticker4.alignment = Layout.Alignment.ALIGN_OPPOSITE;
                            textSticker4.resizeText();
                            stickerView.invalidate();
                        }
                    } else {
                        showSelectObjectToast();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Toggles the tvText preview between filling its parent and wrapping its content,
            // centring it in Rltextview when it wraps.
            case R.id.textfullscreen:
                this.resetPanelAlphas();
                if (fullscreen) {
                    fullscreen = false;
                    tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    return;
                }

                fullscreen = true;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                Rltextview.setGravity(Gravity.CENTER);
                tvText.setLayoutParams(params);

                return;
            case R.id.llemoji:
                setTablayout(this.llemoji);
                this.emojiPanel.show(getSupportFragmentManager(), this.emojiPanel.getTag());


                return;

            case R.id.llblackwhite:
                setTablayout(this.llblackwhite);
                if (this.Cardbw.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Cardbw);
                } else {
                    slideDownPannel(Cardbw);
                }
                break;

            // "layer" mode makes palette colours tint the imgSticker overlay instead of a sticker.
            case R.id.llstickerlayer:
                setTablayout(this.llstickerlayer);
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (this.Llcolor.getVisibility() != View.VISIBLE) {
                    slideUpPannel(this.Llcolor);
                } else {
                    slideDownPannel(Llcolor);
                }
                pickerMode = "layer";
                return;

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editor_cvframe);
        // ButterKnife must bind before any annotated view field is used below.
        ButterKnife.bind(this);

        // Fresco initialisation
        Fresco.initialize(this);

        stickerDataSource = new StickerStore();
        // Loads the font names before any font can be picked through onFontSelected.
        assets = FontLoader.getInstance().getlist(this);



        ll_ChangeImage.setOnClickListener(this);

        ll_Flip.setOnClickListener(this);

        tvText.setText(inP);

        imgdown.setOnClickListener(this);
        llTextColor.setOnClickListener(this);

        ll_FlipFrame.setOnClickListener(this);
        ll_FlipImage.setOnClickListener(this);

        llTextshadow.setOnClickListener(this);
        textfullscreen.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llemoji.setOnClickListener(this);
        llstickerlayer.setOnClickListener(this);
        imgdone.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        imgblackbottom.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        llblackwhite.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        llCahngeText.setOnClickListener(this);
        llframe.setOnClickListener(this);

        llTextshape.setOnClickListener(this);

        llTextbackground.setOnClickListener(this);

        llremovetext.setOnClickListener(this);
        llTextalign.setOnClickListener(this);

        lltexteditor.setOnClickListener(this);

        lltextureshader.setOnClickListener(this);

        llborder.setOnClickListener(this);
        imgtextdone.setOnClickListener(this);

        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new QuoteListOpenListener(this));


        // Places dots at progress 9, 19 and 29 on the shadow seekbar, drawn with the seekbar_line
        // drawable.
        seekBarshadowcolor.setDots(new int[]{9,19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seekbar_line);
        seekbartextpadding.setOnSeekBarChangeListener(new PaddingSeekListener(this));
        seekbartextspace.setOnSeekBarChangeListener(new SpaceSeekListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new SizeSeekListener(this));

        seekBarshadowcolor.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        sbOpacitybar.setOnSeekBarChangeListener(new OpacitySeekListener(this));

        seekBarColorPicker.setOnSeekBarChangeListener(new ColorSeekListener(this));

        // Uri.parse throws on null, so the launching intent must carry an "imageUri" extra.
        uri = Uri.parse(getIntent().getStringExtra("imageUri"));
        frameName = getIntent().getStringExtra("Frame");
        // Loads the "Frame" extra as a bitmap through Glide, showing the placeholder drawable
        // until the load completes. The result goes to ImageLoadCallback.
        Glide.with(this).asBitmap().load(frameName).placeholder(R.drawable.placeholder).into(new ImageLoadCallback(this));
        try {
            tvShape.setOnTouchListener(new TouchFocusListener());

        }catch (Exception e){
            e.printStackTrace();}

        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);
        Rvshapelist.setAdapter(new ShapeAdapter(this, AppContent.stickerIds));

        RvFramlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFramlist.setHasFixedSize(true);
        // Type 2 lists the frame resources; the pattern list below uses type 3.
        RvFramlist.setAdapter(new ImageAdapter(this, AppContent.frameIds, 2));

        Rvtext_list.setLayoutManager(new GridLayoutManager(this, 1));
        Rvtext_list.setHasFixedSize(true);
        Rvtext_list.setAdapter(new TextAdapter(this, AppContent.inspirationQuotes));

        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvPatternlist.setHasFixedSize(true);
        RvPatternlist.setAdapter(new ImageAdapter(this, AppContent.photoIds, 3));

        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorAdapter(this, FontLoader.colors));


        // Builds the three corner controls (close, scale, flip), each with its own click handler,
        // and hands them to the sticker view in this order.
        TouchableSticker deleteIcon = new TouchableSticker(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.listener = new DeleteIcon();
        TouchableSticker scaleIcon = new TouchableSticker(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.listener = new ScaleIcon();
        TouchableSticker flipIcon = new TouchableSticker(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.listener = new FlipIcon();
        stickerView.setIcons(Arrays.asList(new TouchableSticker[]{deleteIcon, scaleIcon, flipIcon}));

        stickerView.setBackgroundColor(Color.parseColor("#00000000"));
        stickerView.hideIcons = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();

        // Set before the text watcher is registered further down, so this initial text does not
        // reach onTextChanged or any sticker.
        edttext.setText(inP);

        try {
            // The first run, when the store returns null, seeds four empty entries.
            stickerList = stickerDataSource.loadStickers(this);
            if (stickerList == null) {
                stickerList = new ArrayList<>();

                StickerData stickerData = new StickerData();
                stickerList.add(stickerData);
                stickerDataSource.saveSticker(this, stickerData);

                StickerData stickerData2 = new StickerData();
                stickerList.add(stickerData2);
                stickerDataSource.saveSticker(this, stickerData2);

                StickerData stickerData3 = new StickerData();
                stickerList.add(stickerData3);
                stickerDataSource.saveSticker(this, stickerData3);

                StickerData stickerData4 = new StickerData();
                stickerList.add(stickerData4);
                stickerDataSource.saveSticker(this, stickerData4);
            }
            // Registered inside the try, so if loading or seeding throws, edttext gets no watcher
            // and typing does not update stickers.
            edttext.addTextChangedListener(this);
        } catch (Exception obj) {
            obj.printStackTrace();


        }
        stickerView.eventListener = new StickerEventListener(this);
        // The emoji and text-style tabs and onStickerPicked use these panels, created once per
        // activity.
        emojiPanel = new EmojiPanel();
        textStylePanel = new TextStylePanel();
    }


    /**
     * When edttext is not empty at destroy time, its text is saved as a new StickerData entry.
     * This includes destroys caused by configuration changes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!edttext.getText().toString().equals("")) {
            StickerData stickerData = new StickerData();
            stickerData.text = edttext.getText().toString();
            stickerDataSource.saveSticker(this, stickerData);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder("CurrentScreen: ").append(Activity_Editor_CreativeFrame.class.getSimpleName());
        // Shows the sticker control icons again, since the save flow hid them before drawing the
        // snapshot.
        stickerView.hideIcons = false;
        stickerView.invalidate();
    }

    /**
     * Each edit copies the whole edttext content into the selected TextSticker and re-measures it.
     * With nothing selected, every keystroke shows the shared hint toast instead.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.text = String.valueOf(charSequence);
                textSticker.resizeText();
                stickerView.invalidate();

            }
        } catch (Exception obj) {
            obj.printStackTrace();
        }
    }


    /**
     * Dims every toolbar tab to opacity (0.4 by default) and keeps only the given view at full
     * alpha, marking it as the active tab.
     */
    public void setTablayout(View view) {
        lltexteditor.setAlpha(opacity);
        llblackwhite.setAlpha(opacity);
        ll_ChangeImage.setAlpha(opacity);
        llTextshadow.setAlpha(opacity);
        llstickerlayer.setAlpha(opacity);
        llTextColor.setAlpha(opacity);
        llTextbackground.setAlpha(opacity);
        llAddText.setAlpha(opacity);
        llborder.setAlpha(opacity);
        llTextshape.setAlpha(opacity);
        ll_Flip.setAlpha(opacity);
        lltextureshader.setAlpha(opacity);
        llTextalign.setAlpha(opacity);
        textfullscreen.setAlpha(opacity);
        llFilter.setAlpha(opacity);
        llTextstyle.setAlpha(opacity);
        llCahngeText.setAlpha(opacity);
        llFilter.setAlpha(opacity);
        llemoji.setAlpha(opacity);
        llframe.setAlpha(opacity);
        view.setAlpha(1f);
    }

    /**
     * Hides the down arrow at once, animates the panel down and sets it GONE only when the
     * animation ends. It stays VISIBLE until then, which the visibility checks in onClick and
     * onBackPressed rely on. Tab alphas are reset immediately.
     */
    @SuppressLint("WrongConstant")
    public void slideDownPannel(final View view) {
        imgdown.setVisibility(View.GONE);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_down);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        resetPanelAlphas();

    }

    /**
     * Makes the panel visible before animating so the slide-up can be drawn. The down arrow
     * appears only once the panel has fully arrived.
     */
    @SuppressLint("WrongConstant")
    public void slideUpPannel(final View view) {
        view.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                imgdown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

}
