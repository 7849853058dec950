// Stand-in for a phone: boots the app under Robolectric (its Application, manifest and resources)
// with the backend stand-in running here, launches the launcher activity and takes commands on
// stdin (screen, tap, type, back, home, open, wait, shot, js, quit), and answers run-time permission
// requests with a system prompt (允许 / 拒绝). Started by ./run; not a test.
package com.zalrelix.djcl.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.zalrelix.djcl.server.BackendServer;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Device {
  static volatile boolean quitting;

  @SuppressWarnings("removal")
  public static void main(String[] args) throws Exception {
    backend();
    try {
      System.setSecurityManager(new SecurityManager() {
        @Override
        public void checkPermission(java.security.Permission p) {
          if (p.getName().startsWith("exitVM") && !quitting) throw new SecurityException("exit");
        }
      });
    } catch (UnsupportedOperationException e) {
      // no way to keep the app's System.exit from ending the device
    }
    for (Failure f : new JUnitCore().run(Device.class).getFailures()) System.out.println(f.getTrace());
    quitting = true;
    System.exit(0);
  }

  /** Starts the backend stand-in and points the app at it, before the Application is created. */
  @BeforeClass
  public static void backend() throws Exception {
    if (System.getProperty("api.base.url") != null) return;
    BackendServer server = new BackendServer();
    String mode = System.getProperty("backend.mode");
    if (mode != null) server.setNewUserMode(mode.equals("tool"));
    server.start();
    System.setProperty("api.base.url", server.baseUrl());
  }

  static class Entry {
    ActivityController<? extends Activity> controller;
    Activity activity;
    int state;
    Entry caller;
    int request = -1;
    Object[] result; // request code, result code, data, and the target ("who") or null
  }

  static final int CREATED = 0, STARTED = 1, RESUMED = 2, STOPPED = 3;
  final PrintStream out = System.out;
  final List<Entry> stack = new ArrayList<>();
  final Set<Thread> baseline = new HashSet<>();
  Application app;
  ShadowLooper looper;
  boolean background;
  int toasts;

  @Test
  public void run() throws Exception {
    app = RuntimeEnvironment.getApplication();
    looper = shadowOf(Looper.getMainLooper());
    baseline.addAll(Thread.getAllStackTraces().keySet());
    // the app's System.currentTimeMillis follows this clock: start it at today's date, not 1970
    ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - SystemClock.uptimeMillis()));
    guard(this::start);
    screen();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      out.println("> " + line);
      String[] w = line.split("\\s+", 2);
      String arg = w.length > 1 ? w[1] : "";
      if (w[0].equals("quit")) break;
      guard(() -> command(w[0], arg));
      if (!w[0].equals("screen")) guard(this::settle);
      screen();
    }
  }

  void start() {
    Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (i == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    launch(i, -1, null);
    settle();
  }

  void command(String cmd, String arg) throws Exception {
    if (arg.isEmpty() && (cmd.equals("tap") || cmd.equals("type") || cmd.equals("shot") || cmd.equals("wait") || cmd.equals("js"))) {
      out.println("usage: tap <id|text> | type <id> <text> | shot <file.png> | wait <seconds> | js <method> [arg]");
      return;
    }
    switch (cmd) {
      case "screen": break;
      case "tap": tap(arg); break;
      case "type": type(arg); break;
      case "back": back(); break;
      case "home": home(); break;
      case "open": open(); break;
      case "wait":
        if (arg.matches("\\d+(\\.\\d+)?")) waitFor((long) (Double.parseDouble(arg) * 1000));
        else out.println("usage: wait <seconds>");
        break;
      case "shot": shot(arg); break;
      case "js": js(arg); break;
      default: out.println("unknown command: " + cmd + " (screen, tap, type, back, home, open, wait, shot, js, quit)");
    }
  }

  interface Step { void run() throws Exception; }

  void guard(Step s) {
    try {
      s.run();
    } catch (Throwable t) {
      if (t instanceof SecurityException && "exit".equals(t.getMessage())) {
        out.println("(the app called System.exit: its process ends here)");
        // On System.exit, Android ends the process at once and runs no lifecycle callbacks; here
        // the exit is refused while quitting is false, and every activity is finished and reaped
        // instead, so their onPause, onStop and onDestroy do run.
        for (Entry e : stack) e.activity.finish();
        reap();
        return;
      }
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      out.println("! exception:");
      int n = 0;
      for (String l : sw.toString().split("\n")) {
        l = l.trim();
        if (l.startsWith("Caused by")) n = 0;
        else if (l.startsWith("at com.zalrelix.djcl.device.") || l.startsWith("...")) n = 99;
        if (n++ < 12) out.println("!   " + l);
      }
    }
  }

  // ---- activities ----

  Entry top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1);
  }

  @SuppressWarnings("unchecked")
  void launch(Intent intent, int request, Entry caller) {
    ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
    Class<? extends Activity> cls = null;
    // An intent that resolves to another package starts nothing here. An explicit component
    // missing from the manifest is still launched with a warning, whereas Android throws
    // ActivityNotFoundException for it.
    if (r != null && r.activityInfo.packageName.equals(app.getPackageName())) {
      try {
        cls = (Class<? extends Activity>) Class.forName(r.activityInfo.name, false, app.getClassLoader());
      } catch (ClassNotFoundException e) {
        out.println("! activity class missing: " + r.activityInfo.name);
        return;
      }
    } else if (intent.getComponent() != null) {
      try {
        cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName(), false, app.getClassLoader());
        out.println("! activity not in the manifest: " + cls.getName());
      } catch (ClassNotFoundException e) {
        cls = null;
      }
    }
    if (cls == null) {
      out.println("(no activity here for " + intent + ")");
      return;
    }
    int flags = intent.getFlags();
    int mode = r == null ? 0 : r.activityInfo.launchMode;
    boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP;
    // CLEAR_TASK acts here on its own, whereas Android honours it only together with
    // FLAG_ACTIVITY_NEW_TASK; task affinities are not modelled, as all activities share this one
    // stack.
    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      for (Entry e : stack) e.activity.finish();
    } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode >= ActivityInfo.LAUNCH_SINGLE_TASK) {
      // Launch modes above singleTask, such as singleInstance, are treated like singleTask in this
      // single stack, whereas Android puts a singleInstance activity in a task of its own.
      int at = -1;
      for (int i = 0; i < stack.size(); i++) if (stack.get(i).activity.getClass() == cls && !stack.get(i).activity.isFinishing()) at = i;
      if (at >= 0) {
        for (int i = at + 1; i < stack.size(); i++) stack.get(i).activity.finish();
        if (singleTop || mode >= ActivityInfo.LAUNCH_SINGLE_TASK) {
          reap();
          newIntent(stack.get(at), intent);
          return;
        }
        stack.get(at).activity.finish();
      }
    }
    Entry t = top();
    if (singleTop && t != null && t.activity.getClass() == cls && !t.activity.isFinishing()) {
      newIntent(t, intent);
      return;
    }
    Entry n = new Entry();
    n.controller = Robolectric.buildActivity(cls, intent);
    n.activity = n.controller.get();
    if (request >= 0) {
      n.request = request;
      n.caller = caller;
    }
    if (t != null) pause(t);
    stack.add(n);
    n.controller.create();
    if (!n.activity.isFinishing()) bringUp(n);
    // The activity below is stopped whenever the new one resumes; Android leaves it started when
    // the new activity is translucent, as with dialog themes.
    if (t != null && t.state == STARTED && n.state == RESUMED) {
      t.controller.stop();
      t.state = STOPPED;
    }
    reap();
  }

  void newIntent(Entry e, Intent intent) {
    pause(e);
    e.controller.newIntent(intent);
    bringUp(e);
  }

  /** Pauses a resumed entry: it stays started behind what comes over it. */
  void pause(Entry e) {
    if (e.state != RESUMED) return;
    e.controller.pause();
    e.state = STARTED;
  }

  /** Brings an entry to the foreground (unless the app is in the background): start, pending result, resume. */
  void bringUp(Entry e) {
    if (background || e.state == RESUMED) return;
    if (e.state == CREATED) e.controller.start().postCreate(null);
    if (e.state == STOPPED) e.controller.restart();
    if (e.result != null) {
      Object[] res = e.result;
      e.result = null;
      shadowOf(e.activity).internalCallDispatchActivityResult((String) res[3], (int) res[0], (int) res[1], (Intent) res[2]);
    }
    e.controller.resume();
    if (e.state == CREATED) e.controller.visible();
    e.controller.topActivityResumed(true);
    e.state = RESUMED;
  }

  /** Removes finished activities, resuming the one that comes on top. */
  void reap() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      Entry e = stack.get(i);
      if (!e.activity.isFinishing()) continue;
      stack.remove(i);
      if (e.state == RESUMED) e.controller.pause();
      if (e.caller != null) {
        ShadowActivity s = shadowOf(e.activity);
        e.caller.result = new Object[] {e.request, s.getResultCode(), s.getResultIntent(), null};
      }
      Entry t = top();
      if (t != null && !t.activity.isFinishing()) bringUp(t);
      if (e.state == RESUMED || e.state == STARTED) e.controller.stop();
      e.controller.destroy();
      i = stack.size();
    }
  }

  /** Launches, in order, what the app started since the last look. */
  void drainStarted() {
    Object si = Shadow.extract(ShadowInstrumentation.getInstrumentation());
    List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(si, "startedActivitiesForResults");
    while (!started.isEmpty()) {
      List<ShadowActivity.IntentForResult> now = new ArrayList<>(started);
      ReflectionHelpers.callInstanceMethod(si, "clearNextStartedActivities");
      for (ShadowActivity.IntentForResult i : now) {
        if (REQUEST_PERMISSIONS.equals(i.intent.getAction())) askPermissions(i.intent, i.requestCode, top());
        else launch(i.intent, i.requestCode, top());
      }
    }
  }

  // ---- run-time permissions ----

  static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
  static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
  static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

  /**
   * Answers Activity.requestPermissions as the system prompt does: the activity pauses; what is granted
   * already, or not declared in the manifest, is answered at once; the rest waits for 允许 or 拒绝 (back denies).
   */
  void askPermissions(Intent intent, int request, Entry e) {
    String[] names = intent.getStringArrayExtra(PERMISSION_NAMES);
    List<String> declared;
    try {
      String[] d = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
      declared = d == null ? List.of() : Arrays.asList(d);
    } catch (PackageManager.NameNotFoundException x) {
      throw new IllegalStateException(x);
    }
    List<String> ask = new ArrayList<>();
    for (String n : names) {
      // A permission that was denied before is asked for again on every request here, with no
      // state for repeated denial; recent Android versions stop showing the prompt after repeated
      // denials and answer denied at once.
      if (declared.contains(n) && app.checkSelfPermission(n) != PackageManager.PERMISSION_GRANTED) ask.add(n);
    }
    pause(e);
    if (ask.isEmpty()) {
      answerPermissions(e, request, names, null);
      return;
    }
    // The prompt is an AlertDialog in the requesting activity's own window, so screen lists it as
    // a dialog over that activity; Android shows it from a separate system activity.
    new AlertDialog.Builder(e.activity)
        .setTitle("允许“" + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "”使用以下权限？")
        .setMessage(String.join("\n", ask))
        .setPositiveButton("允许", (d, w) -> answerPermissions(e, request, names, ask))
        .setNegativeButton("拒绝", (d, w) -> answerPermissions(e, request, names, null))
        .setOnCancelListener(d -> answerPermissions(e, request, names, null))
        .show();
  }

  void answerPermissions(Entry e, int request, String[] names, List<String> grant) {
    if (grant != null) shadowOf(app).grantPermissions(grant.toArray(new String[0]));
    int[] results = new int[names.length];
    for (int i = 0; i < names.length; i++) results[i] = app.checkSelfPermission(names[i]);
    Intent data = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
    e.result = new Object[] {request, Activity.RESULT_OK, data, "@android:requestPermissions:"};
    bringUp(e);
  }

  // ---- time and background work ----

  /** Runs what is due on the main looper, launches started activities and waits for background work. */
  void settle() {
    long end = System.nanoTime() + 8_000_000_000L;
    for (int quiet = 0; quiet < 2 && System.nanoTime() < end; ) {
      looper.idle();
      drainStarted();
      reap();
      if (busy() || !looper.isIdle()) {
        quiet = 0;
        nap(5);
      } else {
        quiet++;
        nap(2);
      }
    }
  }

  static void nap(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  boolean busy() {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      if (t == Thread.currentThread() || baseline.contains(t)) continue;
      Thread.State s = t.getState();
      if ((s == Thread.State.RUNNABLE || s == Thread.State.BLOCKED) && t.getStackTrace().length > 0) return true;
    }
    return false;
  }

  /** Advances the clock, running what falls due on the way, and settling every 200 ms of it. */
  void waitFor(long ms) {
    long end = SystemClock.uptimeMillis() + ms;
    settle();
    for (long now; (now = SystemClock.uptimeMillis()) < end; ) {
      long next = ((ShadowPausedLooper) looper).getNextScheduledTaskTime().toMillis();
      looper.idleFor(Duration.ofMillis((next == 0 || next >= end ? end : Math.min(end, Math.max(next, now + 200))) - now));
      settle();
    }
  }

  // ---- commands ----

  void home() {
    Entry t = top();
    background = true;
    if (t == null || t.state == CREATED || t.state == STOPPED) return;
    if (t.state == RESUMED) t.controller.pause();
    t.controller.stop();
    t.state = STOPPED;
  }

  void open() {
    background = false;
    if (stack.isEmpty()) start();
    else bringUp(top());
  }

  void back() {
    List<View> w = windows();
    if (w.isEmpty()) {
      out.println("(nothing to go back from)");
      return;
    }
    View root = w.get(w.size() - 1);
    boolean handled = root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    handled |= root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    Entry t = top();
    if (!handled && t != null && root == t.activity.getWindow().getDecorView()) t.activity.onBackPressed();
  }

  void tap(String what) {
    View v = find(what, true);
    if (v == null) return;
    View c = v;
    while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
    if (!c.isClickable()) c = v;
    if (!c.isEnabled()) {
      out.println("(disabled: " + describe(c) + ")");
      return;
    }
    if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
      Spanned s = (Spanned) ((TextView) v).getText();
      int at = s.toString().indexOf(what);
      for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
        if (at >= 0 && s.getSpanStart(span) <= at && at < s.getSpanEnd(span)) {
          // The span is clicked whether or not the TextView has a LinkMovementMethod; on Android,
          // a ClickableSpan reacts to touch only when one is set.
          span.onClick(v);
          return;
        }
      }
    }
    c.performClick();
  }

  void type(String arg) {
    String[] w = arg.split(" ", 2);
    View v = find(w[0], false);
    if (v == null) return;
    if (!(v instanceof EditText)) {
      out.println("(not an input field: " + describe(v) + ")");
      return;
    }
    EditText e = (EditText) v;
    e.requestFocus();
    // The text is set in one call, so key listeners and the input method see nothing, unlike
    // typing on a device; TextWatchers and InputFilters still run.
    e.setText(w.length > 1 ? w[1] : "");
    e.setSelection(e.length());
  }

  void shot(String file) throws Exception {
    List<View> w = windows();
    if (w.isEmpty()) {
      out.println("(nothing on screen)");
      return;
    }
    View base = w.get(0);
    int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    base.draw(c);
    for (View r : w.subList(1, w.size())) {
      WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
      if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
      Rect at = new Rect();
      Gravity.apply(lp.gravity, r.getWidth(), r.getHeight(), new Rect(0, 0, width, height), lp.x, lp.y, at, View.LAYOUT_DIRECTION_LTR);
      c.save();
      c.translate(at.left, at.top);
      r.draw(c);
      c.restore();
    }
    try (FileOutputStream f = new FileOutputStream(file)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, f);
    }
    out.println("saved " + file + " (" + width + "x" + height + ")");
  }

  /** Calls a method of the page's bridge object (window.android) as the page's script would: js <method> [arg]. */
  void js(String arg) throws Exception {
    String[] w = arg.split("\\s+", 2);
    List<View> roots = windows();
    WebView web = null;
    for (int i = roots.size() - 1; i >= 0 && web == null; i--) web = webView(roots.get(i));
    Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("android");
    if (bridge == null) {
      out.println("(no page with a bridge object 'android' on screen)");
      return;
    }
    for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
      if (!m.getName().equals(w[0]) || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
      if (m.getParameterCount() != (w.length > 1 ? 1 : 0)) continue;
      // The method runs on the main thread here, while Android calls JavascriptInterface methods
      // on a background thread of the WebView.
      Object r = w.length > 1 ? m.invoke(bridge, w[1]) : m.invoke(bridge);
      out.println("js " + w[0] + " -> " + r);
      return;
    }
    out.println("(the bridge has no method " + w[0] + (w.length > 1 ? "(String)" : "()") + ")");
  }

  static WebView webView(View v) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof WebView) return (WebView) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      WebView r = webView(((ViewGroup) v).getChildAt(i));
      if (r != null) return r;
    }
    return null;
  }

  // ---- windows and views ----

  /** Visible windows of the top activity (and the app's own windows), bottom first. */
  List<View> windows() {
    List<View> res = new ArrayList<>();
    Entry t = top();
    if (t == null || background) return res;
    List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    for (View r : new ArrayList<>(views)) {
      if (r.getVisibility() != View.VISIBLE || !r.isAttachedToWindow()) continue;
      Activity owner = owner(r);
      if (owner == null || owner == t.activity) res.add(r);
    }
    View decor = t.activity.getWindow().peekDecorView();
    if (res.remove(decor)) res.add(0, decor);
    return res;
  }

  static Activity owner(View root) {
    Context c0 = root.getClass().getName().endsWith(".DecorView")
        ? ReflectionHelpers.<android.view.Window>getField(root, "mWindow").getContext() : root.getContext();
    for (Context c = c0; c != null; c = ((ContextWrapper) c).getBaseContext()) {
      if (c instanceof Activity) return (Activity) c;
      if (!(c instanceof ContextWrapper)) break;
    }
    return null;
  }

  void screen() {
    Entry t = top();
    if (t == null) out.println("(app not running; 'open' starts it)");
    else if (background) out.println("(home screen; the app is in the background; 'open' brings it back)");
    else {
      for (View r : windows()) {
        out.println("== " + title(r, t.activity) + " ==");
        dump(r);
      }
    }
    if (ShadowToast.shownToastCount() > toasts) {
      toasts = ShadowToast.shownToastCount();
      Toast x = ShadowToast.getLatestToast();
      StringBuilder sb = new StringBuilder();
      if (x.getView() != null) texts(x.getView(), sb);
      out.println("toast: " + (x.getView() == null ? ShadowToast.getTextOfLatestToast() : sb.toString().trim()));
    }
    out.println();
    out.flush();
  }

  static String title(View r, Activity a) {
    if (r == a.getWindow().getDecorView()) return a.getClass().getSimpleName();
    int type = ((WindowManager.LayoutParams) r.getLayoutParams()).type;
    String kind = type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog"
        : type >= 1000 && type < 2000 ? "popup" : "window";
    return kind + " over " + a.getClass().getSimpleName();
  }

  static void texts(View v, StringBuilder sb) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView && ((TextView) v).length() > 0) sb.append(((TextView) v).getText()).append(' ');
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
  }

  void dump(View v) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = idName(v);
    boolean text = v instanceof TextView && (((TextView) v).length() > 0 || v instanceof EditText);
    boolean show = text || v.getContentDescription() != null && v.getContentDescription().length() > 0 || v instanceof WebView || v instanceof ProgressBar
        || id != null && (v.isClickable() || v instanceof ImageView || v instanceof Checkable);
    if (show) out.println("  " + describe(v));
    if (v instanceof ViewGroup && !(v instanceof WebView)) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
    }
  }

  String describe(View v) {
    StringBuilder sb = new StringBuilder("[").append(v.getClass().getSimpleName().replace("AppCompat", "")).append(']');
    String id = idName(v);
    if (id != null) sb.append(" #").append(id);
    if (v instanceof TextView) {
      TextView tv = (TextView) v;
      CharSequence s = tv.getText();
      if (s.length() > 0) sb.append(" \"").append(s.toString().replace("\n", "\\n")).append('"');
      else if (tv.getHint() != null) sb.append(" hint \"").append(tv.getHint()).append('"');
      if (s instanceof Spanned) {
        ClickableSpan[] spans = ((Spanned) s).getSpans(0, s.length(), ClickableSpan.class);
        if (spans.length > 0) {
          sb.append(" links:");
          for (ClickableSpan sp : spans) sb.append(" \"").append(s.subSequence(((Spanned) s).getSpanStart(sp), ((Spanned) s).getSpanEnd(sp))).append('"');
        }
      }
    }
    if (v.getContentDescription() != null && v.getContentDescription().length() > 0) sb.append(" desc \"").append(v.getContentDescription()).append('"');
    if (v instanceof WebView) sb.append(" url ").append(((WebView) v).getUrl());
    if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) sb.append(" ").append(((ProgressBar) v).getProgress()).append('/').append(((ProgressBar) v).getMax());
    if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
    if (v.isSelected()) sb.append(" selected");
    if (v.isClickable() && !(v instanceof EditText)) sb.append(" tap");
    if (!v.isEnabled()) sb.append(" disabled");
    return sb.toString();
  }

  static String idName(View v) {
    int id = v.getId();
    if (id == View.NO_ID || (id >>> 24) == 0) return null;
    try {
      return v.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** Finds a view by id name, or (when allowed) by its visible text, in the top-most window first. */
  View find(String what, boolean byText) {
    List<View> w = windows();
    for (int pass = 0; pass < (byText ? 3 : 1); pass++) {
      for (int i = w.size() - 1; i >= 0; i--) {
        View v = find(w.get(i), what, pass);
        if (v != null) return v;
      }
    }
    out.println("(no view " + (byText ? "with id or text " : "with id ") + "'" + what + "' on screen)");
    return null;
  }

  static View find(View v, String what, int pass) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (pass == 0 && what.equals(idName(v))) return v;
    CharSequence s = v instanceof TextView ? ((TextView) v).getText() : null;
    if (s == null || s.length() == 0) s = v.getContentDescription();
    if (s != null && (pass == 1 && s.toString().trim().equals(what) || pass == 2 && s.toString().contains(what))) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View r = find(g.getChildAt(i), what, pass);
        if (r != null) return r;
      }
    }
    return null;
  }
}
