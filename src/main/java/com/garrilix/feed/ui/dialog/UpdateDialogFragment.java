/*
 * Centered dialog with a transparent background that announces an app update. It shows the new
 * version name and message from an UpdateInfoBean, hides the close button for forced updates, and
 * reports OK and close taps to an UpdateCallback. Clicks pass through VoiceClickAspect and a
 * closure that calls the static handleClick. show first removes any earlier instance. If showing
 * throws, showSafely sets DialogFragment's internal shown flags by reflection and adds the
 * fragment while allowing state loss. isShown follows visibility: initViews sets it, and dismissal
 * clears it.
 */
package com.garrilix.feed.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.UpdateInfoBean;
import com.garrilix.feed.R;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;
import unnamed.UpdateCallback;
import unnamed.VoiceClickAspect;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * With no callback both buttons do nothing beyond the click itself.
     */
    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }

    private UpdateCallback callback;

    TextView exitAppText;

    TextView exitAppSubText;

    LinearLayout okButtonLayout;

    private Dialog dialog;

    private ImageView closeButton;

    /**
     * Set true when the views are built and false in onDismiss and dismissSafely; isDialogShown
     * reports it.
     */
    private boolean isShown;

    private Activity hostActivity;

    private UpdateInfoBean updateInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window styling is applied only when both the dialog and the host activity exist.
        dialog = getDialog();
        hostActivity = getActivity();
        FragmentActivity activity = (FragmentActivity) hostActivity;
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            window.setDimAmount(0.4f);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        final View rootView = inflater.inflate(R.layout.dialog_update_app, container, false);
        initViews(rootView);
        // Back is consumed and dismisses the dialog even when the close button is hidden; the
        // callback is not told.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissSafely();
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    private void initViews(View rootView) {
        hideTitleDivider();
        isShown = true;
        okButtonLayout = rootView.findViewById(R.id.ok_btn_layout);
        exitAppText = rootView.findViewById(R.id.exit_app_str);
        exitAppSubText = rootView.findViewById(R.id.exit_app_str2);

        okButtonLayout.setOnClickListener(this);
        closeButton = rootView.findViewById(R.id.closeIv);
        closeButton.setOnClickListener(this);
        // Close hides when no update info is set or is_force is 1, so a forced update can only be
        // taken through the OK button. showWithInfo sets updateInfo after show, but show's commit
        // runs later, so updateInfo is already set when this runs.
        if (updateInfo == null || updateInfo.getIs_force() == 1) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideTitleDivider() {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            // Looks up the framework title divider by name; if it is missing, the lookup fails and
            // the exception is caught, leaving the dialog unchanged.
            int deviderResId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(deviderResId);
            divider.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        VoiceClickAspect.aspectOf().onClick(new UpdateClickInvoker(new Object[]{this, v, JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("UpdateDialogFragment.java", UpdateDialogFragment.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.garrilix.feed.ui.dialog.UpdateDialogFragment", "android.view.View", "v", "", "void"), 151);
    }

    static {
        initJoinPoints();
    }

    /**
     * The two checks are separate, but a view has one id, so at most one callback fires per tap.
     */
    static final void handleClick(UpdateDialogFragment updateDialogFragment, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.ok_btn_layout) {
            if (updateDialogFragment.callback != null) {
                updateDialogFragment.callback.onOkClicked();
            }
        }
        if (id == R.id.closeIv) {
            if (updateDialogFragment.callback != null) {
                updateDialogFragment.callback.onCloseClicked();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is filled only when the version name and message are both present; the title is the
        // app name, "新版", then the version name.
        if (updateInfo != null && updateInfo.getVersionname() != null && updateInfo.getMessage() != null) {
            exitAppText.setText(AppConfig.INSTANCE.getString(R.string.app_name) + "新版" + updateInfo.getVersionname());
            exitAppSubText.setText("" + updateInfo.getMessage());
        }
    }

    /**
     * Removing this fragment first keeps a repeated show from adding it twice. If super.show
     * throws, for example after state is saved, showSafely adds it while allowing state loss.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showSafely(manager, tag);
        }
    }

    public boolean isDialogShown() {
        return isShown;
    }

    /**
     * The field is set after show returns but before the queued transaction creates the view, so
     * initViews and onResume still see it.
     */
    public void showWithInfo(FragmentManager manager, String tag, UpdateInfoBean updateInfoBean) {
        show(manager, tag);
        this.updateInfo = updateInfoBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets mDismissed to false and mShownByMe to true, the flags super.show would set, so
     * dismissal later behaves normally. A reflection failure is only printed, and the fragment is
     * added anyway.
     */
    public void showSafely(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShown = false;
    }

    /**
     * Clears isShown first so it is false even if dismissal throws and the error is only printed.
     */
    public void dismissSafely() {
        isShown = false;
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments stay empty; the update info travels only in the field set by showWithInfo.
     */
    public static UpdateDialogFragment newInstance() {
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        updateDialogFragment.setArguments(args);
        return updateDialogFragment;
    }
}
