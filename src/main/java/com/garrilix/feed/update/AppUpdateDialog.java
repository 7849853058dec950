/*
 * A non-cancelable dialog that announces an app update. Construction inflates the layout, fills
 * the title from a version string resource and the description text, and hides the close button
 * when the update is forced. Button clicks reach onClick, which passes this dialog, the view and a
 * join point to VoiceClickAspect. handleClick sends the update button to the listener's onUpdate
 * and hides that button, and sends the close button to onClose and then dismisses the dialog. The
 * listener is only told about clicks made after setListener, and getProgressBar lets a caller
 * drive the download progress.
 */
package com.garrilix.feed.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrilix.feed.R;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointFactory;
import unnamed.VoiceClickAspect;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String version;
    private String description;
    private boolean forceUpdate;
    private TextView titleView;
    private TextView descriptionView;
    private TextView updateButton;
    private ImageView closeButton;
    private UpdateListener listener;
    private ProgressBar progressBar;

    public AppUpdateDialog(Context context, String version, String description, boolean forceUpdate) {
        super(context, R.style.theme_dialog_common);
        setup(context, version, description, forceUpdate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This runs from the constructor, so the no-title feature is requested before setContentView,
     * which Android requires.
     */
    private void setup(Context context, String version, String description, boolean forceUpdate) {
        this.context = context;
        this.version = version;
        this.description = description;
        this.forceUpdate = forceUpdate;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_update);
        // Back presses and outside touches cannot close the dialog, so the close button or the
        // owner's dismiss are the only ways out.
        setCancelable(false);
        bindViews();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void show() {
        super.show();
    }

    private void bindViews() {
        // With a null context every view field stays null, so getProgressBar returns null.
        if (context == null) {
            return;
        }
        titleView = findViewById(R.id.dialog_title);
        descriptionView = findViewById(R.id.dialog_description);
        descriptionView.setText(description);
        // The update_version string resource receives the version as its format argument.
        String disStr = context.getString(R.string.update_version, version);
        titleView.setText(disStr);
        updateButton = findViewById(R.id.dialog_update);
        closeButton = findViewById(R.id.dialog_close);
        progressBar = findViewById(R.id.dialog_progress);
        // A forced update removes the close button, so nothing inside the dialog can dismiss it.
        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        updateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    // Actual click handling, invoked through the click aspect's closure
    static final void handleClick(AppUpdateDialog dialog, View v, JoinPoint point) {
        // The join point is not used here. INVISIBLE keeps the button's layout space while
        // blocking repeat taps; AppUpdatePresenter makes it visible again when a download fails.
        int viewId = v.getId();
        if (viewId == R.id.dialog_update) {
            if (dialog.listener != null) {
                dialog.listener.onUpdate();
            }
            dialog.updateButton.setVisibility(View.INVISIBLE);
        } else if (viewId == R.id.dialog_close) {
            if (dialog.listener != null) {
                dialog.listener.onClose();
            }

            dialog.dismiss();
        }
    }

    public interface UpdateListener {
        void onUpdate();

        void onClose();
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    /**
     * The button logic is not run here. A join point is built from the static onClickJoinPoint,
     * wrapped with this dialog and the view in an AppUpdateClickInvoker, and the invoker's result
     * goes to the aspect.
     */
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
        VoiceClickAspect.aspectOf().onClick(new AppUpdateClickInvoker(new Object[]{this, view, joinPoint}).invoke(69648));
    }

    /**
     * Describes onClick's method-execution signature; it is set when the class loads, so it is
     * ready before any click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    private static void createJoinPoints() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("AppUpdateDialog.java", AppUpdateDialog.class);
        String methodType = "method-execution";
        int lineNumber = 87;
        onClickJoinPoint = joinPointFactory.makeStaticPart(methodType, joinPointFactory.makeMethodSignature("1", "onClick", "com.garrilix.feed.update.AppUpdateDialog", "android.view.View", "v", "", "void"), lineNumber);
    }

    static {
        createJoinPoints();
    }

    /**
     * Returns null if bindViews returned early.
     */
    public ProgressBar getProgressBar() {
        return progressBar;
    }
}
