package N2;

import coil.transition.TransitionTarget;

/** Name shim for Coil's TransitionTarget. */
public interface r_2 extends TransitionTarget {
}
