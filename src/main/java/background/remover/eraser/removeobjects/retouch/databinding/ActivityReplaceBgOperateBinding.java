/*
 * Binds the background-replacement result screen from R.layout.activity_replace_bg_operate,
 * exposing a drawing board, a next button container, several image views, three RecyclerViews, a
 * sticker view and two tab-like labels. inflate creates the tree, attaches it when asked, then
 * calls bind, which checks sixteen ids in order and throws naming the first missing one. Four
 * checked views, download, watermark, function row and next label, are required but not passed to
 * the constructor. The root is stored as a ConstraintLayout and returned by getRoot.
 */
package background.remover.eraser.removeobjects.retouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import background.remover.eraser.removeobjects.retouch.R;

import remove.bg.eraser.widget.sticker.StickerView;

import unnamed.ViewBindingBase;
import unnamed.ViewFinder;

public final class ActivityReplaceBgOperateBinding implements ViewBindingBase {
    /**
     * draw_board is cast to ConstraintLayout here, while the manual editor binding casts the same
     * id to FrameLayout; each cast depends only on the view class in that binding's own layout.
     */
    public final ConstraintLayout drawBoard;
    public final FrameLayout flNext;
    public final ImageView ivBack;
    public final ImageView ivBefore;
    public final ImageView ivBeforeAfter;
    public final ImageView ivBg;
    /**
     * The three RecyclerViews are exposed as bare views; adapters, layout managers and item
     * handling all come from the code using the binding.
     */
    public final RecyclerView rvColour;
    public final RecyclerView rvPhotos;
    public final RecyclerView rvRatio;
    /**
     * StickerView from the app's sticker widget package; it must be that exact class under
     * R.id.stickerView or the cast in bind throws ClassCastException.
     */
    public final StickerView stickerView;
    public final ConstraintLayout rootView;
    public final TextView tvColour;
    public final TextView tvPhoto;

    /**
     * Argument positions mirror the final call in bind; several parameters share a type (four
     * ImageViews, three RecyclerViews, two TextViews), so a swapped position would compile but
     * point fields at the wrong views.
     */
    public ActivityReplaceBgOperateBinding(ConstraintLayout rootView, ConstraintLayout drawBoard, FrameLayout flNext, ImageView ivBack, ImageView ivBefore, ImageView ivBeforeAfter, ImageView ivBg, RecyclerView rvColour, RecyclerView rvPhotos, RecyclerView rvRatio, StickerView stickerView, TextView tvColour, TextView tvPhoto) {
        this.rootView = rootView;
        this.drawBoard = drawBoard;
        this.flNext = flNext;
        this.ivBack = ivBack;
        this.ivBefore = ivBefore;
        this.ivBeforeAfter = ivBeforeAfter;
        this.ivBg = ivBg;
        this.rvColour = rvColour;
        this.rvPhotos = rvPhotos;
        this.rvRatio = rvRatio;
        this.stickerView = stickerView;
        this.tvColour = tvColour;
        this.tvPhoto = tvPhoto;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityReplaceBgOperateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplaceBgOperateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false stops the inflater from attaching while root still supplies layout params;
        // attaching happens on the next lines, and root must be non-null when attachToRoot is
        // true.
        View view = inflater.inflate(R.layout.activity_replace_bg_operate, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ActivityReplaceBgOperateBinding bind(View rootView) {
        // Each lookup is given this binding's rootView, and ids shared with other layouts
        // (fl_next, iv_back, iv_watermark) are simply checked again for this screen.
        int id = R.id.draw_board;
        ConstraintLayout drawBoard = (ConstraintLayout) ViewFinder.findChildViewById(R.id.draw_board, rootView);
        if (drawBoard != null) {
            id = R.id.fl_next;
            FrameLayout flNext = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_next, rootView);
            if (flNext != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, rootView);
                if (ivBack != null) {
                    id = R.id.iv_before;
                    ImageView ivBefore = (ImageView) ViewFinder.findChildViewById(R.id.iv_before, rootView);
                    if (ivBefore != null) {
                        id = R.id.iv_before_after;
                        ImageView ivBeforeAfter = (ImageView) ViewFinder.findChildViewById(R.id.iv_before_after, rootView);
                        if (ivBeforeAfter != null) {
                            id = R.id.iv_bg;
                            ImageView ivBg = (ImageView) ViewFinder.findChildViewById(R.id.iv_bg, rootView);
                            if (ivBg != null) {
                                id = R.id.iv_download;
                                // iv_download and iv_watermark are both required for bind to
                                // succeed, but neither is stored, so callers must find them
                                // through getRoot.
                                ImageView ivDownload = (ImageView) ViewFinder.findChildViewById(R.id.iv_download, rootView);
                                if (ivDownload != null) {
                                    id = R.id.iv_watermark;
                                    ImageView ivWatermark = (ImageView) ViewFinder.findChildViewById(R.id.iv_watermark, rootView);
                                    if (ivWatermark != null) {
                                        id = R.id.ll_function;
                                        // ll_function is checked before the three lists, so if it
                                        // and rv_colour are both missing, the error names
                                        // ll_function.
                                        LinearLayout llFunction = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_function, rootView);
                                        if (llFunction != null) {
                                            id = R.id.rv_colour;
                                            // The colour, photo and ratio lists are checked in
                                            // that order; a null at any one stops the chain, and
                                            // the lists after it are never looked up.
                                            RecyclerView rvColour = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_colour, rootView);
                                            if (rvColour != null) {
                                                id = R.id.rv_photos;
                                                RecyclerView rvPhotos = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_photos, rootView);
                                                if (rvPhotos != null) {
                                                    id = R.id.rv_ratio;
                                                    RecyclerView rvRatio = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_ratio, rootView);
                                                    if (rvRatio != null) {
                                                        id = R.id.stickerView;
                                                        StickerView stickerView = (StickerView) ViewFinder.findChildViewById(R.id.stickerView, rootView);
                                                        if (stickerView != null) {
                                                            id = R.id.tv_colour;
                                                            TextView tvColour = (TextView) ViewFinder.findChildViewById(R.id.tv_colour, rootView);
                                                            if (tvColour != null) {
                                                                id = R.id.tv_next;
                                                                // tv_next must exist, but only its container flNext
                                                                // is exposed as a field.
                                                                TextView tvNext = (TextView) ViewFinder.findChildViewById(R.id.tv_next, rootView);
                                                                if (tvNext != null) {
                                                                    id = R.id.tv_photo;
                                                                    TextView tvPhoto = (TextView) ViewFinder.findChildViewById(R.id.tv_photo, rootView);
                                                                    if (tvPhoto != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // thirteen views are passed on, and the root must be
                                                                        // a ConstraintLayout for the cast to pass.
                                                                        return new ActivityReplaceBgOperateBinding((ConstraintLayout) rootView, drawBoard, flNext, ivBack, ivBefore, ivBeforeAfter, ivBg, rvColour, rvPhotos, rvRatio, stickerView, tvColour, tvPhoto);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the stored id is turned into its package:type/entry
        // name, so a missing tv_photo gives "Missing required view with ID:
        // <package>:id/tv_photo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
