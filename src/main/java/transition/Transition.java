package transition;

/**
 * An operation that runs a transition.
 */
public interface Transition {

    /**
     * Performs the transition for the result it was created with.
     */
    void run();

}
