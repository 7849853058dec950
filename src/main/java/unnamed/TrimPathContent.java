package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the start, end and offset animations of a trim path and relays any change in them to its
 * own listeners.
 */
public class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
  private final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final boolean hidden;
  private final ShapeTrimPath.Type type;
  private final KeyframeAnimation<?, Float> startAnimation;
  private final KeyframeAnimation<?, Float> endAnimation;
  private final KeyframeAnimation<?, Float> offsetAnimation;

  public TrimPathContent(com.airbnb.lottie.model.layer.u1583 layer, ShapeTrimPath trimPath) {
    trimPath.ߙ();
    hidden = trimPath.ᄧ();
    type = trimPath.getType();

    startAnimation = trimPath.ಪ().ᖃ();

    endAnimation = trimPath.ற().ᖃ();

    offsetAnimation = trimPath.ୠ().ᖃ();

    layer.ࢶ(startAnimation);
    layer.ࢶ(endAnimation);
    layer.ࢶ(offsetAnimation);

    startAnimation.addUpdateListener(this);
    endAnimation.addUpdateListener(this);
    offsetAnimation.addUpdateListener(this);
  }

  ShapeTrimPath.Type getType() {
    return type;
  }

  void addListener(KeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  public boolean isHidden() {
    return hidden;
  }
  public KeyframeAnimation<?, Float> getEnd() {
    return endAnimation;
  }
public KeyframeAnimation<?, Float> getOffset() {
    return offsetAnimation;
  }
  @Override
  public void onValueChanged() {
    // Listeners run in the order they were added, once for each change in any of the three
    // animations.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
  }

  public KeyframeAnimation<?, Float> getStart() {
    return startAnimation;
  }
}
