/*
 * Manages the overlay views laid on a PhotoEditorView. It inflates image, date-text, point-text
 * and form layouts and positions each by left and top margins in the parent. Each one is recorded
 * in addedViews, so that undo, redo and each view's close button can remove and restore it. Brush
 * strokes join the same history through the BrushViewChangeListener callbacks, so addedViews holds
 * both overlay views and the BrushDrawingView itself, and undo and redo check for it to defer to
 * the brush view. Each add or removal reports the ViewType and the live list to the
 * OnPhotoEditorListener when one is set. Instances are made only by Builder.
 */
package com.fenbefen.QianBH.views.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.fenbefen.QianBH.R;
import com.fenbefen.QianBH.utils.CommonTool;
import com.fenbefen.QianBH.utils.GlideUtil;
import com.fenbefen.QianBH.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class use to customise and work with {@link PhotoEditorView} which is customize
 * image view. Use {@link Builder} class to initialise this class.
 * All specify child view use to modify/deleted/change magnify their visibility according to
 * image using this class.
 * </p>
 * Supported features are<br>
 * <ol>
 * <li>Drawing on image</li>
 * <li>Adding simple view on image</li>
 * <li>Adding image(sticker or emoji) like snap-chat on parent image</li>
 * <li>Editing added text and drawing</li>
 * <li>Undo and Redo</li>
 * <li>Image magnification, resizing, rotation</li>
 * </ol>
 * <p>
 */
public class PhotoEditor implements BrushViewChangeListener {

    private static final String TAG = "PhotoEditor";
    private Context context;
    private PhotoEditorView parentView;
    private ImageView imageView;
    private View deleteView;
    private BrushDrawingView brushDrawingView;
    private boolean isTextPinchZoomable;
    /**
     * Copied into each MultiTouchListener at the moment it is built. addMoveImage forces it to
     * true and both date-text methods overwrite it with their argument, so the value carries over
     * to every view added afterwards.
     */
    private boolean canDrag;
    /**
     * Set only by the Builder. It decides whether close buttons start visible and whether taps on
     * image and point views toggle their selection border, and it is passed to each
     * MultiTouchListener.
     */
    private boolean canDelete;
    /**
     * Only its presence is checked here: when non-null, the text views of inflated layouts are
     * centred. The typeface itself is not applied in this class.
     */
    private Typeface mDefaultTextTypeface;
    private OnPhotoEditorListener mOnPhotoEditorListener;
    private final LayoutInflater mLayoutInflater;

    /**
     * Undo history in insertion order. It holds each overlay view added to parentView, plus the
     * BrushDrawingView once per onViewAdd call; undo pops from the end.
     */
    private List<View> addedViews;
    /**
     * Views taken off by undo, a close button or a brush removal. redo pops from the end and
     * re-adds them, and clearAllViews empties it.
     */
    private List<View> redoViews;

    /**
     * Receives the TextView of date and form views when they are tapped. It may stay null; every
     * call site checks before using it.
     */
    private TextClickListener textClickListener;

    /**
     * Click handlers read the field at tap time, so a listener set here also applies to views that
     * were already added.
     */
    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.imageView = builder.imageView;
        this.deleteView = builder.deleteView;
        this.brushDrawingView = builder.brushDrawingView;
        this.isTextPinchZoomable = builder.isTextPinchZoomable;
        this.canDelete = builder.canDelete;
        this.canDrag = builder.canDrag;
        this.mDefaultTextTypeface = builder.textTypeface;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Registers this editor for the brush view's add, remove and drawing callbacks, so strokes
        // enter the same undo history as overlay views.
        brushDrawingView.setBrushViewChangeListener(this);

        addedViews = new ArrayList<>();
        redoViews = new ArrayList<>();
    }

    /**
     * 在指定的位置按指定的大小添加图片，例如印章，姓名等
     *
     * @param imageUrl  图片地址
     * @param id        该图片对应的key
     * @param keyIndex  该图片对应的唯一tag
     * @param viewType  类型
     * @param width     图片宽，px
     * @param height    图片高，px
     * @param leftMarin x坐标，px
     * @param topMarin  y坐标，px
     */
    public void addMoveImage(final String imageUrl, final int id, final int keyIndex, ViewType viewType
            , int width, int height, int leftMarin, int topMarin) {
        // getMultiTouchListener reads this field, so forcing it here makes this view draggable and
        // also every view added later until something resets the flag.
        canDrag = true;
        final View rootView = getLayout(viewType);
        final ImageView imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        final FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        // A zero in either dimension resets both to 40dp. For example, 120x0 becomes 40dp by 40dp,
        // not 120px by 40dp.
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        // The requested size goes on the inner image, while the root is added with WRAP_CONTENT,
        // so the root's size follows the image.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(lp);
        // FIT_XY stretches the loaded picture to exactly width by height, whatever its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, imageUrl, R.drawable.ic_placeholder, imageView, false);
        // The view starts selected, with the close button shown and the border drawn. frmBorder's
        // tag is still null, which onClick reads as not selected. So the first tap draws the
        // border again and sets the tag true, and only the second tap clears it.
        imgClose.setVisibility(View.VISIBLE);
        frmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                if (!canDelete) {
                    return;
                }
                // frmBorder's plain tag holds the selection state as a Boolean, and a null tag
                // counts as false.
                boolean isBackgroundVisible = frmBorder.getTag() != null && (boolean) frmBorder.getTag();

                frmBorder.setBackgroundResource(isBackgroundVisible ? 0
                        : R.drawable.rounded_border_tv);
                imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                frmBorder.setTag(!isBackgroundVisible);
            }

            @Override
            public void onLongClick() {

            }
        });
        rootView.setOnTouchListener(multiTouchListener);
        // The keyed tags keep the ViewType, id and keyIndex on the root, so callers walking
        // getAddedViews can read them back. All three image methods use the same three keys.
        rootView.setTag(134217728, viewType);
        rootView.setTag(83886080, id);
        rootView.setTag(100663296, keyIndex);
        // The margins place the view's top-left corner in the parent, in px.
        addViewToParent(rootView, viewType, leftMarin, topMarin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 在指定的位置按指定的大小添加安静模式下添加图片，例如印章，姓名等
     *
     * @param imageUrl  图片地址
     * @param id        该图片对应的key
     * @param keyIndex  该图片对应的唯一tag
     * @param viewType  类型
     * @param width     图片宽，px
     * @param height    图片高，px
     * @param leftMarin x坐标，px
     * @param topMarin  y坐标，px
     */
    public void addQuietImage(final String imageUrl, final int id, final int keyIndex, ViewType viewType
            , int width, int height, int leftMarin, int topMarin) {
        // Same sizing and loading as addMoveImage, but no touch listener is attached and the
        // shared canDrag flag is left unchanged.
        final View rootView = getLayout(viewType);
        final ImageView imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        final FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, imageUrl, R.drawable.ic_placeholder, imageView, false);
        // With the close button gone and no border, the user cannot move, select or close this
        // image.
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);
        rootView.setTag(134217728, viewType);
        rootView.setTag(83886080, id);
        rootView.setTag(100663296, keyIndex);
        addViewToParent(rootView, viewType, leftMarin, topMarin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 在指定的位置按指定的大小添加图片(审核使用)，例如印章，姓名等
     *
     * @param imageUrl  图片地址
     * @param id        该图片对应的key
     * @param keyIndex  该图片对应的唯一tag
     * @param viewType  类型
     * @param width     图片宽，px
     * @param height    图片高，px
     * @param leftMarin x坐标，px
     * @param topMarin  y坐标，px
     */
    public void addAuditImage(final String imageUrl, final int id, final int keyIndex, ViewType viewType
            , int width, int height, int leftMarin, int topMarin) {
        // The audit flag picks the audit image layout for NAME and SEAL. That is why frmBorder is
        // looked up as a LinearLayout and the image gets LinearLayout params here, unlike the
        // FrameLayout used by the other two image methods.
        final View rootView = getLayout(viewType, true);
        final ImageView imageView = rootView.findViewById(R.id.imgPhotoEditorImage);
        final LinearLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        if (width == 0 || height == 0) {
            width = CommonTool.dp2px(context, 40);
            height = CommonTool.dp2px(context, 40);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        GlideUtil.displayNetworkImage(context, imageUrl, R.drawable.ic_placeholder, imageView, false);
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);
        rootView.setTag(134217728, viewType);
        rootView.setTag(83886080, id);
        rootView.setTag(100663296, keyIndex);
        addViewToParent(rootView, viewType, leftMarin, topMarin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * 在指定的位置按指定的大小添加指定内容的动态日期
     *
     * @param finalViewType ViewType标记
     * @param textColor     文本颜色
     * @param textSize      文本大小，注意是sp
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addDateText(final String text, ViewType finalViewType, int textColor, int textSize
            , int leftMargin, int topMargin, int width, int height, boolean canDrag) {
        brushDrawingView.setBrushDrawingMode(false);
        // Overwrites the shared drag flag, so the argument also governs views added later.
        this.canDrag = canDrag;
        final View rootView = getLayout(finalViewType);
        final TextView textInputTv = rootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
        textStyleBuilder.withTextColor(textColor);
        // A textSize of 0 keeps the layout's own size; any other value is taken in sp by
        // TextView.setTextSize.
        if (textSize != 0) {
            textInputTv.setTextSize(textSize);
        }
        textInputTv.setText(text);
        // Applies the colour set on the builder to the text view after the text and size are in
        // place.
        textStyleBuilder.applyStyle(textInputTv);
        // Starts selected, so the first tap keeps the border and the second hides it, as in
        // addMoveImage.
        imgClose.setVisibility(View.VISIBLE);
        frmBorder.setBackgroundResource(R.drawable.rounded_border_tv);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                // Unlike the image and point views, taps here toggle the border whether or not
                // canDelete is set.
                boolean isBackgroundVisible = frmBorder.getTag() != null && (boolean) frmBorder.getTag();
                frmBorder.setBackgroundResource(isBackgroundVisible ? 0 : R.drawable.rounded_border_tv);
                imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                frmBorder.setTag(!isBackgroundVisible);
                // Only DATE views forward the tapped TextView to textClickListener; other types
                // only toggle the border.
                if (textClickListener != null && finalViewType == ViewType.DATE) {
                    textClickListener.onTextClicked(textInputTv);
                }
            }

            @Override
            public void onLongClick() {

            }
        });
        rootView.setOnTouchListener(multiTouchListener);
        rootView.setTag(134217728, finalViewType);
        addViewToParent(rootView, finalViewType, leftMargin, topMargin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 在指定的位置按指定的大小添加安静模式下指定内容的动态日期
     *
     * @param finalViewType ViewType标记
     * @param textColor     文本颜色
     * @param textSize      文本大小，注意是sp
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addQuietDateText(final String text, ViewType finalViewType, int textColor, int textSize
            , int leftMargin, int topMargin, int width, int height, boolean canDrag) {
        brushDrawingView.setBrushDrawingMode(false);
        // No MultiTouchListener is built here, yet the flag is still overwritten and carries over
        // to later views.
        this.canDrag = canDrag;
        final View rootView = getLayout(finalViewType);
        final TextView textInputTv = rootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = rootView.findViewById(R.id.frmBorder);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
        textStyleBuilder.withTextColor(textColor);
        if (textSize != 0) {
            textInputTv.setTextSize(textSize);
        }
        textInputTv.setText(text);
        textStyleBuilder.applyStyle(textInputTv);
        // With no touch listener, the view cannot be dragged or selected. The plain click listener
        // below only forwards taps on DATE views.
        imgClose.setVisibility(View.GONE);
        frmBorder.setBackground(null);
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (textClickListener != null && finalViewType == ViewType.DATE) {
                    textClickListener.onTextClicked(textInputTv);
                }
            }
        });
        rootView.setTag(134217728, finalViewType);
        addViewToParent(rootView, finalViewType, leftMargin, topMargin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 在指定的位置按指定的大小加点
     *
     * @param viewType            类型
     * @param textColor           文本颜色
     * @param textSize            文本大小，注意是sp
     * @param writePointIndexType 记录在该view上的索引类型
     */
    public void addPointText(final String text, ViewType viewType, int textColor, int textSize
            , int leftMargin, int topMargin, int width, int height, int writePointIndexType) {
        brushDrawingView.setBrushDrawingMode(false);
        // This overload always inflates the text layout, whatever viewType is, and wires the close
        // button to remove this view. viewType may be null at this point.
        final View finalRootView = getLayout(viewType, writePointIndexType);

        final TextView textInputTv = finalRootView.findViewById(R.id.tvPhotoEditorText);
        final ImageView imgClose = finalRootView.findViewById(R.id.imgPhotoEditorClose);
        final FrameLayout frmBorder = finalRootView.findViewById(R.id.frmBorder);
        // Width and height size frmBorder inside the root, not the root itself, which is attached
        // with WRAP_CONTENT.
        frmBorder.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        TextStyleBuilder textStyleBuilder = new TextStyleBuilder();
        textStyleBuilder.withTextColor(textColor);
        if (textSize != 0) {
            textInputTv.setTextSize(textSize);
        }
        textInputTv.setText(text);
        textStyleBuilder.applyStyle(textInputTv);
        if (canDelete) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        // The selection border and close button start shown only when canDelete is set. Without
        // it, taps change nothing.
        frmBorder.setBackgroundResource(canDelete ? R.drawable.round_blue_border : 0);
        imgClose.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        multiTouchListener.setOnGestureControl(new MultiTouchListener.OnGestureControl() {
            @Override
            public void onClick() {
                if (canDelete) {
                    boolean isBackgroundVisible = frmBorder.getTag() != null && (boolean) frmBorder.getTag();
                    frmBorder.setBackgroundResource(isBackgroundVisible ? 0 : R.drawable.round_blue_border);
                    imgClose.setVisibility(isBackgroundVisible ? View.GONE : View.VISIBLE);
                    frmBorder.setTag(!isBackgroundVisible);
                }
            }

            @Override
            public void onLongClick() {
                // A long press reports the root view, its current text and its colour to
                // onEditTextChangeListener. editText accepts that root back, since it is in
                // addedViews.
                String inputText = textInputTv.getText().toString();
                int colorCode = textInputTv.getCurrentTextColor();
                if (mOnPhotoEditorListener != null) {
                    mOnPhotoEditorListener.onEditTextChangeListener(finalRootView, inputText, colorCode);
                }
            }
        });
        finalRootView.setOnTouchListener(multiTouchListener);
        // A null viewType falls back to DATE before it is stored and reported. The close button's
        // handler was built with the original argument, so removing a view added with null reports
        // null.
        if (viewType == null) {
            viewType = ViewType.DATE;
        }
        // writePointIndexType is stored under its own tag key, separate from the key that holds id
        // on image views.
        finalRootView.setTag(117440512, writePointIndexType);
        finalRootView.setTag(134217728, viewType);
        addViewToParent(finalRootView, viewType, leftMargin, topMargin, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 在指定的位置按指定的大小添加表单
     *
     * @param tagId     该表单对应的key
     * @param textSize  文本大小，注意是sp
     * @param clickable 是否可点击
     */
    public void addTextForm(final String inputTextStr, final int tagId, int textSize, int leftMagin, int topMargin, int width, int height, boolean clickable) {
        brushDrawingView.setBrushDrawingMode(false);
        // Inflates the form layout; a form that is not clickable has its background removed.
        final View rootView = getLayout(clickable);
        final TextView inputText = rootView.findViewById(R.id.input_text);
        // The key goes on the inner TextView, not on the root as with image views, so readers must
        // look it up on input_text.
        inputText.setTag(83886080, tagId);
        rootView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only clickable forms forward taps. No form gets a MultiTouchListener, so forms cannot be
        // dragged or selected.
        if (clickable) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textClickListener != null) {
                        textClickListener.onTextClicked(inputText);
                    }
                }
            });
        }
        if (textSize != 0) {
            inputText.setTextSize(textSize);
        }
        inputText.setText(inputTextStr);
        rootView.setTag(134217728, ViewType.TEXT_FORM);
        // The width is fixed and the height wraps the text, both here and in the params set above.
        addViewToParent(rootView, ViewType.TEXT_FORM, leftMagin, topMargin, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 更改指定view文本以及它的属性
     *
     * @param view        view
     * @param inputText   新的文本
     * @param colorCodeTextView 新的文本颜色
     */
    public void editText(@NonNull View view, String inputText, @NonNull int colorCodeTextView) {
        // Delegates with no font, so only the text and colour change.
        editText(view, null, inputText, colorCodeTextView);
    }

    /**
     * 更改指定view文本以及它的属性，包括修改style
     *
     * @param view        view
     * @param font        字体样式
     * @param inputText   新的文本
     * @param colorCodeTextView 新的文本颜色
     */
    public void editText(@NonNull View view, @Nullable Typeface font, String inputText, @NonNull int colorCodeTextView) {
        // Builds a style holding the new colour and, when one is given, the font.
        TextStyleBuilder styleBuilder = new TextStyleBuilder();
        styleBuilder.withTextColor(colorCodeTextView);
        if (font != null) {
            styleBuilder.withTextFont(font);
        }
        editText(view, inputText, styleBuilder);
    }

    /**
     * 更新已经存在的文本字段 {@link TextStyleBuilder}.
     *
     * @param view         view.
     * @param inputText    新的文本
     * @param styleBuilder 使用 {@link TextStyleBuilder}.样式文本 {@link TextStyleBuilder}
     */
    public void editText(@NonNull View view, String inputText, @Nullable TextStyleBuilder styleBuilder) {
        // Views that lack tvPhotoEditorText get a null here and are left untouched.
        TextView inputTextView = view.findViewById(R.id.tvPhotoEditorText);

        // All three must hold: the view has the text field, it is still in addedViews, and the new
        // text is non-empty. A view already undone or closed is not edited, and a null or empty
        // string keeps the old text.
        if (inputTextView != null && addedViews.contains(view) && !TextUtils.isEmpty(inputText)) {
            inputTextView.setText(inputText);
            if (styleBuilder != null)
                styleBuilder.applyStyle(inputTextView);

            // Re-applies the view's existing params, so the parent lays it out again with the new
            // text in the same position.
            parentView.updateViewLayout(view, view.getLayoutParams());
            int i = addedViews.indexOf(view);
            if (i > -1) addedViews.set(i, view);
        }
    }

    /**
     * The fourth and fifth arguments are the left and top margins, despite their names. The view
     * is attached with RelativeLayout params, appended to addedViews and the new count is
     * reported.
     */
    private void addViewToParent(View rootView, ViewType viewType, int key, int value, int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = key;
        params.topMargin = value;
        parentView.addView(rootView, params);
        // Appending at the end makes undo remove the most recent view first; redoViews is left as
        // it is.
        addedViews.add(rootView);
        LogUtil.LogError("addedViews.size=" + addedViews.size());
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(viewType, addedViews, addedViews.size());
        }
    }

    /**
     * Same steps as the six-argument overload.
     */
    private void addViewToParent(View rootView, ViewType viewType, int leftMarin, int topMarin, int width, int height, int key) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = leftMarin;
        params.topMargin = topMarin;
        parentView.addView(rootView, params);
        addedViews.add(rootView);
        LogUtil.LogError("addedViews.size=" + addedViews.size());
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(viewType, addedViews, addedViews.size());
        }
    }

    /**
     * Builds a new listener for each view from the current field values. The flags are passed by
     * value, so later changes to canDrag or canDelete do not reach listeners already made.
     */
    @NonNull
    private MultiTouchListener getMultiTouchListener() {

        return new MultiTouchListener(
                deleteView,
                parentView,
                imageView,
                isTextPinchZoomable,
                canDrag,
                canDelete,
                mOnPhotoEditorListener);
    }

    /**
     * Inflates the form layout with no parent, so its params come later from addViewToParent. The
     * plain tag is set to DATE, and that is the type undo and redo report for form views, while
     * addTextForm stores TEXT_FORM under its keyed tag.
     */
    private View getLayout(boolean clickable) {
        View rootView = mLayoutInflater.inflate(R.layout.layout_param_view, null);

        TextView inputTextView = rootView.findViewById(R.id.input_text);

        if (inputTextView != null && mDefaultTextTypeface != null) {
            inputTextView.setGravity(Gravity.CENTER);
        }
        if (!clickable) {
            rootView.setBackground(null);
        }

        if (rootView != null) {
            rootView.setTag(ViewType.DATE);
        }

        return rootView;
    }

    /**
     * DATE inflates the text layout and NAME and SEAL the image layout. Any other type leaves
     * rootView null, and null is returned.
     */
    private View getLayout(final ViewType viewType) {

        View rootView = null;
        switch (viewType) {
            case DATE: {
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);
                final TextView rootTextView = rootView.findViewById(R.id.tvPhotoEditorText);
                if (rootTextView != null && mDefaultTextTypeface != null) {
                    rootTextView.setGravity(Gravity.CENTER);
                }
                break;
            }
            case NAME:
            case SEAL:
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                break;
            default:
                break;
        }
        if (rootView != null) {
            // The plain tag carries the ViewType that undo and redo read back and report.
            rootView.setTag(viewType);
            final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
            if (canDelete) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.GONE);
            }
            if (imgClose != null) {
                final View finalRootView = rootView;
                // The close button removes this exact view through viewUndo, wherever it sits in
                // the history, and reports the type captured here.
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewUndo(finalRootView, viewType);
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * Same as the one-argument version, except that audit selects the audit image layout for NAME
     * and SEAL.
     */
    private View getLayout(final ViewType viewType, boolean audit) {

        View rootView = null;
        switch (viewType) {
            case DATE: {
                rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);
                final TextView rootTextView = rootView.findViewById(R.id.tvPhotoEditorText);
                if (rootTextView != null && mDefaultTextTypeface != null) {
                    rootTextView.setGravity(Gravity.CENTER);
                }
                break;
            }
            case NAME:
                if (audit) {
                    rootView = mLayoutInflater.inflate(R.layout.view_audit_photo_editor_image, null);
                } else {
                    rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                }
                break;
            case SEAL:
                // NAME and SEAL in audit mode use the audit layout. Otherwise they use the normal
                // image layout.
                if (audit) {
                    rootView = mLayoutInflater.inflate(R.layout.view_audit_photo_editor_image, null);
                } else {
                    rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_image, null);
                }
                break;
            default:
                break;
        }
        if (rootView != null) {
            rootView.setTag(viewType);
            final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
            if (canDelete) {
                imgClose.setVisibility(View.VISIBLE);
            } else {
                imgClose.setVisibility(View.GONE);
            }
            if (imgClose != null) {
                final View finalRootView = rootView;
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewUndo(finalRootView, viewType);
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * Always inflates the text layout and never returns null. Its close button removes the view
     * through viewUndo.
     */
    @NonNull
    private View getLayout(final ViewType viewType, int keyIndex) {
        final View rootView = mLayoutInflater.inflate(R.layout.view_photo_editor_text, null);
        final TextView rootTextView = rootView.findViewById(R.id.tvPhotoEditorText);
        if (rootTextView != null && mDefaultTextTypeface != null) {
            rootTextView.setGravity(Gravity.CENTER);
        }
        final ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
        if (canDelete) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            imgClose.setVisibility(View.GONE);
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewUndo(rootView, viewType);
            }
        });
        return rootView;
    }

    /**
     * 移除指定的view
     *
     * @param removedView 要移除的view
     * @param viewType    该view对应的ViewType
     */
    private void viewUndo(View removedView, ViewType viewType) {
        // Removes one given view and pushes it onto redoViews. For example, with addedViews
        // [A,B,C], closing B leaves [A,C] with redo [B], and a later redo re-adds B at the end,
        // giving [A,C,B]. A view not in addedViews, such as one already undone, is ignored, so a
        // second tap does nothing.
        if (addedViews.size() > 0) {
            if (addedViews.contains(removedView)) {
                parentView.removeView(removedView);
                addedViews.remove(removedView);
                redoViews.add(removedView);
                if (mOnPhotoEditorListener != null) {
                    mOnPhotoEditorListener.onRemoveViewListener(viewType, addedViews, addedViews.size());
                }
            }
        }
    }

    /**
     * Undo the last done modification
     */
    public boolean undo() {
        // Looks at the newest history entry. If it is the BrushDrawingView, the brush view's own
        // undo decides the result and addedViews is not touched here; onViewRemoved is the method
        // that pops such an entry.
        if (addedViews.size() > 0) {
            View removeView = addedViews.get(addedViews.size() - 1);
            if (removeView instanceof BrushDrawingView) {
                if (brushDrawingView != null && brushDrawingView.undo()) {
                    return true;
                } else {
                    return false;
                }
            }
            addedViews.remove(addedViews.size() - 1);
            parentView.removeView(removeView);
            redoViews.add(removeView);
            if (mOnPhotoEditorListener != null) {
                // The plain tag set by getLayout gives the type to report. A view whose plain tag
                // is not a ViewType is still removed, but no callback is sent.
                Object viewType = removeView.getTag();
                if (viewType != null && viewType instanceof ViewType) {
                    mOnPhotoEditorListener.onRemoveViewListener((ViewType) viewType, addedViews, addedViews.size());
                }
            }
        }
        // Returns whether anything is left to undo. For example, [A,B] becomes [A] and returns
        // true, while [A] becomes [] and returns false. An empty list is left alone and returns
        // false.
        return addedViews.size() != 0;
    }

    /**
     * Redo the last undone modification
     */
    public boolean redo() {
        if (redoViews.size() > 0) {
            View redoView = redoViews.get(redoViews.size() - 1);
            // As in undo, a brush entry is handled by the brush view and redoViews is not touched
            // here.
            if (redoView instanceof BrushDrawingView) {
                if (brushDrawingView != null && brushDrawingView.redo()) {
                    return true;
                } else {
                    return false;
                }
            }
            redoViews.remove(redoViews.size() - 1);
            // Re-added at the end of both the parent's children and addedViews, so it draws above
            // any view added since.
            parentView.addView(redoView);
            addedViews.add(redoView);
            Object viewType = redoView.getTag();
            if (mOnPhotoEditorListener != null && viewType != null && viewType instanceof ViewType) {
                mOnPhotoEditorListener.onAddViewListener((ViewType) viewType, addedViews, addedViews.size());
            }

        }
        // Returns whether more redo entries remain after this one.
        return redoViews.size() != 0;
    }

    /**
     * Clear BrushView Drawing Detail
     */
    private void clearBrushAllViews() {
        if (brushDrawingView != null) {
            brushDrawingView.clearAll();
        }
    }

    /**
     * 清空所有view包括BrushView
     */
    public void clearAllViews() {
        // Removes each recorded view from the parent. If the BrushDrawingView was among them, it
        // is put back, so the drawing surface stays in the parent while clearBrushAllViews wipes
        // its strokes. Children never recorded, such as the source image, stay in place.
        for (int i = 0; i < addedViews.size(); i++) {
            parentView.removeView(addedViews.get(i));
        }
        if (addedViews.contains(brushDrawingView)) {
            parentView.addView(brushDrawingView);
        }
        addedViews.clear();
        redoViews.clear();
        clearBrushAllViews();

    }

    /**
     * 获取根布局里添加的所有viwe
     */
    public List<View> getAddedViews() {
        // Returns the live list, not a copy, so changing it changes the undo history.
        return addedViews;
    }

    /**
     * Interface callback use to get reply if image successfully saved in your device or failed
     */
    public interface OnSaveListener {

        //文件路径
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }

    /**
     * 清除根布局里所有view的状态显示(例如被点击后图片边框会现实,再次点击后图片边框消失)
     */
    @UiThread
    public void clearHelperBox() {
        // Walks every child of the parent, not only the recorded ones, and hides borders and close
        // buttons. frmBorder tags are not reset, so a view whose tag is still true needs two taps
        // to show its border again.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            View frmBorder = childAt.findViewById(R.id.frmBorder);
            if (frmBorder != null) {
                frmBorder.setBackgroundResource(0);
            }
            ImageView imgClose = childAt.findViewById(R.id.imgPhotoEditorClose);
            if (imgClose != null) {
                imgClose.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置回调接口
     *
     * @param onPhotoEditorListener {@link OnPhotoEditorListener}
     */
    public void setOnPhotoEditorListener(@NonNull OnPhotoEditorListener onPhotoEditorListener) {
        // Read at each add and remove here, but handed to each MultiTouchListener when it is
        // built, so views added earlier keep the listener they were created with.
        this.mOnPhotoEditorListener = onPhotoEditorListener;
    }

    /**
     * {@link Activity#onBackPressed()} for better use of {@link PhotoEditor}
     * it check if any changes you made then it return false else it will return true
     * so you can decide to close the activity/fragment or not
     *
     * @return return true if nothing is changed else false if modification are done
     * And if undo and redo is empty
     */
    public boolean isCacheEmpty() {
        // True only when both stacks are empty, so a view that was added and then undone still
        // counts as a change.
        return addedViews.size() == 0 && redoViews.size() == 0;
    }

    @Override
    public void onViewAdd(BrushDrawingView brushDrawingView) {
        // A new brush entry drops only the newest redo entry, not the whole redo stack. The brush
        // view is appended once per call, so addedViews can hold it several times.
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushDrawingView);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(ViewType.BRUSH_DRAWING, addedViews, addedViews.size());
        }
    }

    @Override
    public void onViewRemoved(BrushDrawingView brushDrawingView) {
        if (addedViews.size() > 0) {
            // Pops the newest entry whatever it is. Only non-brush views are detached, so the
            // brush view stays in the parent as the drawing surface. The listener is told
            // BRUSH_DRAWING even when the list was already empty.
            View removeView = addedViews.remove(addedViews.size() - 1);
            if (!(removeView instanceof BrushDrawingView)) {
                parentView.removeView(removeView);
            }
            redoViews.add(removeView);
        }
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onRemoveViewListener(ViewType.BRUSH_DRAWING, addedViews, addedViews.size());
        }
    }

    @Override
    public void onStartDrawing() {
        // Forwards the start of a stroke to the listener as BRUSH_DRAWING.
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    @Override
    public void onStopDrawing() {
        // Forwards the end of a stroke to the listener as BRUSH_DRAWING.
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    /**
     * Called with the tapped TextView of DATE views and of clickable form views.
     */
    public interface TextClickListener {
        void onTextClicked(TextView textView);
    }

    /**
     * Collects the settings copied into PhotoEditor; drag, delete and text pinch zoom all default
     * to true.
     */
    public static class Builder {

        private View deleteView;
        private Typeface textTypeface;
        private boolean isTextPinchZoomable = true;
        private boolean canDrag = true;
        private boolean canDelete = true;
        private BrushDrawingView brushDrawingView;
        private ImageView imageView;
        private Context context;
        private PhotoEditorView parentView;

        /**
         * Package-private, so only code in this package can set the view handed to each
         * MultiTouchListener as deleteView.
         */
        Builder setDeleteView(View deleteView) {
            this.deleteView = deleteView;
            return this;
        }

        /**
         * Set default font to your application to interact with this library UI's
         */
        public Builder setDefaultTextTypeface(Typeface textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }

        public Builder setPinchTextScalable(boolean isTextPinchZoomable) {
            this.isTextPinchZoomable = isTextPinchZoomable;
            return this;
        }

        public Builder setCanDrag(boolean drag) {
            this.canDrag = drag;
            return this;
        }

        public Builder setCanDelete(boolean canDelete) {
            this.canDelete = canDelete;
            return this;
        }

        /**
         * Takes the source image and brush view from the parent, so the editor works on the
         * parent's own views. Each build makes a new editor, and each one registers itself on the
         * same brush view.
         */
        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
            this.imageView = parentView.getSource();
            brushDrawingView = parentView.getBrushDrawingView();

        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }

    }
}
