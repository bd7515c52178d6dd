/*
 * Stand-in for the SlidingMenu library, which no registry here serves: a small working
 * replacement with only the members that the app calls. It holds the menu behind and the content
 * above, and slides the content aside to show the menu.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;

    private View menu;
    private View content;
    private int mode = LEFT;
    private int touchMode;
    private int behindOffset;
    private int shadowWidth;
    private Drawable shadow;
    private float fadeDegree;
    private boolean menuShowing;
    private final Paint fade = new Paint();
    private final int touchSlop;
    private float downX;
    private float startX;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContent(View view) {
        content = view;
        addView(view);
    }

    public void setMenu(View view) {
        menu = view;
        addView(view, 0);
    }

    /**
     * Any mode other than LEFT is laid out as a right menu. The library's two-sided mode, which
     * has a second menu, has no counterpart here.
     */
    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    public void setTouchModeAbove(int touchMode) {
        this.touchMode = touchMode;
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getContext().getDrawable(resId);
        invalidate();
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        requestLayout();
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        invalidate();
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        menuShowing = true;
        // The content jumps straight to its open place, unlike the library's showMenu, which
        // slides it there in an animation; showContent below jumps back the same way.
        slideTo(openX());
    }

    public void showContent() {
        menuShowing = false;
        slideTo(0);
    }

    private int menuWidth() {
        return Math.max(getWidth() - behindOffset, 0);
    }

    /** Where the content stands while the menu shows: moved away from the menu's side. */
    private float openX() {
        return mode == LEFT ? menuWidth() : -menuWidth();
    }

    private void slideTo(float x) {
        if (content != null) {
            content.setTranslationX(x);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - behindOffset, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (menu != null) {
            int left = mode == LEFT ? 0 : getWidth() - menuWidth();
            menu.layout(left, 0, left + menuWidth(), getHeight());
        }
        slideTo(menuShowing ? openX() : 0);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child == menu && content != null && menuWidth() > 0) {
            // The menu is darkened as far as the content still covers it.
            float covered = 1 - Math.abs(content.getTranslationX()) / menuWidth();
            fade.setColor(Color.argb((int) (255 * fadeDegree * covered), 0, 0, 0));
            canvas.drawRect(menu.getLeft(), 0, menu.getRight(), getHeight(), fade);
        } else if (child == content && shadow != null) {
            int edge = (int) (mode == LEFT ? content.getLeft() + content.getTranslationX()
                    : content.getRight() + content.getTranslationX() + shadowWidth);
            shadow.setBounds(edge - shadowWidth, 0, edge, getHeight());
            shadow.draw(canvas);
        }
        return more;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return touchMode == TOUCHMODE_FULLSCREEN;
    }

    /** A horizontal drag moves the content; on release the menu opens past half way, else closes. */
    private boolean drag(MotionEvent ev) {
        // Dragging works only in TOUCHMODE_FULLSCREEN. touchMode starts at 0, which is the
        // library's margin mode, where a drag from the content's edge still opens the menu; here
        // no other mode drags at all.
        if (touchMode != TOUCHMODE_FULLSCREEN || content == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            startX = content.getTranslationX();
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            dragging |= Math.abs(dx) > touchSlop;
            if (dragging) {
                float open = openX();
                slideTo(Math.max(Math.min(startX + dx, Math.max(open, 0)), Math.min(open, 0)));
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragging) {
                if (Math.abs(content.getTranslationX()) * 2 > menuWidth()) {
                    showMenu();
                } else {
                    showContent();
                }
            }
            dragging = false;
            break;
        }
        return dragging;
    }
}
