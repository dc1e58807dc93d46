/*
 * Looks up every view the editor activity uses and stores each one in the matching activity field
 * when ButterKnife binds it, then clears them all in unbind. Each lookup uses
 * findRequiredViewAsType, which fails with the quoted field name if the layout lacks the id or the
 * view has another type, so the layout and these declared types must agree. Only the back icon
 * gets a listener, and it sends taps to the activity's onBackPressed. unbind nulls the same fields
 * the constructor set and can run only once.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.sticker.CVFrameStickerView;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameCustomTextView;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameDottedSeekbar;
import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.view.CVFrameShapedDraweeView;

public class Activity_Editor_CreativeFrame_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; being null is what marks the
     * bindings as already cleared.
     */
    public Activity_Editor_CreativeFrame target;
    /**
     * Kept only so unbind can detach the back listener, since the back icon has no field on the
     * activity.
     */
    public View backButton;

    public Activity_Editor_CreativeFrame_ViewBinding(Activity_Editor_CreativeFrame target, View source) {
        // Each lookup below is independent, so their order carries no meaning. However, every
        // field assigned here must also be nulled in unbind, or the activity keeps that view
        // reachable after unbinding.
        this.target = target;
        target.Cardbw = Utils.findRequiredViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = Utils.findRequiredViewAsType(source, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        // The RecyclerViews bound here get no adapter or layout manager from the binding; those
        // have to be attached by the activity after binding.
        target.Rvstickerlist = Utils.findRequiredViewAsType(source, R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvtext_list = Utils.findRequiredViewAsType(source, R.id.Rvtext_list, "field 'Rvtext_list'", RecyclerView.class);
        target.Rvthumbnails = Utils.findRequiredViewAsType(source, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target.ll_FlipImage = Utils.findRequiredViewAsType(source, R.id.ll_FlipImage, "field 'll_FlipImage'", LinearLayout.class);
        target.ll_FlipFrame = Utils.findRequiredViewAsType(source, R.id.ll_FlipFrame, "field 'll_FlipFrame'", LinearLayout.class);
        target.ll_Flip = Utils.findRequiredViewAsType(source, R.id.ll_Flip, "field 'll_Flip'", LinearLayout.class);
        target.ll_FlipSlect = Utils.findRequiredViewAsType(source, R.id.ll_FlipSlect, "field 'll_FlipSlect'", LinearLayout.class);
        // SeekBars are bound without change listeners; any listener must be attached by the
        // activity once these fields are filled.
        target.borderSeekbar = Utils.findRequiredViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.cardScreen = Utils.findRequiredViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.Rltextview = Utils.findRequiredViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.RvPatternlist = Utils.findRequiredViewAsType(source, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        target.Rvcolorlist = Utils.findRequiredViewAsType(source, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = Utils.findRequiredViewAsType(source, R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
        target.ll_ChangeImage = Utils.findRequiredViewAsType(source, R.id.ll_ChangeImage, "field 'll_ChangeImage'", LinearLayout.class);
        // Declared as AutoCompleteTextView, so the view under edttext in the layout must be that
        // class or a subclass, or the cast check throws at bind time.
        target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = Utils.findRequiredViewAsType(source, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target.iv_Gallery = Utils.findRequiredViewAsType(source, R.id.iv_Gallery, "field 'iv_Gallery'", ImageView.class);
        target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // imgadd and the four imgadd* fields further down use the project's
        // CVFrameShapedDraweeView type; a plain ImageView under these ids would fail the type
        // check when binding.
        target.imgadd = Utils.findRequiredViewAsType(source, R.id.imgadd, "field 'imgadd'", CVFrameShapedDraweeView.class);
        target.imgblackright = Utils.findRequiredViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = Utils.findRequiredViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgdown = Utils.findRequiredViewAsType(source, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgnon = Utils.findRequiredViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgtemp = Utils.findRequiredViewAsType(source, R.id.imgtemp, "field 'imgtemp'", ImageView.class);
        target.imgtextdone = Utils.findRequiredViewAsType(source, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        target.llCahngeText = Utils.findRequiredViewAsType(source, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llTextColor = Utils.findRequiredViewAsType(source, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.imgaddb = Utils.findRequiredViewAsType(source, R.id.imgaddb, "field 'imgaddb'", CVFrameShapedDraweeView.class);
        target.imgaddl = Utils.findRequiredViewAsType(source, R.id.imgaddl, "field 'imgaddl'", CVFrameShapedDraweeView.class);
        target.imgaddr = Utils.findRequiredViewAsType(source, R.id.imgaddr, "field 'imgaddr'", CVFrameShapedDraweeView.class);
        target.imgaddt = Utils.findRequiredViewAsType(source, R.id.imgaddt, "field 'imgaddt'", CVFrameShapedDraweeView.class);
        target.imgblackbottom = Utils.findRequiredViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = Utils.findRequiredViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.llTextalign = Utils.findRequiredViewAsType(source, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextbackground = Utils.findRequiredViewAsType(source, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = Utils.findRequiredViewAsType(source, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = Utils.findRequiredViewAsType(source, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llframelist = Utils.findRequiredViewAsType(source, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llpatternlist = Utils.findRequiredViewAsType(source, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llremovetext = Utils.findRequiredViewAsType(source, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llstickerlayer = Utils.findRequiredViewAsType(source, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.lltexteditor = Utils.findRequiredViewAsType(source, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.lltextureshader = Utils.findRequiredViewAsType(source, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        target.llTextstyle = Utils.findRequiredViewAsType(source, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llblackwhite = Utils.findRequiredViewAsType(source, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llborder = Utils.findRequiredViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llemoji = Utils.findRequiredViewAsType(source, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llframe = Utils.findRequiredViewAsType(source, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.sbOpacitybar = Utils.findRequiredViewAsType(source, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        // scrollView is bound as a HorizontalScrollView. The similarly named txtscrollView further
        // down is bound as a LinearLayout, and the type given in each call is what is enforced,
        // not the name.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // seekBarshadowcolor uses the project's CVFrameDottedSeekbar rather than SeekBar, so the
        // layout must declare that class under this id.
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", CVFrameDottedSeekbar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(source, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(source, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // The field name stickerView differs from its id sticker_view_Create. The quoted text
        // names the field, so a failure message mentions stickerView, not the id.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view_Create, "field 'stickerView'", CVFrameStickerView.class);
        target.textfullscreen = Utils.findRequiredViewAsType(source, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tvShape, "field 'tvShape'", TextView.class);
        // tvText is typed as the project's CVFrameCustomTextView, so a plain TextView under this
        // id would be rejected at bind time.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", CVFrameCustomTextView.class);
        target.txtscrollView = Utils.findRequiredViewAsType(source, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
        target.RvFramlist = Utils.findRequiredViewAsType(source, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        // The description names only the method, since no activity field stores this view.
        View backView = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        this.backButton = backView;
        // The debounced listener suppresses rapid repeat taps. The anonymous class captures the
        // target parameter, which is why unbind removes it.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after target itself has been nulled.
        Activity_Editor_CreativeFrame collageMakerActivity = this.target;
        if (collageMakerActivity != null) {
            // target is nulled first, so a second call finds it null and reaches the throw below.
            this.target = null;
            // Each view field is nulled in the same set the constructor filled, so the activity
            // drops its references to the view tree. A field missed here would stay pointing at
            // its view.
            collageMakerActivity.Cardbw = null;
            collageMakerActivity.Cardtext = null;
            collageMakerActivity.Rvstickerlist = null;
            collageMakerActivity.Rvtext_list = null;
            collageMakerActivity.Rvthumbnails = null;
            collageMakerActivity.ll_FlipImage = null;
            collageMakerActivity.ll_FlipFrame = null;
            collageMakerActivity.ll_Flip = null;
            collageMakerActivity.ll_FlipSlect = null;
            collageMakerActivity.borderSeekbar = null;
            collageMakerActivity.cardScreen = null;
            collageMakerActivity.Llcolor = null;
            collageMakerActivity.Rltextview = null;
            collageMakerActivity.RvPatternlist = null;
            collageMakerActivity.Rvcolorlist = null;
            collageMakerActivity.Rvshapelist = null;
            collageMakerActivity.ll_ChangeImage = null;
            collageMakerActivity.edttext = null;
            collageMakerActivity.imgBg = null;
            collageMakerActivity.imgBgblur = null;
            collageMakerActivity.iv_Gallery = null;
            collageMakerActivity.imgSticker = null;
            collageMakerActivity.imgadd = null;
            collageMakerActivity.imgblackright = null;
            collageMakerActivity.imgblacktop = null;
            collageMakerActivity.imgdone = null;
            collageMakerActivity.imgdown = null;
            collageMakerActivity.imgnon = null;
            collageMakerActivity.imgtemp = null;
            collageMakerActivity.imgtextdone = null;
            collageMakerActivity.llAddText = null;
            collageMakerActivity.llCahngeText = null;
            collageMakerActivity.llFilter = null;
            collageMakerActivity.llTextColor = null;
            collageMakerActivity.imgaddb = null;
            collageMakerActivity.imgaddl = null;
            collageMakerActivity.imgaddr = null;
            collageMakerActivity.imgaddt = null;
            collageMakerActivity.imgblackbottom = null;
            collageMakerActivity.imgblackleft = null;
            collageMakerActivity.llTextalign = null;
            collageMakerActivity.llTextbackground = null;
            collageMakerActivity.llTextshadow = null;
            collageMakerActivity.llTextshape = null;
            collageMakerActivity.llframelist = null;
            collageMakerActivity.llpatternlist = null;
            collageMakerActivity.llremovetext = null;
            collageMakerActivity.llstickerlayer = null;
            collageMakerActivity.lltexteditor = null;
            collageMakerActivity.lltextureshader = null;
            collageMakerActivity.llTextstyle = null;
            collageMakerActivity.llblackwhite = null;
            collageMakerActivity.llborder = null;
            collageMakerActivity.llemoji = null;
            collageMakerActivity.llframe = null;
            collageMakerActivity.sbOpacitybar = null;
            collageMakerActivity.scrollView = null;
            collageMakerActivity.seekBarColorPicker = null;
            collageMakerActivity.seekBarshadowcolor = null;
            collageMakerActivity.seekbartextpadding = null;
            collageMakerActivity.seekbartextsize = null;
            collageMakerActivity.seekbartextspace = null;
            collageMakerActivity.stickerView = null;
            collageMakerActivity.textfullscreen = null;
            collageMakerActivity.tvShape = null;
            collageMakerActivity.tvText = null;
            collageMakerActivity.txtscrollView = null;
            collageMakerActivity.RvFramlist = null;
            // The listener is removed before the reference is dropped, so the back view no longer
            // holds the anonymous listener and through it the activity.
            this.backButton.setOnClickListener(null);
            this.backButton = null;
        } else {
            // Reached when unbind is called a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
