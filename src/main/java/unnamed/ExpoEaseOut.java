package unnamed;

public class ExpoEaseOut extends com.daimajia.easing.u1583 {

    @Override
    public Float ற(float time, float start, float change, float duration) {
        // At the exact end this returns start + change. The formula alone would give start +
        // change * (1 - 2^-10), about 0.999 of change.
        if (time == duration)
            return start + change;
        return start + change * (-(float) Math.pow(2.0D, time * -10.0F / duration) + 1.0F);
    }
}
