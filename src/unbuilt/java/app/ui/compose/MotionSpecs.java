/*
 * Fixed spring specs shared through one singleton: the bouncy set passes 0.9 as the first argument
 * and the stiff set 1.0, and within each set Low, Medium and High rise with the second argument
 * (300, 700, 1400 and 800, 1600, 3800).
 */
package app.ui.compose;

import animation.AnimationSpecs;
import animation.SpringMotion;

public final class MotionSpecs implements MotionSpecProvider {
    public static final MotionSpecs instance = new MotionSpecs();

    public static final SpringMotion bouncySpringMedium = AnimationSpecs.spring(0.9f, 700.0f, null, 4);

    public static final SpringMotion bouncySpringHigh = AnimationSpecs.spring(0.9f, 1400.0f, null, 4);

    public static final SpringMotion bouncySpringLow = AnimationSpecs.spring(0.9f, 300.0f, null, 4);

    public static final SpringMotion stiffSpringMedium = AnimationSpecs.spring(1.0f, 1600.0f, null, 4);

    public static final SpringMotion stiffSpringHigh = AnimationSpecs.spring(1.0f, 3800.0f, null, 4);

    public static final SpringMotion stiffSpringLow = AnimationSpecs.spring(1.0f, 800.0f, null, 4);
}
