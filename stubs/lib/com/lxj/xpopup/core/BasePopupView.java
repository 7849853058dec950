// Stand-in for XPopup (com.lxj.xpopup): a popup is a full-screen view added to the activity's decor
// view, over its content: a shadow that dismisses on tap, holding popupContentView with the inflated
// getImplLayoutId() layout. It is its own LifecycleOwner (created, resumed while shown, destroyed).
// Over a showing dialog fragment it goes into that dialog's window, so it shows on top as XPopup's does.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    /** Popups show inside the activity's own window, so there is no dialog. */
    public final Dialog dialog = null;
    protected View popupImplView;
    private final FrameLayout popupContentView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Activity activity;
    private OnBackPressedCallback backCallback;
    private final LifecycleEventObserver activityObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) { dismiss(); destroy(); }
    };
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                    int mode = MeasureSpec.getMode(widthSpec);
                    widthSpec = MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        popupContentView.setClickable(true);
        addView(popupContentView);
        setOnClickListener(v -> { if (popupInfo.isDismissOnTouchOutside) dismiss(); });
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return popupInfo == null ? 0 : popupInfo.maxWidth; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    /** Where popupContentView sits and how large it is when getPopupWidth/Height give 0. */
    protected LayoutParams getContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public View getPopupContentView() { return popupContentView; }

    public View getContentView() { return popupImplView; }

    protected void initPopupContent() {}

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    /**
     * Only two states here, shown or not, and both change at once; XPopup also has showing and
     * dismissing states while its animations run.
     */
    public boolean isShow() { return shown; }

    public boolean isDismiss() { return !shown; }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    public BasePopupView show() {
        if (shown) return this;
        activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (popupImplView == null) create();
        topDecor(activity).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        // Back dismissal is wired only for a ComponentActivity here, so on a plain Activity the
        // back key reaches the activity; XPopup handles the back key in the popup itself.
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() { if (popupInfo.isDismissOnBackPressed) dismiss(); }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        if (popupInfo.autoOpenSoftInput && popupImplView.requestFocus(View.FOCUS_DOWN)) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(findFocus(), 0);
        }
        // onShow runs at once here, with no show animation; XPopup calls it after its show
        // animation ends.
        onShow();
        return this;
    }

    private void create() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
        popupContentView.addView(popupImplView);
        LayoutParams lp = getContentLayoutParams();
        // A layout as wide as its parent fills the popup's maximum width.
        if (lp.width == LayoutParams.WRAP_CONTENT && popupImplView.getLayoutParams().width == LayoutParams.MATCH_PARENT) lp.width = LayoutParams.MATCH_PARENT;
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        popupContentView.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().addObserver(activityObserver);
        initPopupContent();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onCreate();
    }

    /**
     * Dismissal here removes the view and calls onDismiss synchronously, with no animation; XPopup
     * runs its dismiss animation first and calls onDismiss after it.
     */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (popupImplView == null) return;
        onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        if (activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(activityObserver);
        popupContentView.removeAllViews();
        popupImplView = null;
    }

    private static ViewGroup topDecor(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (d != null && d.isShowing() && d.getWindow() != null) decor = (ViewGroup) d.getWindow().getDecorView();
            }
        }
        return decor;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
