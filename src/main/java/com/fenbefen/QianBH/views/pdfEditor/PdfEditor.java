/*
 * Manages overlay views (images, stamped text, date text and form fields) placed at absolute
 * margins over a page inside a PdfEditorView, and keeps undo/redo history for them. Each public
 * add method inflates a layout through one of the getLayout overloads, fills in the image or text,
 * sets up the border and close button, attaches a MultiTouchListener or a click listener, tags the
 * root view, and then hands it to addViewToParent. addViewToParent positions the view with
 * RelativeLayout margins, appends it to addedViews and notifies the listener. Removal paths move
 * views from addedViews to redoViews, redo moves them back, and clearAllViews empties both lists.
 * Brush drawings arrive through the BrushViewChangeListener callbacks and share the same two
 * lists.
 */
package com.fenbefen.QianBH.views.pdfEditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.fenbefen.QianBH.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.LogUtil;
import com.fenbefen.QianBH.views.photoeditor.BrushDrawingView;
import com.fenbefen.QianBH.views.photoeditor.BrushViewChangeListener;
import com.fenbefen.QianBH.views.photoeditor.MultiTouchListener;
import com.fenbefen.QianBH.views.photoeditor.OnPhotoEditorListener;
import com.fenbefen.QianBH.views.photoeditor.TextStyleBuilder;
import com.fenbefen.QianBH.views.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

public class PdfEditor implements BrushViewChangeListener {

    private static final String TAG = "PhotoEditor";

    /**
     * May stay null; every notification below checks it before calling.
     */
    private OnPhotoEditorListener mOnPhotoEditorListener;
    private View deleteView;
    /**
     * Receives every overlay. It also supplies getSource() to each MultiTouchListener.
     */
    private PdfEditorView parentView;
    private PDFView pdfView;
    private Context context;

    /**
     * Only whether this is null is read: when it is set, inflated text views are centred, but the
     * typeface itself is not applied.
     */
    private Typeface mDefaultTextTypeface;
    private final LayoutInflater mLayoutInflater;
    private boolean isTextPinchZoomable;
    /**
     * The live overlays, in the order they were added. undo pops from the end, and getAddedViews
     * hands out this same list.
     */
    private List<View> addedViews;
    /**
     * Views taken off screen by undo, viewUndo or onViewRemoved. redo restores them from the end,
     * so the most recent removal comes back first.
     */
    private List<View> redoViews;
    /**
     * Not fixed after build: addMoveImage and both date-text methods overwrite it, and the new
     * value carries over to every later getMultiTouchListener call.
     */
    private boolean canDrag;
    /**
     * Assigned only in the constructor, so it holds for the editor's lifetime. It controls
     * close-button visibility and whether clicks toggle the selection border.
     */
    private boolean canDelete;

    private PdfEditor(PdfEditor.Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        pdfView = builder.pdfView;
        isTextPinchZoomable = builder.isTextPinchZoomable;
        canDelete = builder.canDelete;
        canDrag = builder.canDrag;
        mDefaultTextTypeface = builder.textTypeface;
        // The inflater comes from the builder's context, so a Builder given a null context fails
        // here.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (addedViews == null) {
            addedViews = new ArrayList<>();
        }
        if (redoViews == null) {
            redoViews = new ArrayList<>();
        }
    }

    /**
     * Adds a draggable image or seal that starts selected. It sets canDrag to true first, so this
     * image and every later overlay get drag-enabled touch listeners.
     */
    public void addMoveImage(String path, int bd, int bd2, ViewType imageOrSeal, int width, int height, int left, int top) {
        canDrag = true;
        final View imageRootView = getLayout(imageOrSeal);
        final ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditorImage);
        final FrameLayout frmBorder = imageRootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        // If either dimension is 0, both are replaced. For example, width 120 with height 0 gives
        // a 40dp by 40dp image, not 120 by 40dp.
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(imageParams);
        // FIT_XY stretches the loaded bitmap to exactly width by height, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, path, R.drawable.ic_placeholder, imageView, false);
        // Starts with the border and close button shown, but the frmBorder tag is still null. The
        // first click therefore reads "hidden", re-applies the border and stores true, and only
        // the second click hides them.
        imgClose.setVisibility(View.VISIBLE);
        frmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                // With deletion disabled, clicks leave the selection state untouched.
                if(!canDelete) return;
                boolean isBackgroundVisible= false;
                // The frmBorder tag holds a Boolean meaning "border shown". A null tag is treated
                // as false.
                if (frmBorder.getTag() != null && (boolean) frmBorder.getTag()) {
                    isBackgroundVisible = true;
                }
                frmBorder.setBackgroundResource(isBackgroundVisible ? 0 : R.drawable.rounded_border_tv);
                imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                frmBorder.setTag(!isBackgroundVisible);
            }

            @Override
            public void onLongClick() {
            }
        });
        imageRootView.setOnTouchListener(multiTouchListener);
        // keyed tags: view type and the two caller-supplied ids
        imageRootView.setTag(134217728, imageOrSeal);
        imageRootView.setTag(83886080, bd);
        imageRootView.setTag(100663296, bd2);
        // The outer view wraps its content; only the inner ImageView carries the requested size.
        addViewToParent(imageRootView, imageOrSeal, left, top, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same construction as addMoveImage, but with no touch listener, no border and a hidden close
     * button, so the image cannot be moved or selected. canDrag is left unchanged.
     */
    public void addQuietImage(String path, int bd, int bd2, ViewType imageOrSeal, int width, int height, int left, int top) {
        final View imageRootView = getLayout(imageOrSeal);
        final ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditorImage);
        final FrameLayout frmBorder = imageRootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, path, R.drawable.ic_placeholder, imageView, false);
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);
        imageRootView.setTag(134217728, imageOrSeal);
        imageRootView.setTag(83886080, bd);
        imageRootView.setTag(100663296, bd2);
        addViewToParent(imageRootView, imageOrSeal, left, top, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    /**
     * For NAME and SEAL this inflates the audit layout. Here frmBorder is read as a LinearLayout
     * and the image takes LinearLayout params, unlike addQuietImage.
     */
    public void addAuditImage(String path, int bd, int bd2, ViewType imageOrSeal, int width, int height, int left, int top) {
        // Passing true picks the audit layout for NAME and SEAL; DATE still gets the plain text
        // layout.
        final View imageRootView = getLayout(imageOrSeal,true);
        final ImageView imageView =  imageRootView.findViewById(R.id.imgPhotoEditorImage);
        final LinearLayout frmBorder = imageRootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, path, R.drawable.ic_placeholder, imageView, false);
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);
        imageRootView.setTag(134217728, imageOrSeal);
        imageRootView.setTag(83886080, bd);
        imageRootView.setTag(100663296, bd2);
        addViewToParent(imageRootView, imageOrSeal, left, top, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    @SuppressLint("ClickableViewAccessibility")
    public void addDateText(final String masterText, final ViewType viewType, @ColorInt final int dataColor, final int textSizeDp, final int margleft, final int margTop, final int width, final int height, boolean canDrag) {
        this.canDrag = canDrag;
        final ViewType finalViewType = viewType;
        final View textRootView = getLayout(viewType);
        final TextView textInputTv = textRootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);
        // addViewToParent passes new RelativeLayout params to addView, which replace these.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textRootView.setLayoutParams(params);
        final TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(dataColor);
        // A size of 0 keeps the layout's own size. TextView.setTextSize(float) reads the value in
        // sp units.
        if (textSizeDp != 0) {
            textInputTv.setTextSize(textSizeDp);
        }
        textInputTv.setText(masterText);
        // Only the text colour is set on the builder, so applyStyle changes the colour and nothing
        // else.
        styleBuilder.applyStyle(textInputTv);
        imgClose.setVisibility(View.VISIBLE);
        frmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                boolean isBackgroundVisible= false;
                if (frmBorder.getTag() != null && (boolean) frmBorder.getTag()) {
                    isBackgroundVisible = true;
                }
                frmBorder.setBackgroundResource(isBackgroundVisible ? 0 : R.drawable.rounded_border_tv);
                imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                frmBorder.setTag(!isBackgroundVisible);
                // Every click toggles selection; only DATE views also forward the TextView to
                // textClickListener.
                if (textClickListener != null && finalViewType == ViewType.DATE)
                    textClickListener.onTextClicked(textInputTv);
            }

            @Override
            public void onLongClick() {
            }
        });

        textRootView.setOnTouchListener(multiTouchListener);
        textRootView.setTag(134217728, finalViewType);
        addViewToParent(textRootView, finalViewType, margleft, margTop, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    @SuppressLint("ClickableViewAccessibility")
    public void addQuietDateText(final String masterText, final ViewType viewType, @ColorInt final int dataColor, final int textSizeDp, final int margleft, final int margTop, final int width, final int height, boolean canDrag) {
        this.canDrag = canDrag;
        final ViewType finalViewType = viewType;
        final View textRootView = getLayout(viewType);
        final TextView textInputTv = textRootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);
        // These width and height params are later replaced by the wrap-content RelativeLayout
        // params from addViewToParent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        textRootView.setLayoutParams(params);
        final TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(dataColor);
        if (textSizeDp != 0) {
            textInputTv.setTextSize(textSizeDp);
        }
        textInputTv.setText(masterText);
        styleBuilder.applyStyle(textInputTv);
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);


        textRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (textClickListener != null && finalViewType == ViewType.DATE)
                    textClickListener.onTextClicked(textInputTv);
            }
        });
        textRootView.setTag(134217728, finalViewType);
        addViewToParent(textRootView, finalViewType, margleft, margTop, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    /**
     * Adds a bordered text box whose frmBorder, not the root, gets the requested size.
     * getLayout(viewType, index) always inflates the text layout, whatever the type.
     */
    public void addPointText(final String masterText, ViewType viewType, @ColorInt final int dataColor, final int textSizeDp, final int margleft, final int margTop, final int width, final int height, final int index) {
        final View textRootView = getLayout(viewType, index);
        final TextView textInputTv = textRootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = textRootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = textRootView.findViewById(R.id.frmBorder);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        frmBorder.setLayoutParams(params);
        final TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(dataColor);
        if (textSizeDp != 0) {
            textInputTv.setTextSize(textSizeDp);
        }
        textInputTv.setText(masterText);
        styleBuilder.applyStyle(textInputTv);
        if (canDelete) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        // The blue border appears only when deletion is allowed, which makes the box visibly
        // selected from the start.
        frmBorder.setBackgroundResource(canDelete ? R.drawable.round_blue_border : 0);
        imgClose.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                // Without canDelete, a click changes nothing, but a long click still works.
                if (canDelete) {
                    boolean isBackgroundVisible= false;
                    if (frmBorder.getTag() != null && (boolean) frmBorder.getTag()) {
                        isBackgroundVisible = true;
                    }
                    frmBorder.setBackgroundResource(isBackgroundVisible ? 0 : R.drawable.round_blue_border);
                    imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                    frmBorder.setTag(!isBackgroundVisible);
                }
            }

            @Override
            public void onLongClick() {
                // A long click hands the root view with its current text and colour to the
                // listener, which can then call editText with that same view.
                String textSchool = textInputTv.getText().toString();
                int colorSchool = textInputTv.getCurrentTextColor();
                if (mOnPhotoEditorListener != null)
                    mOnPhotoEditorListener.onEditTextChangeListener(textRootView, textSchool, colorSchool);
            }
        });

        textRootView.setOnTouchListener(multiTouchListener);
        int con = margTop;
        // The default only affects the tag and the add notification. The close-button handler
        // built in getLayout already captured the value as passed.
        if (viewType == null) {
            viewType = ViewType.DATE;
        }
        // The index goes under its own key. The plain tag stays unset, so undo finds no ViewType
        // and sends no removal notification for these views.
        textRootView.setTag(117440512, index);
        textRootView.setTag(134217728, viewType);
        addViewToParent(textRootView, viewType, margleft, con, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }


    /**
     * Adds a form field laid out from layout_param_view, with fixed width and wrap-content height.
     * It has no touch listener, so it cannot be dragged, and it has no close handler, so only undo
     * or clearAllViews removes it.
     */
    public void addTextForm(String masterText, int index, final int textSizeDp, final int margleft, final int margTop, int width, int height, boolean canclick) {
        final ViewType finalViewType = ViewType.TEXT_FORM;
        final View textRootView = getLayout(canclick);
        final TextView textInputTv = textRootView.findViewById(R.id.input_text);
        // The index is tagged on the inner TextView, not the root, so a click callback receiving
        // that TextView can read it.
        textInputTv.setTag(83886080, index);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.WRAP_CONTENT);
        textRootView.setLayoutParams(params);
        // Non-clickable fields get no listener; getLayout(false) also strips their background.
        if (canclick) {
            textRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textClickListener != null)
                        textClickListener.onTextClicked(textInputTv);
                }
            });
        }
        if (textSizeDp != 0) {
            textInputTv.setTextSize(textSizeDp);
        }
        textInputTv.setText(masterText);
        textRootView.setTag(134217728, finalViewType);
        // The width is passed through here, so the RelativeLayout params keep the caller's width
        // instead of wrapping.
        addViewToParent(textRootView, finalViewType, margleft, margTop, width, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gets clicks from DATE text views and from clickable form fields; while it is null, those
     * clicks are ignored.
     */
    private TextClickListener textClickListener;

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public void editText(@NonNull View view, String inputText, @NonNull int colorCode) {
        editText(view, null, inputText, colorCode);
    }

    /**
     * Turns colour and optional font into a TextStyleBuilder and delegates to the three-argument
     * overload.
     */
    public void editText(@NonNull View view, @Nullable Typeface font, String inputText, @NonNull int colorCode) {
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(colorCode);

        if (font != null) {
            styleBuilder.withTextFont(font);
        }

        editText(view, inputText, styleBuilder);
    }

    public void editText(@NonNull View view, String inputText, @Nullable TextStyleBuilder styleBuilder) {
        TextView inputTextView = view.findViewById(R.id.tvPhotoEditorText);
        // Nothing changes, not even the style, unless the view is still tracked, contains the text
        // view and the new text is non-empty.
        if ((inputTextView != null) && addedViews.contains(view) && !TextUtils.isEmpty(inputText)) {
            inputTextView.setText(inputText);
            if (styleBuilder != null)
                styleBuilder.applyStyle(inputTextView);

            // Re-lays out the view with its existing params so the box fits the new text.
            parentView.updateViewLayout(view, view.getLayoutParams());
            int i = addedViews.indexOf(view);
            if (i > -1) addedViews.set(i, view);
        }
    }

    /**
     * Margins are measured from the parent's top-left corner. The listener receives the live list
     * along with its new size.
     */
    private void addViewToParent(View view, ViewType viewType, int margleft, int margTop, int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = margleft;
        params.topMargin = margTop;
        parentView.addView(view, params);
        addedViews.add(view);
        LogUtil.LogError("addedViews.size=" + addedViews.size());
        if (mOnPhotoEditorListener != null)
            mOnPhotoEditorListener.onAddViewListener(viewType, addedViews, addedViews.size());
    }

    private void addViewToParent(View view, ViewType viewType, int margleft, int margTop, int width, int height, int index) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = margleft;
        params.topMargin = margTop;
        parentView.addView(view, params);
        addedViews.add(view);
        LogUtil.LogError("addedViews.size=" + addedViews.size());
        if (mOnPhotoEditorListener != null)
            mOnPhotoEditorListener.onAddViewListener(viewType, addedViews, addedViews.size());
    }

    @NonNull
    private MultiTouchListener getMultiTouchListener() {
        // A fresh listener per view. The three boolean flags are passed by value, so later changes
        // to canDrag do not affect views already added.
        return new MultiTouchListener(deleteView, parentView, parentView.getSource(), isTextPinchZoomable, canDrag, canDelete, mOnPhotoEditorListener);
    }

    /**
     * Form-field layout. Its plain tag is always DATE even though addTextForm keys it as
     * TEXT_FORM, so undo reports a removed form field as DATE.
     */
    private View getLayout(boolean canclick) {
        View rootView = mLayoutInflater.inflate(R.layout.layout_param_view, null);
        TextView inputText = rootView.findViewById(R.id.input_text);
        if (inputText != null && mDefaultTextTypeface != null) {
            inputText.setGravity(Gravity.CENTER);
        }
        // Without a background the field looks like plain text, matching that it has no click
        // listener.
        if (!canclick) {
            rootView.setBackground(null);
        }
        if (rootView != null)
            rootView.setTag(ViewType.DATE);
        return rootView;
    }

    /**
     * DATE inflates the text layout; NAME and SEAL inflate the image layout. The plain tag set
     * below is the one undo and redo read when notifying the listener.
     */
    private View getLayout(final ViewType viewType) {
        View rootView = null;
        switch (viewType) {
            case DATE:
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);
                TextView inputText = rootView.findViewById(R.id.tvPhotoEditorText);
                if (inputText != null && mDefaultTextTypeface != null) {
                    inputText.setGravity(Gravity.CENTER);
                }

                break;
            case NAME:
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                break;
            case SEAL:
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                break;
        }
        if (rootView != null) {
            rootView.setTag(viewType);
            final View  finalRootView = rootView;
            ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
            // This visibility is only a default: addMoveImage and addDateText then force the close
            // button visible, and the quiet variants force it hidden.
            if (canDelete) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.GONE);
            }
            if (imgClose != null) {
                // The close button removes exactly this view through viewUndo, wherever it sits in
                // addedViews.
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewUndo(finalRootView, viewType);
                    }
                });
            }
        }
        return rootView;
    }
    /**
     * Same as the single-argument overload, except that isAudit switches NAME and SEAL to the
     * audit layout.
     */
    private View getLayout(final ViewType viewType, boolean isAudit) {
        View rootView = null;
        switch (viewType) {
            case DATE:
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);
                TextView inputText = rootView.findViewById(R.id.tvPhotoEditorText);
                if (inputText != null && mDefaultTextTypeface != null) {
                    inputText.setGravity(Gravity.CENTER);
                }

                break;
            case NAME:
                if(isAudit){
                    rootView = mLayoutInflater.inflate(R.layout.view_audit_photo_editor_image, null);
                }else {
                    rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                }
                break;
            case SEAL:
                if(isAudit){
                    rootView = mLayoutInflater.inflate(R.layout.view_audit_photo_editor_image, null);
                }else {
                    rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                }
                break;
        }
        if (rootView != null) {
            rootView.setTag(viewType);
            final View  finalRootView = rootView;
            ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
            if (canDelete) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.GONE);
            }
            if (imgClose != null) {
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewUndo(finalRootView, viewType);
                    }
                });
            }
        }
        return rootView;
    }
    /**
     * Always inflates the text layout and never sets a plain tag. The index argument only picks
     * this overload.
     */
    private View getLayout(final ViewType viewType, int index) {
        final View rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);

        TextView inputText = rootView.findViewById(R.id.tvPhotoEditorText);
        if (inputText != null && mDefaultTextTypeface != null) {
            inputText.setGravity(Gravity.CENTER);
        }

        ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        if (canDelete) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewUndo(rootView, viewType);
            }
        });


        return rootView;
    }


    /**
     * Removes one specific view, not necessarily the last one, and pushes it onto redoViews. A
     * view that is no longer tracked is ignored, so a second close tap on a removed view does
     * nothing.
     */
    private void viewUndo(View removedView, ViewType viewType) {
        if (addedViews.size() > 0) {
            if (addedViews.contains(removedView)) {
                parentView.removeView(removedView);
                addedViews.remove(removedView);
                redoViews.add(removedView);
                if (mOnPhotoEditorListener != null)
                    mOnPhotoEditorListener.onRemoveViewListener(viewType, addedViews, addedViews.size());
            }
        }
    }

    /**
     * Removes the most recently tracked view. The listener is told only if the plain tag is a
     * ViewType.
     */
    public boolean undo() {
        if (addedViews.size() > 0) {
            View removeView = addedViews.get(addedViews.size() - 1);
            addedViews.remove(addedViews.size() - 1);
            parentView.removeView(removeView);
            redoViews.add(removeView);
            if (mOnPhotoEditorListener != null) {
                Object viewTag = removeView.getTag();
                if (viewTag != null && viewTag instanceof ViewType) {
                    mOnPhotoEditorListener.onRemoveViewListener((ViewType) viewTag, addedViews, addedViews.size());
                }
            }
        }
        // Reports whether views remain. For example, with two views, the first undo returns true
        // and the second returns false.
        return addedViews.size() != 0;
    }

    /**
     * Re-adds the most recently removed view.
     */
    public boolean redo() {
        if (redoViews.size() > 0) {
            View redoView = redoViews.get(redoViews.size() - 1);
            redoViews.remove(redoViews.size() - 1);
            // addView(View) reuses the child's existing layout params, so the restored view keeps
            // the margins it had before removal.
            parentView.addView(redoView);
            addedViews.add(redoView);
            Object viewTag = redoView.getTag();
            if (mOnPhotoEditorListener != null && viewTag != null && viewTag instanceof ViewType)
                mOnPhotoEditorListener.onAddViewListener((ViewType) viewTag, addedViews, addedViews.size());
        }
        // True while further redos remain, not whether this call restored anything.
        return redoViews.size() != 0;
    }


    /**
     * Removes only tracked views, so other children of parentView stay. It drops all redo history
     * and sends no listener notifications.
     */
    public void clearAllViews() {
        for (int i = 0; i < addedViews.size(); i++) {
            parentView.removeView(addedViews.get(i));
        }
        addedViews.clear();
        redoViews.clear();
    }

    /**
     * Returns the live list; changing it changes what undo and redo act on.
     */
    public List<View> getAddedViews() {
        return addedViews;
    }

    /**
     * Builder used to build PdfEditor
     */
    public static class Builder {
        private View deleteView;
        private PDFView pdfView;
        private Context context;
        private PdfEditorView parentView;
        private Typeface textTypeface;

        /**
         * All three flags default to true.
         */
        private boolean isTextPinchZoomable = true;
        private boolean canDrag = true;
        private boolean canDelete = true;

        /**
         * Builder constructor to build PdfEditor Object
         *
         */
        public Builder(Context context, PdfEditorView pdfEditorView) {
            this.context = context;
            this.parentView = pdfEditorView;
        }

        Builder setDeleteView(View deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        Builder setPdfView(PDFView pdfView) {
            this.pdfView = pdfView;
            return this;
        }


        /**
         * set default text font to be added on image
         *
         * @param textTypeface typeface for custom font
         * @return Builder instant to build PdfEditor
         */
        public Builder setDefaultTextTypeface(Typeface textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }


        /**
         * set true if you want to add text by pinch
         *
         * @param isEnable true to enable zooming, false to disable (default=true)
         * @return Builder instant to build PdfEditor
         */
        public Builder setPinchTextScalable(boolean isEnable) {
            this.isTextPinchZoomable = isEnable;
            return this;
        }

        /**
         * Only the starting value: addMoveImage, addDateText and addQuietDateText overwrite it
         * later.
         */
        public Builder setCanDrag(boolean isdarg) {
            this.canDrag = isdarg;
            return this;
        }

        /**
         * Fixed once built; no method changes canDelete on the editor afterwards.
         */
        public Builder setCanDelete(boolean isdelete) {
            this.canDelete = isdelete;
            return this;
        }

        /**
         * @return PdfEditor
         */
        public PdfEditor build() {
            // Copies the builder's values, so later builder changes don't reach this editor.
            return new PdfEditor(this);
        }
    }

    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }


    /**
     * Hides the border and close button on every child of parentView, tracked or not. The views
     * themselves are not removed.
     */
    @UiThread
    public void clearHelperBox() {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            View frmBorder = childAt.findViewById(R.id.frmBorder);
            if (frmBorder != null)
                frmBorder.setBackgroundResource(0);
            ImageView imgClose = childAt.findViewById(R.id.imgPhotoEditorClose);
            if (imgClose != null)
                imgClose.setVisibility(View.GONE);
        }
    }

    public void setOnPhotoEditorListener(@NonNull OnPhotoEditorListener onPhotoEditorListener) {
        this.mOnPhotoEditorListener = onPhotoEditorListener;
    }

    /**
     * True only when there is nothing to undo and nothing to redo.
     */
    public boolean isCacheEmpty() {
        return addedViews.size() == 0 && redoViews.size() == 0;
    }

    public interface TextClickListener {
        /**
         * Called when a clickable text view of the editor is clicked
         *
         */
        void onTextClicked(TextView textView);
    }


    /**
     * Called when a brush drawing has been added to the editor
     *
     */
    @Override
    public void onViewAdd(BrushDrawingView brushDrawingView) {
        // Drops just the newest redo entry, not the whole stack. For example, three pending redos
        // become two. The brush view is tracked but not added to parentView here.
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushDrawingView);
        if (mOnPhotoEditorListener != null)
            mOnPhotoEditorListener.onAddViewListener(ViewType.BRUSH_DRAWING, addedViews, addedViews.size());
    }

    /**
     * Called when a brush drawing has been removed from the editor
     */
    @Override
    public void onViewRemoved(BrushDrawingView brushDrawingView) {
        if (addedViews.size() > 0) {
            // Pops the last tracked view, whichever brush view was passed in. Brush views are not
            // removed from parentView, but every popped view goes to redoViews.
            View removeView = addedViews.remove(addedViews.size() - 1);
            if (!(removeView instanceof BrushDrawingView)) {
                parentView.removeView(removeView);
            }
            redoViews.add(removeView);
        }
        // Sent even when addedViews was already empty and nothing was popped.
        if (mOnPhotoEditorListener != null)
            mOnPhotoEditorListener.onRemoveViewListener(ViewType.BRUSH_DRAWING, addedViews, addedViews.size());
    }

    /**
     * Called when brush drawing starts
     */
    @Override
    public void onStartDrawing() {
        // Forwards the brush start to the listener as a BRUSH_DRAWING change.
        if (mOnPhotoEditorListener != null)
            mOnPhotoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
    }

    /**
     * Called when brush drawing stops
     */
    @Override
    public void onStopDrawing() {
        // Forwards the brush stop in the same way.
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }
}
